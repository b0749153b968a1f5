package com.google.android.gms.base;

/**
 * Holds the integer IDs of this package's drawable resources, one public static final int per
 * drawable. Each field has a constant initializer, so javac copies the number into every class
 * that reads it instead of loading it from here at run time. A changed value therefore reaches
 * only classes compiled after the change; anything compiled earlier keeps using the old number.
 * The class declares no instance members and is never meant to hold state.
 */
public final class R$drawable {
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
