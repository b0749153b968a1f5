package com.google.android.gms.base;

/**
 * Each field is a layout resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x0a
 * shared by every entry here, and a 16-bit entry index. The index follows the sorted order of the
 * names, so adding or removing a layout shifts the ID of every later entry. A stored or persisted
 * value is only meaningful for the build that produced it.
 */
public final class R$layout {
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
