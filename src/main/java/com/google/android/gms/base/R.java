package com.google.android.gms.base;

/** The resource ids of this package, one nested class a resource type. */
public final class R {
    /**
     * Holds the integer IDs of this package's drawable resources, one public static final int per
     * drawable. Each field has a constant initializer, so javac copies the number into every class
     * that reads it instead of loading it from here at run time. A changed value therefore reaches
     * only classes compiled after the change; anything compiled earlier keeps using the old number.
     * The class declares no instance members and is never meant to hold state.
     */
    public static final class drawable {
    	/**
    	 * Every ID uses the Android resource layout 0xPPTTEEEE: the top byte is the package (0x7f),
    	 * the next byte is the resource type, and the low 16 bits are the entry index. All constants
    	 * here share the prefix 0x7f07, so they belong to one package and one type. For example,
    	 * 0x7f070006 is entry 0x0006, which is 6.
    	 */
    	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    	public static final int abc_action_bar_item_background_material = 0x7f070007;
    	public static final int abc_btn_borderless_material = 0x7f070008;
    	public static final int abc_btn_check_material = 0x7f070009;
    	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    	public static final int abc_btn_colored_material = 0x7f07000c;
    	public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    	public static final int abc_btn_radio_material = 0x7f07000e;
    	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    	public static final int abc_cab_background_internal_bg = 0x7f070013;
    	public static final int abc_cab_background_top_material = 0x7f070014;
    	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    	public static final int abc_control_background_material = 0x7f070016;
    	public static final int abc_dialog_material_background = 0x7f070017;
    	public static final int abc_edit_text_material = 0x7f070018;
    	public static final int abc_ic_ab_back_material = 0x7f070019;
    	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    	public static final int abc_ic_clear_material = 0x7f07001b;
    	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    	public static final int abc_ic_go_search_api_material = 0x7f07001d;
    	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    	public static final int abc_ic_menu_overflow_material = 0x7f070020;
    	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    	public static final int abc_ic_search_api_material = 0x7f070024;
    	public static final int abc_ic_star_black_16dp = 0x7f070025;
    	public static final int abc_ic_star_black_36dp = 0x7f070026;
    	public static final int abc_ic_star_black_48dp = 0x7f070027;
    	public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    	public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    	public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    	public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    	public static final int abc_item_background_holo_dark = 0x7f07002c;
    	public static final int abc_item_background_holo_light = 0x7f07002d;
    	public static final int abc_list_divider_mtrl_alpha = 0x7f07002e;
    	public static final int abc_list_focused_holo = 0x7f07002f;
    	public static final int abc_list_longpressed_holo = 0x7f070030;
    	public static final int abc_list_pressed_holo_dark = 0x7f070031;
    	public static final int abc_list_pressed_holo_light = 0x7f070032;
    	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070033;
    	public static final int abc_list_selector_background_transition_holo_light = 0x7f070034;
    	public static final int abc_list_selector_disabled_holo_dark = 0x7f070035;
    	public static final int abc_list_selector_disabled_holo_light = 0x7f070036;
    	public static final int abc_list_selector_holo_dark = 0x7f070037;
    	public static final int abc_list_selector_holo_light = 0x7f070038;
    	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070039;
    	public static final int abc_popup_background_mtrl_mult = 0x7f07003a;
    	public static final int abc_ratingbar_indicator_material = 0x7f07003b;
    	public static final int abc_ratingbar_material = 0x7f07003c;
    	public static final int abc_ratingbar_small_material = 0x7f07003d;
    	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003e;
    	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003f;
    	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070040;
    	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070041;
    	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070042;
    	public static final int abc_seekbar_thumb_material = 0x7f070043;
    	public static final int abc_seekbar_tick_mark_material = 0x7f070044;
    	public static final int abc_seekbar_track_material = 0x7f070045;
    	public static final int abc_spinner_mtrl_am_alpha = 0x7f070046;
    	public static final int abc_spinner_textfield_background_material = 0x7f070047;
    	public static final int abc_switch_thumb_material = 0x7f070048;
    	public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
    	public static final int abc_tab_indicator_material = 0x7f07004a;
    	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
    	public static final int abc_text_cursor_material = 0x7f07004c;
    	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004d;
    	public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004e;
    	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004f;
    	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070050;
    	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070051;
    	public static final int abc_text_select_handle_right_mtrl_light = 0x7f070052;
    	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070053;
    	public static final int abc_textfield_default_mtrl_alpha = 0x7f070054;
    	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070055;
    	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070056;
    	public static final int abc_textfield_search_material = 0x7f070057;
    	public static final int abc_vector_test = 0x7f070058;
    	/**
    	 * Entries are numbered in name order without gaps: abc_vector_test is 0x58 and add is 0x59. A
    	 * name added by hand in the middle would force every later value to shift. Each value must
    	 * also match the resource table packaged with the app, or a lookup returns a different
    	 * drawable or fails.
    	 */
    	public static final int add = 0x7f070059;
    	public static final int avd_hide_password = 0x7f07005a;
    	public static final int avd_show_password = 0x7f07005b;
    	public static final int beer = 0x7f07005c;
    	public static final int borderlayout = 0x7f07005d;
    	public static final int buttonred = 0x7f07005e;
    	public static final int circleshape = 0x7f07005f;
    	public static final int coffee = 0x7f070060;
    	public static final int coffeebutton = 0x7f070061;
    	public static final int coffeecontribution = 0x7f070062;
    	public static final int coffeewidget = 0x7f070063;
    	public static final int common_full_open_on_phone = 0x7f070064;
    	public static final int common_google_signin_btn_icon_dark = 0x7f070065;
    	public static final int common_google_signin_btn_icon_dark_focused = 0x7f070066;
    	public static final int common_google_signin_btn_icon_dark_normal = 0x7f070067;
    	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070068;
    	public static final int common_google_signin_btn_icon_disabled = 0x7f070069;
    	public static final int common_google_signin_btn_icon_light = 0x7f07006a;
    	public static final int common_google_signin_btn_icon_light_focused = 0x7f07006b;
    	public static final int common_google_signin_btn_icon_light_normal = 0x7f07006c;
    	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f07006d;
    	public static final int common_google_signin_btn_text_dark = 0x7f07006e;
    	public static final int common_google_signin_btn_text_dark_focused = 0x7f07006f;
    	public static final int common_google_signin_btn_text_dark_normal = 0x7f070070;
    	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070071;
    	public static final int common_google_signin_btn_text_disabled = 0x7f070072;
    	public static final int common_google_signin_btn_text_light = 0x7f070073;
    	public static final int common_google_signin_btn_text_light_focused = 0x7f070074;
    	public static final int common_google_signin_btn_text_light_normal = 0x7f070075;
    	public static final int common_google_signin_btn_text_light_normal_background = 0x7f070076;
    	public static final int cookies = 0x7f070077;
    	public static final int delete = 0x7f070078;
    	public static final int design_bottom_navigation_item_background = 0x7f070079;
    	public static final int design_fab_background = 0x7f07007a;
    	public static final int design_ic_visibility = 0x7f07007b;
    	public static final int design_ic_visibility_off = 0x7f07007c;
    	public static final int design_password_eye = 0x7f07007d;
    	public static final int design_snackbar_background = 0x7f07007e;
    	public static final int edit = 0x7f07007f;
    	public static final int googleg_disabled_color_18 = 0x7f070080;
    	public static final int googleg_standard_color_18 = 0x7f070081;
    	public static final int ic_action_done_all = 0x7f070082;
    	public static final int ic_action_more_horiz = 0x7f070083;
    	public static final int ic_action_settings = 0x7f070084;
    	public static final int ic_action_timer = 0x7f070085;
    	public static final int ic_action_trending_up = 0x7f070086;
    	public static final int ic_arrow_back_white_24dp = 0x7f070087;
    	public static final int ic_arrow_forward_white_24dp = 0x7f070088;
    	public static final int ic_done_white_24dp = 0x7f070089;
    	public static final int ic_help_outline_white_24dp = 0x7f07008a;
    	public static final int ic_help_outline_white_36dp = 0x7f07008b;
    	public static final int ic_more_vert_black_24dp = 0x7f07008c;
    	public static final int ic_sync_black_24dp = 0x7f07008d;
    	/**
    	 * Each value must stay unique within this class. If two names carried the same ID, both would
    	 * resolve to the same drawable and the platform could not tell them apart.
    	 */
    	public static final int icon = 0x7f07008e;
    	public static final int interruption = 0x7f07008f;
    	public static final int logo = 0x7f070090;
    	public static final int nav_item_color_state = 0x7f070091;
    	public static final int navigation_empty_icon = 0x7f070092;
    	public static final int notifcationsmallicon = 0x7f070093;
    	public static final int notification_action_background = 0x7f070094;
    	public static final int notification_bg = 0x7f070095;
    	public static final int notification_bg_low = 0x7f070096;
    	public static final int notification_bg_low_normal = 0x7f070097;
    	public static final int notification_bg_low_pressed = 0x7f070098;
    	public static final int notification_bg_normal = 0x7f070099;
    	public static final int notification_bg_normal_pressed = 0x7f07009a;
    	public static final int notification_icon_background = 0x7f07009b;
    	public static final int notification_template_icon_bg = 0x7f07009c;
    	public static final int notification_template_icon_low_bg = 0x7f07009d;
    	public static final int notification_tile_bg = 0x7f07009e;
    	public static final int notify_panel_notification_icon_bg = 0x7f07009f;
    	public static final int pause = 0x7f0700a0;
    	public static final int pausebutton = 0x7f0700a1;
    	public static final int pausewidget = 0x7f0700a2;
    	public static final int plusonebutton = 0x7f0700a3;
    	public static final int plusonewidget = 0x7f0700a4;
    	public static final int previewwidget = 0x7f0700a5;
    	public static final int remove = 0x7f0700a6;
    	public static final int restaurant = 0x7f0700a7;
    	public static final int resume = 0x7f0700a8;
    	public static final int resumebutton = 0x7f0700a9;
    	public static final int resumewidget = 0x7f0700aa;
    	public static final int settings = 0x7f0700ab;
    	public static final int skip = 0x7f0700ac;
    	public static final int skipbutton = 0x7f0700ad;
    	public static final int skipwidget = 0x7f0700ae;
    	public static final int splash = 0x7f0700af;
    	public static final int splashscreen = 0x7f0700b0;
    	public static final int stats = 0x7f0700b1;
    	public static final int stop = 0x7f0700b2;
    	public static final int stopbutton = 0x7f0700b3;
    	public static final int stopwidget = 0x7f0700b4;
    	public static final int ticket = 0x7f0700b5;
    	public static final int tooltip_frame_dark = 0x7f0700b6;
    	public static final int tooltip_frame_light = 0x7f0700b7;
    	public static final int walkthroughcoffee = 0x7f0700b8;
    	public static final int walkthroughsettings = 0x7f0700b9;
    	public static final int walkthroughwork = 0x7f0700ba;
    	public static final int widgetshape = 0x7f0700bb;
    	public static final int widgetshapeblack = 0x7f0700bc;
    	public static final int widgetshapeblue = 0x7f0700bd;
    	public static final int widgetshapegreen = 0x7f0700be;
    	public static final int widgetshapegrey = 0x7f0700bf;
    	public static final int widgetshapepink = 0x7f0700c0;
    	public static final int work = 0x7f0700c1;
    	public static final int workbutton = 0x7f0700c2;
    	/**
    	 * This is the last and highest entry, 0xc3 (195). Together with the first entry, 0x06 (6), it
    	 * spans 195 − 6 + 1 = 190 consecutive IDs, one for each field in the class.
    	 */
    	public static final int workwidget = 0x7f0700c3;
    }

    /**
     * Each field is a layout resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x0a
     * shared by every entry here, and a 16-bit entry index. The index follows the sorted order of the
     * names, so adding or removing a layout shifts the ID of every later entry. A stored or persisted
     * value is only meaningful for the build that produced it.
     */
    public static final class layout {
      /**
       * These are static final int fields with constant initializers, so javac copies the value into
       * every class that reads them. A changed ID only reaches classes that are recompiled against
       * this file; a class compiled earlier keeps the old number.
       */
      public static final int abc_action_bar_title_item = 0x7f0a0000;
      public static final int abc_action_bar_up_container = 0x7f0a0001;
      public static final int abc_action_menu_item_layout = 0x7f0a0002;
      public static final int abc_action_menu_layout = 0x7f0a0003;
      public static final int abc_action_mode_bar = 0x7f0a0004;
      public static final int abc_action_mode_close_item_material = 0x7f0a0005;
      public static final int abc_activity_chooser_view = 0x7f0a0006;
      public static final int abc_activity_chooser_view_list_item = 0x7f0a0007;
      public static final int abc_alert_dialog_button_bar_material = 0x7f0a0008;
      public static final int abc_alert_dialog_material = 0x7f0a0009;
      public static final int abc_alert_dialog_title_material = 0x7f0a000a;
      public static final int abc_dialog_title_material = 0x7f0a000b;
      public static final int abc_expanded_menu_layout = 0x7f0a000c;
      public static final int abc_list_menu_item_checkbox = 0x7f0a000d;
      public static final int abc_list_menu_item_icon = 0x7f0a000e;
      public static final int abc_list_menu_item_layout = 0x7f0a000f;
      public static final int abc_list_menu_item_radio = 0x7f0a0010;
      public static final int abc_popup_menu_header_item_layout = 0x7f0a0011;
      public static final int abc_popup_menu_item_layout = 0x7f0a0012;
      public static final int abc_screen_content_include = 0x7f0a0013;
      public static final int abc_screen_simple = 0x7f0a0014;
      public static final int abc_screen_simple_overlay_action_mode = 0x7f0a0015;
      public static final int abc_screen_toolbar = 0x7f0a0016;
      public static final int abc_search_dropdown_item_icons_2line = 0x7f0a0017;
      public static final int abc_search_view = 0x7f0a0018;
      public static final int abc_select_dialog_material = 0x7f0a0019;
      /**
       * Names sort by character code and indices run on without gaps. The abc_ block ends at
       * abc_select_dialog_material, 0x0019, and addtime follows at 0x001a because "b" sorts before
       * "d".
       */
      public static final int addtime = 0x7f0a001a;
      public static final int backuprestore = 0x7f0a001b;
      public static final int blockapplicationitem = 0x7f0a001c;
      public static final int byitemstatisticlayoutfragment = 0x7f0a001d;
      public static final int bytaskstatisticlayoutfragment = 0x7f0a001e;
      public static final int categories = 0x7f0a001f;
      public static final int categorycard = 0x7f0a0020;
      public static final int chart_layout = 0x7f0a0021;
      public static final int chart_legend = 0x7f0a0022;
      public static final int chart_legend_item = 0x7f0a0023;
      public static final int contribute = 0x7f0a0024;
      public static final int controlhelp = 0x7f0a0025;
      public static final int design_bottom_navigation_item = 0x7f0a0026;
      public static final int design_bottom_sheet_dialog = 0x7f0a0027;
      public static final int design_layout_snackbar = 0x7f0a0028;
      public static final int design_layout_snackbar_include = 0x7f0a0029;
      public static final int design_layout_tab_icon = 0x7f0a002a;
      public static final int design_layout_tab_text = 0x7f0a002b;
      public static final int design_menu_item_action_area = 0x7f0a002c;
      public static final int design_navigation_item = 0x7f0a002d;
      public static final int design_navigation_item_header = 0x7f0a002e;
      public static final int design_navigation_item_separator = 0x7f0a002f;
      public static final int design_navigation_item_subheader = 0x7f0a0030;
      public static final int design_navigation_menu = 0x7f0a0031;
      public static final int design_navigation_menu_item = 0x7f0a0032;
      public static final int design_text_input_password_icon = 0x7f0a0033;
      public static final int donate = 0x7f0a0034;
      public static final int donatelistitem = 0x7f0a0035;
      /**
       * A name that is a prefix of another sorts first, so main takes 0x0036 and main2 takes 0x0037.
       */
      public static final int main = 0x7f0a0036;
      public static final int main2 = 0x7f0a0037;
      public static final int more = 0x7f0a0038;
      public static final int notification_action = 0x7f0a0039;
      public static final int notification_action_tombstone = 0x7f0a003a;
      public static final int notification_media_action = 0x7f0a003b;
      public static final int notification_media_cancel_action = 0x7f0a003c;
      public static final int notification_template_big_media = 0x7f0a003d;
      public static final int notification_template_big_media_custom = 0x7f0a003e;
      public static final int notification_template_big_media_narrow = 0x7f0a003f;
      public static final int notification_template_big_media_narrow_custom = 0x7f0a0040;
      public static final int notification_template_custom_big = 0x7f0a0041;
      public static final int notification_template_icon_group = 0x7f0a0042;
      public static final int notification_template_lines_media = 0x7f0a0043;
      public static final int notification_template_media = 0x7f0a0044;
      public static final int notification_template_media_custom = 0x7f0a0045;
      public static final int notification_template_part_chronometer = 0x7f0a0046;
      public static final int notification_template_part_time = 0x7f0a0047;
      public static final int range_navigator_layout = 0x7f0a0048;
      public static final int select_dialog_item_material = 0x7f0a0049;
      public static final int select_dialog_multichoice_material = 0x7f0a004a;
      public static final int select_dialog_singlechoice_material = 0x7f0a004b;
      public static final int sessioncard = 0x7f0a004c;
      public static final int sessiondetails = 0x7f0a004d;
      public static final int settings = 0x7f0a004e;
      public static final int settingsactivity = 0x7f0a004f;
      public static final int spinneritem = 0x7f0a0050;
      public static final int statisticbyitem = 0x7f0a0051;
      public static final int statisticcard = 0x7f0a0052;
      public static final int statistics = 0x7f0a0053;
      public static final int support_simple_spinner_dropdown_item = 0x7f0a0054;
      public static final int taskcard = 0x7f0a0055;
      public static final int taskcategoryparent = 0x7f0a0056;
      public static final int taskcreationdialog = 0x7f0a0057;
      public static final int taskdetail = 0x7f0a0058;
      public static final int tasks = 0x7f0a0059;
      public static final int toolbar = 0x7f0a005a;
      public static final int tooltip = 0x7f0a005b;
      public static final int trendstatisticlayoutfragment = 0x7f0a005c;
      public static final int walkthrough = 0x7f0a005d;
      public static final int walkthroughpagebreak = 0x7f0a005e;
      public static final int walkthroughpageintro = 0x7f0a005f;
      public static final int walkthroughpagelongerbreak = 0x7f0a0060;
      public static final int walkthroughpagenotice = 0x7f0a0061;
      public static final int walkthroughpagesettings = 0x7f0a0062;
      public static final int walkthroughpagetimercontrols = 0x7f0a0063;
      public static final int walkthroughpagework = 0x7f0a0064;
      public static final int webviewactivity = 0x7f0a0065;
      public static final int widgetconfiguration = 0x7f0a0066;
      public static final int widgetdefault = 0x7f0a0067;
      public static final int widgetlayout = 0x7f0a0068;
      /**
       * Last index 0x0069 = 105, so this class holds 106 layout IDs, numbered 0 through 105.
       */
      public static final int widgetlayoutwithtime = 0x7f0a0069;
    }

    /**
     * Menu resource IDs with type byte 0x0b and indices 0x0000 to 0x0008. They can be passed to
     * MenuInflater.inflate.
     */
    public static final class menu {
      public static final int bottomnavigationmenu = 0x7f0b0000;
      public static final int categorycardmenu = 0x7f0b0001;
      public static final int categorymenu = 0x7f0b0002;
      public static final int mainmenu = 0x7f0b0003;
      public static final int statisticmenu = 0x7f0b0004;
      public static final int taskcardmenu = 0x7f0b0005;
      public static final int taskdetailmenu = 0x7f0b0006;
      public static final int taskslistmenu = 0x7f0b0007;
      public static final int troubleshootmenu = 0x7f0b0008;
    }

    /**
     * Raw resource IDs with type byte 0x0c. Because of sorted order, sound1 to sound3 get 0x0007 to
     * 0x0009, ahead of tickingsound.
     */
    public static final class raw {
      public static final int audienceapplause = 0x7f0c0000;
      public static final int clownhorn = 0x7f0c0001;
      public static final int ding = 0x7f0c0002;
      public static final int evillaugh = 0x7f0c0003;
      public static final int metalgong = 0x7f0c0004;
      public static final int rooster = 0x7f0c0005;
      public static final int school = 0x7f0c0006;
      public static final int sound1 = 0x7f0c0007;
      public static final int sound2 = 0x7f0c0008;
      public static final int sound3 = 0x7f0c0009;
      public static final int tickingsound = 0x7f0c000a;
    }

    /**
     * String resource IDs with package byte 0x7f, type byte 0x0d and a 16-bit entry index assigned in
     * sorted name order. They are resolved through Resources.getString or Context.getString. An ID
     * missing from the running package makes those calls throw Resources.NotFoundException rather than
     * return null.
     */
    public static final class string {
      /**
       * Sorting is by character code, so every name that starts with an upper-case letter comes before
       * every lower-case one. Yesterday closes the upper-case run at 0x00c5, and
       * abc_action_bar_home_description opens the lower-case run at 0x00c6.
       */
      public static final int About = 0x7f0d0000;
      public static final int ActiveTasks = 0x7f0d0001;
      public static final int AddTime = 0x7f0d0002;
      public static final int AdsMessage = 0x7f0d0003;
      public static final int AllTime = 0x7f0d0004;
      public static final int AllowRunBackgroundMessage = 0x7f0d0005;
      public static final int AlreadyHaveProVersion = 0x7f0d0006;
      public static final int Amoled = 0x7f0d0007;
      /**
       * AppName (0x0008) comes before ApplicationName (0x0009) because upper-case "N" sorts before
       * lower-case "l".
       */
      public static final int AppName = 0x7f0d0008;
      public static final int ApplicationName = 0x7f0d0009;
      public static final int ApplicationUsageAccessPermissionRequired = 0x7f0d000a;
      public static final int Archive = 0x7f0d000b;
      public static final int ArchiveTaskConfirmMessage = 0x7f0d000c;
      public static final int ArchivedTasks = 0x7f0d000d;
      public static final int AskDoNotDisturbPersmissionMessage = 0x7f0d000e;
      public static final int AveragePerDay = 0x7f0d000f;
      public static final int Backup = 0x7f0d0010;
      public static final int BackupGoProMessage = 0x7f0d0011;
      public static final int Black = 0x7f0d0012;
      public static final int BlackAndWhite = 0x7f0d0013;
      public static final int BlockAppDuringWorkSession = 0x7f0d0014;
      public static final int Blue = 0x7f0d0015;
      public static final int Break = 0x7f0d0016;
      public static final int BreakDuration = 0x7f0d0017;
      public static final int BreakEndSound = 0x7f0d0018;
      public static final int BreakIsOver = 0x7f0d0019;
      public static final int BreakTimeLeft = 0x7f0d001a;
      public static final int BuySticker = 0x7f0d001b;
      public static final int ByCategory = 0x7f0d001c;
      public static final int ByTask = 0x7f0d001d;
      public static final int Cancel = 0x7f0d001e;
      public static final int Categories = 0x7f0d001f;
      public static final int Category = 0x7f0d0020;
      public static final int CategoryGoProMessage = 0x7f0d0021;
      public static final int CategoryInfo = 0x7f0d0022;
      public static final int ChooseBlockApplications = 0x7f0d0023;
      public static final int ClearAll = 0x7f0d0024;
      public static final int ClearAllStatisticsConfirmMessage = 0x7f0d0025;
      public static final int Completed = 0x7f0d0026;
      public static final int ContinuousMode = 0x7f0d0027;
      public static final int Contribute = 0x7f0d0028;
      public static final int ContributeMessage = 0x7f0d0029;
      public static final int ContributeScreenMessage = 0x7f0d002a;
      public static final int Count = 0x7f0d002b;
      public static final int Custom = 0x7f0d002c;
      public static final int Dark = 0x7f0d002d;
      public static final int DarkBlue = 0x7f0d002e;
      public static final int DarkGreen = 0x7f0d002f;
      public static final int DarkGrey = 0x7f0d0030;
      public static final int DarkPink = 0x7f0d0031;
      public static final int Default = 0x7f0d0032;
      public static final int Delete = 0x7f0d0033;
      public static final int DeleteCategoryConfirmMessage = 0x7f0d0034;
      public static final int DeleteSessionConfirmMessage = 0x7f0d0035;
      public static final int DeleteTaskConfirmMessage = 0x7f0d0036;
      public static final int DisableLogs = 0x7f0d0037;
      public static final int DisplayNumberOfBreak = 0x7f0d0038;
      public static final int DisplayNumberOfWorkSession = 0x7f0d0039;
      public static final int DoNotDisturb = 0x7f0d003a;
      public static final int Enable = 0x7f0d003b;
      public static final int EnableLogs = 0x7f0d003c;
      public static final int End = 0x7f0d003d;
      public static final int EndDate = 0x7f0d003e;
      public static final int EnjoyYourBreak = 0x7f0d003f;
      public static final int Exit = 0x7f0d0040;
      public static final int Export = 0x7f0d0041;
      public static final int ExportLogs = 0x7f0d0042;
      public static final int Feedback = 0x7f0d0043;
      public static final int FeedbackLikeTheAppMessage = 0x7f0d0044;
      public static final int FeedbackRateTheAppMessage = 0x7f0d0045;
      public static final int FeedbackSendFeedbackMessage = 0x7f0d0046;
      public static final int FollowBrainFocusOnTwitter = 0x7f0d0047;
      public static final int FreeTrial = 0x7f0d0048;
      public static final int FreeTrialMessage = 0x7f0d0049;
      public static final int GenericErrorMessage = 0x7f0d004a;
      public static final int GoPro = 0x7f0d004b;
      public static final int GoProContributeMessage = 0x7f0d004c;
      public static final int GoProExportFeatureMessage = 0x7f0d004d;
      public static final int GoProGeneralMessage = 0x7f0d004e;
      public static final int GoProNewFeatureFreeMessage = 0x7f0d004f;
      public static final int GoProRemoveAdsMessage = 0x7f0d0050;
      public static final int GoProWidgetMessage = 0x7f0d0051;
      public static final int Green = 0x7f0d0052;
      public static final int Grey = 0x7f0d0053;
      public static final int Hello = 0x7f0d0054;
      public static final int HelpTranslate = 0x7f0d0055;
      public static final int Hours = 0x7f0d0056;
      public static final int Important = 0x7f0d0057;
      public static final int IncludeDaysWithNoSessionInAverage = 0x7f0d0058;
      public static final int IncludeIncompleteSession = 0x7f0d0059;
      public static final int Incomplete = 0x7f0d005a;
      public static final int Information = 0x7f0d005b;
      public static final int Interruption = 0x7f0d005c;
      public static final int InterruptionMessage = 0x7f0d005d;
      public static final int InvalidBreakDuration = 0x7f0d005e;
      public static final int InvalidNameEmpty = 0x7f0d005f;
      public static final int InvalidWorkDuration = 0x7f0d0060;
      public static final int InvalidWorkSessionNumber = 0x7f0d0061;
      /**
       * InvalidbreakNumber follows InvalidWorkSessionNumber because lower-case "b" sorts after
       * upper-case "W". Case is part of the name, so spellings that differ only in case are separate
       * resources with separate IDs.
       */
      public static final int InvalidbreakNumber = 0x7f0d0062;
      public static final int KeepScreenOn = 0x7f0d0063;
      public static final int Language = 0x7f0d0064;
      /**
       * Digits compare as characters: Last6Months (0x0065) precedes Last7Days (0x0066) because "6"
       * sorts before "7". Both precede LearnMore because "a" sorts before "e".
       */
      public static final int Last6Months = 0x7f0d0065;
      public static final int Last7Days = 0x7f0d0066;
      public static final int LearnMore = 0x7f0d0067;
      public static final int Light = 0x7f0d0068;
      public static final int LongBreak = 0x7f0d0069;
      public static final int LongBreakDuration = 0x7f0d006a;
      public static final int LongBreakEnabled = 0x7f0d006b;
      public static final int MaximumCategoriesMessage = 0x7f0d006c;
      public static final int MessageSupportedBlockedApp = 0x7f0d006d;
      public static final int MinutesBeforeTheEnd = 0x7f0d006e;
      public static final int Misc = 0x7f0d006f;
      public static final int More = 0x7f0d0070;
      public static final int NewCategoryMessage = 0x7f0d0071;
      public static final int NewTask = 0x7f0d0072;
      public static final int NewTaskMessage = 0x7f0d0073;
      public static final int No = 0x7f0d0074;
      public static final int NoInternetMessage = 0x7f0d0075;
      public static final int NoThanks = 0x7f0d0076;
      public static final int None = 0x7f0d0077;
      public static final int NotAssigned = 0x7f0d0078;
      public static final int Notification = 0x7f0d0079;
      public static final int NumberMustBePositiveMessage = 0x7f0d007a;
      public static final int NumberOfBlockApp = 0x7f0d007b;
      public static final int OK = 0x7f0d007c;
      public static final int OneMonth = 0x7f0d007d;
      public static final int OneYear = 0x7f0d007e;
      public static final int Pause = 0x7f0d007f;
      public static final int PauseResume = 0x7f0d0080;
      public static final int Pink = 0x7f0d0081;
      public static final int ProForLife = 0x7f0d0082;
      public static final int ProForLifePromotion = 0x7f0d0083;
      public static final int ProVersionRequired = 0x7f0d0084;
      public static final int Promotion = 0x7f0d0085;
      public static final int PromotionMessage = 0x7f0d0086;
      public static final int RateApp = 0x7f0d0087;
      public static final int RemindLater = 0x7f0d0088;
      public static final int ReminderSoundAfterSession = 0x7f0d0089;
      public static final int RemoveAds = 0x7f0d008a;
      public static final int Rename = 0x7f0d008b;
      public static final int Restore = 0x7f0d008c;
      public static final int RestoreCompleted = 0x7f0d008d;
      public static final int Resume = 0x7f0d008e;
      public static final int Ringtone = 0x7f0d008f;
      public static final int Save = 0x7f0d0090;
      public static final int SessionDetails = 0x7f0d0091;
      public static final int Settings = 0x7f0d0092;
      public static final int ShareApp = 0x7f0d0093;
      public static final int ShowOnLockScreen = 0x7f0d0094;
      public static final int SixMonths = 0x7f0d0095;
      public static final int SixMonthsPromotion = 0x7f0d0096;
      public static final int Skip = 0x7f0d0097;
      public static final int SkipConfirmationDialog = 0x7f0d0098;
      public static final int SkipConfirmationMessage = 0x7f0d0099;
      public static final int Sorry = 0x7f0d009a;
      public static final int Sound = 0x7f0d009b;
      public static final int SoundDuringWorkSession = 0x7f0d009c;
      public static final int Start = 0x7f0d009d;
      public static final int StartDate = 0x7f0d009e;
      public static final int Statistics = 0x7f0d009f;
      public static final int Stop = 0x7f0d00a0;
      public static final int StopConfirmationDialog = 0x7f0d00a1;
      public static final int Subscription = 0x7f0d00a2;
      public static final int SwitchTask = 0x7f0d00a3;
      public static final int TaskExistButNoneIsSelectedMessage = 0x7f0d00a4;
      public static final int Tasks = 0x7f0d00a5;
      public static final int ThankYou = 0x7f0d00a6;
      public static final int Theme = 0x7f0d00a7;
      public static final int ThirdPartyLicense = 0x7f0d00a8;
      public static final int ThisMonth = 0x7f0d00a9;
      public static final int ThisWeek = 0x7f0d00aa;
      public static final int TickingSound = 0x7f0d00ab;
      public static final int Timer = 0x7f0d00ac;
      public static final int To = 0x7f0d00ad;
      public static final int Today = 0x7f0d00ae;
      public static final int Total = 0x7f0d00af;
      public static final int Troubleshooting = 0x7f0d00b0;
      public static final int TryFreeTrial = 0x7f0d00b1;
      public static final int UpdateCurrentBreak = 0x7f0d00b2;
      public static final int UpdateNotificationWithRemainingTime = 0x7f0d00b3;
      public static final int UpdateWorkSessionStatus = 0x7f0d00b4;
      public static final int Vibration = 0x7f0d00b5;
      public static final int VibrationDuration = 0x7f0d00b6;
      public static final int Volume = 0x7f0d00b7;
      public static final int WakeUpScreen = 0x7f0d00b8;
      public static final int WalkThroughText = 0x7f0d00b9;
      public static final int WearSupportProFeature = 0x7f0d00ba;
      public static final int WidgetConfigurationMessageGoPro = 0x7f0d00bb;
      public static final int WifiDuringWorkSession = 0x7f0d00bc;
      public static final int Work = 0x7f0d00bd;
      public static final int WorkDuration = 0x7f0d00be;
      public static final int WorkEndSound = 0x7f0d00bf;
      public static final int WorkIsOver = 0x7f0d00c0;
      public static final int WorkSessionsBeforeLongBreak = 0x7f0d00c1;
      public static final int WorkTimeLeft = 0x7f0d00c2;
      public static final int WorkingStayFocus = 0x7f0d00c3;
      public static final int Yes = 0x7f0d00c4;
      public static final int Yesterday = 0x7f0d00c5;
      public static final int abc_action_bar_home_description = 0x7f0d00c6;
      public static final int abc_action_bar_up_description = 0x7f0d00c7;
      public static final int abc_action_menu_overflow_description = 0x7f0d00c8;
      public static final int abc_action_mode_done = 0x7f0d00c9;
      public static final int abc_activity_chooser_view_see_all = 0x7f0d00ca;
      public static final int abc_activitychooserview_choose_application = 0x7f0d00cb;
      public static final int abc_capital_off = 0x7f0d00cc;
      public static final int abc_capital_on = 0x7f0d00cd;
      public static final int abc_font_family_body_1_material = 0x7f0d00ce;
      public static final int abc_font_family_body_2_material = 0x7f0d00cf;
      public static final int abc_font_family_button_material = 0x7f0d00d0;
      public static final int abc_font_family_caption_material = 0x7f0d00d1;
      public static final int abc_font_family_display_1_material = 0x7f0d00d2;
      public static final int abc_font_family_display_2_material = 0x7f0d00d3;
      public static final int abc_font_family_display_3_material = 0x7f0d00d4;
      public static final int abc_font_family_display_4_material = 0x7f0d00d5;
      public static final int abc_font_family_headline_material = 0x7f0d00d6;
      public static final int abc_font_family_menu_material = 0x7f0d00d7;
      public static final int abc_font_family_subhead_material = 0x7f0d00d8;
      public static final int abc_font_family_title_material = 0x7f0d00d9;
      public static final int abc_search_hint = 0x7f0d00da;
      public static final int abc_searchview_description_clear = 0x7f0d00db;
      public static final int abc_searchview_description_query = 0x7f0d00dc;
      public static final int abc_searchview_description_search = 0x7f0d00dd;
      public static final int abc_searchview_description_submit = 0x7f0d00de;
      public static final int abc_searchview_description_voice = 0x7f0d00df;
      public static final int abc_shareactionprovider_share_with = 0x7f0d00e0;
      public static final int abc_shareactionprovider_share_with_application = 0x7f0d00e1;
      public static final int abc_toolbar_collapse_description = 0x7f0d00e2;
      /**
       * After the shared "ad_" prefix, upper-case "S" sorts before lower-case "m". That gives
       * ad_SettingsScreenId 0x00e3, ad_StatisticScreenId 0x00e4 and ad_mainScreenId 0x00e5.
       */
      public static final int ad_SettingsScreenId = 0x7f0d00e3;
      public static final int ad_StatisticScreenId = 0x7f0d00e4;
      public static final int ad_mainScreenId = 0x7f0d00e5;
      public static final int appbar_scrolling_view_behavior = 0x7f0d00e6;
      public static final int bottom_sheet_behavior = 0x7f0d00e7;
      public static final int breakSessionAlmostCompleted = 0x7f0d00e8;
      public static final int character_counter_pattern = 0x7f0d00e9;
      public static final int com_crashlytics_android_build_id = 0x7f0d00ea;
      public static final int common_google_play_services_enable_button = 0x7f0d00eb;
      public static final int common_google_play_services_enable_text = 0x7f0d00ec;
      public static final int common_google_play_services_enable_title = 0x7f0d00ed;
      public static final int common_google_play_services_install_button = 0x7f0d00ee;
      public static final int common_google_play_services_install_text = 0x7f0d00ef;
      public static final int common_google_play_services_install_title = 0x7f0d00f0;
      public static final int common_google_play_services_notification_ticker = 0x7f0d00f1;
      public static final int common_google_play_services_unknown_issue = 0x7f0d00f2;
      public static final int common_google_play_services_unsupported_text = 0x7f0d00f3;
      public static final int common_google_play_services_update_button = 0x7f0d00f4;
      public static final int common_google_play_services_update_text = 0x7f0d00f5;
      public static final int common_google_play_services_update_title = 0x7f0d00f6;
      public static final int common_google_play_services_updating_text = 0x7f0d00f7;
      public static final int common_google_play_services_wear_update_text = 0x7f0d00f8;
      public static final int common_open_on_phone = 0x7f0d00f9;
      public static final int common_signin_button_text = 0x7f0d00fa;
      public static final int common_signin_button_text_long = 0x7f0d00fb;
      /**
       * These fields hold only resource IDs, not the strings themselves. The text behind each ID is
       * read at run time through Resources, so editing that text leaves these constants unchanged.
       * Adding or removing a string does change them.
       */
      public static final int default_web_client_id = 0x7f0d00fc;
      public static final int firebase_database_url = 0x7f0d00fd;
      public static final int gcm_defaultSenderId = 0x7f0d00fe;
      public static final int google_api_key = 0x7f0d00ff;
      public static final int google_app_id = 0x7f0d0100;
      public static final int google_crash_reporting_api_key = 0x7f0d0101;
      public static final int google_storage_bucket = 0x7f0d0102;
      public static final int library_name = 0x7f0d0103;
      public static final int password_toggle_content_description = 0x7f0d0104;
      public static final int path_password_eye = 0x7f0d0105;
      public static final int path_password_eye_mask_strike_through = 0x7f0d0106;
      public static final int path_password_eye_mask_visible = 0x7f0d0107;
      public static final int path_password_strike_through = 0x7f0d0108;
      public static final int q = 0x7f0d0109;
      public static final int quarter = 0x7f0d010a;
      public static final int s1 = 0x7f0d010b;
      public static final int s2 = 0x7f0d010c;
      public static final int s3 = 0x7f0d010d;
      public static final int s4 = 0x7f0d010e;
      public static final int s5 = 0x7f0d010f;
      public static final int s6 = 0x7f0d0110;
      public static final int search_menu_title = 0x7f0d0111;
      public static final int status_bar_notification_info_overflow = 0x7f0d0112;
      public static final int w = 0x7f0d0113;
      public static final int walkthroughIntroText1 = 0x7f0d0114;
      public static final int walkthroughIntroText2 = 0x7f0d0115;
      public static final int walkthroughIntroTitle = 0x7f0d0116;
      public static final int walkthroughLongBreakText = 0x7f0d0117;
      public static final int walkthroughLongBreakTitle = 0x7f0d0118;
      public static final int walkthroughRunInBackground = 0x7f0d0119;
      public static final int walkthroughSettingsText = 0x7f0d011a;
      public static final int walkthroughSettingsTitle = 0x7f0d011b;
      /**
       * Trailing numbers compare character by character, not by value. A name ending in Text10 would
       * sort between Text1 and Text2 and renumber every later entry.
       */
      public static final int walkthroughTimerControlText1 = 0x7f0d011c;
      public static final int walkthroughTimerControlText2 = 0x7f0d011d;
      public static final int walkthroughTimerControlText3 = 0x7f0d011e;
      public static final int walkthroughTimerControlText4 = 0x7f0d011f;
      public static final int walkthroughTimerControlText5 = 0x7f0d0120;
      public static final int walkthroughTimerControlText6 = 0x7f0d0121;
      public static final int walkthroughTimerControlText7 = 0x7f0d0122;
      public static final int walkthroughTimerControlText8 = 0x7f0d0123;
      public static final int walkthroughTimerControlTitle = 0x7f0d0124;
      public static final int walkthroughWorkText = 0x7f0d0125;
      public static final int walkthroughWorkTitle = 0x7f0d0126;
      /**
       * walkthroughbreakText and walkthroughbreakTitle come after walkthroughWorkTitle because "b"
       * sorts after "W".
       */
      public static final int walkthroughbreakText = 0x7f0d0127;
      public static final int walkthroughbreakTitle = 0x7f0d0128;
      public static final int week = 0x7f0d0129;
      /**
       * Last index 0x012a = 298, so this class holds 299 string IDs numbered 0 through 298 with no
       * gaps.
       */
      public static final int workSessionAlmostCompleted = 0x7f0d012a;
    }

    /**
     * XML resource IDs with type byte 0x10, three entries numbered from index 0.
     */
    public static final class xml {
      public static final int provider_paths = 0x7f100000;
      public static final int widget = 0x7f100001;
      public static final int widgetwithtime = 0x7f100002;
    }
}
