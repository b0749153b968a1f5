package com.google.android.gms.ads;

/** The resource ids of this package, one nested class a resource type. */
public final class R {
    /**
     * Holds the integer ids of the color resources, one constant per name. Each field is a
     * compile-time constant, so Java copies its value into every class that reads it. If a number here
     * changes and those classes are not rebuilt, they keep the old id. The numbers must also match the
     * resource table packaged with the app, because Resources finds a color by its id alone.
     */
    public static final class color {
        /**
         * An id packs three fields into one int: a package byte, a type byte and an entry index.
         * 2131034112 is 0x7F050000, which gives package 0x7f, type 0x05 and entry 0. Every color in
         * this class shares that type byte. The id is not a color value. Resolve it through Resources,
         * for example getColor or getColorStateList, before painting. If the raw id is passed where an
         * ARGB int is expected, it is drawn as that number.
         */
        public static final int abc_background_cache_hint_selector_material_dark        = 2131034112;
        public static final int abc_background_cache_hint_selector_material_light       = 2131034113;
        public static final int abc_btn_colored_borderless_text_material                = 2131034114;
        public static final int abc_btn_colored_text_material                           = 2131034115;
        public static final int abc_color_highlight_material                            = 2131034116;
        public static final int abc_hint_foreground_material_dark                       = 2131034117;
        public static final int abc_hint_foreground_material_light                      = 2131034118;
        public static final int abc_input_method_navigation_guard                       = 2131034119;
        public static final int abc_primary_text_disable_only_material_dark             = 2131034120;
        public static final int abc_primary_text_disable_only_material_light            = 2131034121;
        public static final int abc_primary_text_material_dark                          = 2131034122;
        public static final int abc_primary_text_material_light                         = 2131034123;
        public static final int abc_search_url_text                                     = 2131034124;
        public static final int abc_search_url_text_normal                              = 2131034125;
        public static final int abc_search_url_text_pressed                             = 2131034126;
        public static final int abc_search_url_text_selected                            = 2131034127;
        public static final int abc_secondary_text_material_dark                        = 2131034128;
        public static final int abc_secondary_text_material_light                       = 2131034129;
        public static final int abc_tint_btn_checkable                                  = 2131034130;
        public static final int abc_tint_default                                        = 2131034131;
        public static final int abc_tint_edittext                                       = 2131034132;
        public static final int abc_tint_seek_thumb                                     = 2131034133;
        public static final int abc_tint_spinner                                        = 2131034134;
        public static final int abc_tint_switch_track                                   = 2131034135;
        /**
         * Entries are numbered consecutively in the character order of their names. So accentAmoled
         * follows the last abc_ name as 2131034136 - 2131034112 = 24, which is entry 0x18. Adding or
         * removing one name shifts the id of every entry after it by one.
         */
        public static final int accentAmoled                                            = 2131034136;
        public static final int accentBlack                                             = 2131034137;
        public static final int accentBlackAndWhite                                     = 2131034138;
        public static final int accentDark                                              = 2131034139;
        public static final int accentDarkBlue                                          = 2131034140;
        public static final int accentDarkGreen                                         = 2131034141;
        public static final int accentDarkGrey                                          = 2131034142;
        public static final int accentDarkPink                                          = 2131034143;
        public static final int accentLight                                             = 2131034144;
        public static final int accentLightBlue                                         = 2131034145;
        public static final int accentLightGreen                                        = 2131034146;
        public static final int accentLightGrey                                         = 2131034147;
        public static final int accentLightPink                                         = 2131034148;
        /**
         * Upper-case letters sort before the underscore. That is why accentLightPink (2131034148)
         * comes right before accent_material_dark (2131034149), and why the underscored accent names
         * do not form a separate block ahead of the camel-case ones.
         */
        public static final int accent_material_dark                                    = 2131034149;
        public static final int accent_material_light                                   = 2131034150;
        public static final int backgroundBlack                                         = 2131034151;
        public static final int backgroundDark                                          = 2131034152;
        public static final int backgroundLight                                         = 2131034153;
        public static final int background_floating_material_dark                       = 2131034154;
        public static final int background_floating_material_light                      = 2131034155;
        public static final int background_material_dark                                = 2131034156;
        public static final int background_material_light                               = 2131034157;
        public static final int bright_foreground_disabled_material_dark                = 2131034158;
        public static final int bright_foreground_disabled_material_light               = 2131034159;
        public static final int bright_foreground_inverse_material_dark                 = 2131034160;
        public static final int bright_foreground_inverse_material_light                = 2131034161;
        public static final int bright_foreground_material_dark                         = 2131034162;
        public static final int bright_foreground_material_light                        = 2131034163;
        public static final int button_material_dark                                    = 2131034164;
        public static final int button_material_light                                   = 2131034165;
        public static final int cardViewBackgroundDark                                  = 2131034166;
        public static final int cardview_dark_background                                = 2131034167;
        public static final int cardview_light_background                               = 2131034168;
        public static final int cardview_shadow_end_color                               = 2131034169;
        public static final int cardview_shadow_start_color                             = 2131034170;
        public static final int colorSwitchThumbNormalBlackColor                        = 2131034171;
        public static final int common_google_signin_btn_text_dark                      = 2131034172;
        public static final int common_google_signin_btn_text_dark_default              = 2131034173;
        public static final int common_google_signin_btn_text_dark_disabled             = 2131034174;
        public static final int common_google_signin_btn_text_dark_focused              = 2131034175;
        public static final int common_google_signin_btn_text_dark_pressed              = 2131034176;
        public static final int common_google_signin_btn_text_light                     = 2131034177;
        public static final int common_google_signin_btn_text_light_default             = 2131034178;
        public static final int common_google_signin_btn_text_light_disabled            = 2131034179;
        public static final int common_google_signin_btn_text_light_focused             = 2131034180;
        public static final int common_google_signin_btn_text_light_pressed             = 2131034181;
        public static final int common_google_signin_btn_tint                           = 2131034182;
        public static final int design_bottom_navigation_shadow_color                   = 2131034183;
        public static final int design_error                                            = 2131034184;
        public static final int design_fab_shadow_end_color                             = 2131034185;
        public static final int design_fab_shadow_mid_color                             = 2131034186;
        public static final int design_fab_shadow_start_color                           = 2131034187;
        public static final int design_fab_stroke_end_inner_color                       = 2131034188;
        public static final int design_fab_stroke_end_outer_color                       = 2131034189;
        public static final int design_fab_stroke_top_inner_color                       = 2131034190;
        public static final int design_fab_stroke_top_outer_color                       = 2131034191;
        public static final int design_snackbar_background_color                        = 2131034192;
        public static final int design_tint_password_toggle                             = 2131034193;
        public static final int dim_foreground_disabled_material_dark                   = 2131034194;
        public static final int dim_foreground_disabled_material_light                  = 2131034195;
        public static final int dim_foreground_material_dark                            = 2131034196;
        public static final int dim_foreground_material_light                           = 2131034197;
        public static final int error_color_material                                    = 2131034198;
        public static final int foreground_material_dark                                = 2131034199;
        public static final int foreground_material_light                               = 2131034200;
        public static final int highlighted_text_material_dark                          = 2131034201;
        public static final int highlighted_text_material_light                         = 2131034202;
        public static final int material_blue_grey_800                                  = 2131034203;
        public static final int material_blue_grey_900                                  = 2131034204;
        public static final int material_blue_grey_950                                  = 2131034205;
        public static final int material_deep_teal_200                                  = 2131034206;
        public static final int material_deep_teal_500                                  = 2131034207;
        /**
         * The order compares characters, not numeric values. "50" sorts after "300" because '5' is
         * greater than '3', so material_grey_50 (2131034210) falls between material_grey_300 and
         * material_grey_600 instead of coming first.
         */
        public static final int material_grey_100                                       = 2131034208;
        public static final int material_grey_300                                       = 2131034209;
        public static final int material_grey_50                                        = 2131034210;
        public static final int material_grey_600                                       = 2131034211;
        public static final int material_grey_800                                       = 2131034212;
        public static final int material_grey_850                                       = 2131034213;
        public static final int material_grey_900                                       = 2131034214;
        public static final int notification_action_color_filter                        = 2131034215;
        public static final int notification_icon_bg_color                              = 2131034216;
        public static final int notification_material_background_media_default_color    = 2131034217;
        /**
         * The camel-case theme names (primary..., primaryDark..., textColor...) sit among the
         * underscored library names only because of character order. Their position alone says nothing
         * about which theme or screen uses them.
         */
        public static final int primaryAmoled                                           = 2131034218;
        public static final int primaryDarkBlack                                        = 2131034219;
        public static final int primaryDarkBlackAndWhite                                = 2131034220;
        public static final int primaryDarkDark                                         = 2131034221;
        public static final int primaryDarkDarkBlue                                     = 2131034222;
        public static final int primaryDarkDarkGreen                                    = 2131034223;
        public static final int primaryDarkDarkGrey                                     = 2131034224;
        public static final int primaryDarkDarkPink                                     = 2131034225;
        public static final int primaryDarkLight                                        = 2131034226;
        public static final int primaryDarkLightBlue                                    = 2131034227;
        public static final int primaryDarkLightGreen                                   = 2131034228;
        public static final int primaryDarkLightGrey                                    = 2131034229;
        public static final int primaryDarkLightPink                                    = 2131034230;
        public static final int primary_dark_material_dark                              = 2131034231;
        public static final int primary_dark_material_light                             = 2131034232;
        public static final int primary_material_dark                                   = 2131034233;
        public static final int primary_material_light                                  = 2131034234;
        public static final int primary_text_default_material_dark                      = 2131034235;
        public static final int primary_text_default_material_light                     = 2131034236;
        public static final int primary_text_disabled_material_dark                     = 2131034237;
        public static final int primary_text_disabled_material_light                    = 2131034238;
        public static final int ripple_material_dark                                    = 2131034239;
        public static final int ripple_material_light                                   = 2131034240;
        public static final int secondary_text_default_material_dark                    = 2131034241;
        public static final int secondary_text_default_material_light                   = 2131034242;
        public static final int secondary_text_disabled_material_dark                   = 2131034243;
        public static final int secondary_text_disabled_material_light                  = 2131034244;
        public static final int switch_thumb_disabled_material_dark                     = 2131034245;
        public static final int switch_thumb_disabled_material_light                    = 2131034246;
        public static final int switch_thumb_material_dark                              = 2131034247;
        public static final int switch_thumb_material_light                             = 2131034248;
        public static final int switch_thumb_normal_material_dark                       = 2131034249;
        public static final int switch_thumb_normal_material_light                      = 2131034250;
        /**
         * The textColor entries follow switch_thumb_normal_material_light because 't' sorts after 's'.
         * Inside this run, Dark... names come before Light... names for the same reason.
         */
        public static final int textColorAmoled                                         = 2131034251;
        public static final int textColorBlack                                          = 2131034252;
        public static final int textColorBlackAndWhite                                  = 2131034253;
        public static final int textColorDark                                           = 2131034254;
        public static final int textColorDarkBlue                                       = 2131034255;
        public static final int textColorDarkGreen                                      = 2131034256;
        public static final int textColorDarkGrey                                       = 2131034257;
        public static final int textColorDarkPink                                       = 2131034258;
        public static final int textColorLight                                          = 2131034259;
        public static final int textColorLightBlue                                      = 2131034260;
        public static final int textColorLightGreen                                     = 2131034261;
        public static final int textColorLightGrey                                      = 2131034262;
        public static final int textColorLightPink                                      = 2131034263;
        public static final int tooltip_background_dark                                 = 2131034264;
        /**
         * This is the last color entry: 2131034265 - 2131034112 = 153, or entry 0x99. The type
         * therefore holds 154 colors, entries 0 through 153. An id in this type past 0x7F050099 has no
         * entry, and looking it up throws Resources.NotFoundException.
         */
        public static final int tooltip_background_light                                = 2131034265;

        /**
         * The class is only a holder for the constants. An instance carries no state, and reading any
         * id does not require creating one.
         */
        public color() {
        }
    }

    /**
     * Holds the ids of the dimension resources. The same rules apply as for the color ids: each is a
     * compile-time constant copied into its callers, each number is tied to the packaged resource
     * table, and entries are numbered consecutively in the character order of their names.
     */
    public static final class dimen {
        /**
         * 2131099648 is 0x7F060000, which gives package 0x7f, type 0x06 and entry 0. The type byte
         * differs from the colors' 0x05, so a dimen id and a color id never collide, even at the same
         * entry index. The value is an id, not a size. Read it with Resources.getDimension,
         * getDimensionPixelOffset or getDimensionPixelSize to get pixels for the current screen
         * density. For example, a value declared as 4dp comes back as 8 pixels at density 2.0.
         */
        public static final int abc_action_bar_content_inset_material                = 2131099648;
        public static final int abc_action_bar_content_inset_with_nav                = 2131099649;
        public static final int abc_action_bar_default_height_material               = 2131099650;
        public static final int abc_action_bar_default_padding_end_material          = 2131099651;
        public static final int abc_action_bar_default_padding_start_material        = 2131099652;
        public static final int abc_action_bar_elevation_material                    = 2131099653;
        public static final int abc_action_bar_icon_vertical_padding_material        = 2131099654;
        public static final int abc_action_bar_overflow_padding_end_material         = 2131099655;
        public static final int abc_action_bar_overflow_padding_start_material       = 2131099656;
        public static final int abc_action_bar_progress_bar_size                     = 2131099657;
        public static final int abc_action_bar_stacked_max_height                    = 2131099658;
        public static final int abc_action_bar_stacked_tab_max_width                 = 2131099659;
        public static final int abc_action_bar_subtitle_bottom_margin_material       = 2131099660;
        public static final int abc_action_bar_subtitle_top_margin_material          = 2131099661;
        public static final int abc_action_button_min_height_material                = 2131099662;
        public static final int abc_action_button_min_width_material                 = 2131099663;
        public static final int abc_action_button_min_width_overflow_material        = 2131099664;
        public static final int abc_alert_dialog_button_bar_height                   = 2131099665;
        public static final int abc_button_inset_horizontal_material                 = 2131099666;
        public static final int abc_button_inset_vertical_material                   = 2131099667;
        public static final int abc_button_padding_horizontal_material               = 2131099668;
        public static final int abc_button_padding_vertical_material                 = 2131099669;
        public static final int abc_cascading_menus_min_smallest_width               = 2131099670;
        public static final int abc_config_prefDialogWidth                           = 2131099671;
        public static final int abc_control_corner_material                          = 2131099672;
        public static final int abc_control_inset_material                           = 2131099673;
        public static final int abc_control_padding_material                         = 2131099674;
        public static final int abc_dialog_fixed_height_major                        = 2131099675;
        public static final int abc_dialog_fixed_height_minor                        = 2131099676;
        public static final int abc_dialog_fixed_width_major                         = 2131099677;
        public static final int abc_dialog_fixed_width_minor                         = 2131099678;
        public static final int abc_dialog_list_padding_bottom_no_buttons            = 2131099679;
        public static final int abc_dialog_list_padding_top_no_title                 = 2131099680;
        public static final int abc_dialog_min_width_major                           = 2131099681;
        public static final int abc_dialog_min_width_minor                           = 2131099682;
        public static final int abc_dialog_padding_material                          = 2131099683;
        public static final int abc_dialog_padding_top_material                      = 2131099684;
        public static final int abc_dialog_title_divider_material                    = 2131099685;
        /**
         * Alpha-named entries are still ids in the dimen type, numbered like their neighbours. Here,
         * 2131099686 - 2131099648 = 38, which is entry 0x26.
         */
        public static final int abc_disabled_alpha_material_dark                     = 2131099686;
        public static final int abc_disabled_alpha_material_light                    = 2131099687;
        public static final int abc_dropdownitem_icon_width                          = 2131099688;
        public static final int abc_dropdownitem_text_padding_left                   = 2131099689;
        public static final int abc_dropdownitem_text_padding_right                  = 2131099690;
        public static final int abc_edit_text_inset_bottom_material                  = 2131099691;
        public static final int abc_edit_text_inset_horizontal_material              = 2131099692;
        public static final int abc_edit_text_inset_top_material                     = 2131099693;
        public static final int abc_floating_window_z                                = 2131099694;
        public static final int abc_list_item_padding_horizontal_material            = 2131099695;
        public static final int abc_panel_menu_list_width                            = 2131099696;
        public static final int abc_progress_bar_height_material                     = 2131099697;
        public static final int abc_search_view_preferred_height                     = 2131099698;
        public static final int abc_search_view_preferred_width                      = 2131099699;
        public static final int abc_seekbar_track_background_height_material         = 2131099700;
        public static final int abc_seekbar_track_progress_height_material           = 2131099701;
        public static final int abc_select_dialog_padding_start_material             = 2131099702;
        public static final int abc_switch_padding                                   = 2131099703;
        public static final int abc_text_size_body_1_material                        = 2131099704;
        public static final int abc_text_size_body_2_material                        = 2131099705;
        public static final int abc_text_size_button_material                        = 2131099706;
        public static final int abc_text_size_caption_material                       = 2131099707;
        public static final int abc_text_size_display_1_material                     = 2131099708;
        public static final int abc_text_size_display_2_material                     = 2131099709;
        public static final int abc_text_size_display_3_material                     = 2131099710;
        public static final int abc_text_size_display_4_material                     = 2131099711;
        public static final int abc_text_size_headline_material                      = 2131099712;
        public static final int abc_text_size_large_material                         = 2131099713;
        public static final int abc_text_size_medium_material                        = 2131099714;
        public static final int abc_text_size_menu_header_material                   = 2131099715;
        public static final int abc_text_size_menu_material                          = 2131099716;
        public static final int abc_text_size_small_material                         = 2131099717;
        public static final int abc_text_size_subhead_material                       = 2131099718;
        /**
         * Character order puts abc_text_size_subtitle_material_toolbar before
         * abc_text_size_title_material, because 's' sorts before 't'. abc_text_size_title_material
         * then comes before abc_text_size_title_material_toolbar, because a name sorts ahead of any
         * longer name it is a prefix of.
         */
        public static final int abc_text_size_subtitle_material_toolbar             = 2131099719;
        public static final int abc_text_size_title_material                         = 2131099720;
        public static final int abc_text_size_title_material_toolbar                 = 2131099721;
        /**
         * The cardview_ and compat_ entries follow the last abc_ name, at entries 0x4A and 0x4D. The
         * gap is filled by the three cardview ids between them.
         */
        public static final int cardview_compat_inset_shadow                         = 2131099722;
        public static final int cardview_default_elevation                           = 2131099723;
        public static final int cardview_default_radius                              = 2131099724;
        public static final int compat_button_inset_horizontal_material              = 2131099725;
        public static final int compat_button_inset_vertical_material                = 2131099726;
        public static final int compat_button_padding_horizontal_material            = 2131099727;
        public static final int compat_button_padding_vertical_material              = 2131099728;
        public static final int compat_control_corner_material                       = 2131099729;
        public static final int design_appbar_elevation                              = 2131099730;
        public static final int design_bottom_navigation_active_item_max_width       = 2131099731;
        public static final int design_bottom_navigation_active_text_size            = 2131099732;
        public static final int design_bottom_navigation_elevation                   = 2131099733;
        public static final int design_bottom_navigation_height                      = 2131099734;
        public static final int design_bottom_navigation_item_max_width              = 2131099735;
        public static final int design_bottom_navigation_item_min_width              = 2131099736;
        public static final int design_bottom_navigation_margin                      = 2131099737;
        public static final int design_bottom_navigation_shadow_height               = 2131099738;
        public static final int design_bottom_navigation_text_size                   = 2131099739;
        public static final int design_bottom_sheet_modal_elevation                  = 2131099740;
        public static final int design_bottom_sheet_peek_height_min                  = 2131099741;
        public static final int design_fab_border_width                              = 2131099742;
        public static final int design_fab_elevation                                 = 2131099743;
        public static final int design_fab_image_size                                = 2131099744;
        public static final int design_fab_size_mini                                 = 2131099745;
        public static final int design_fab_size_normal                               = 2131099746;
        public static final int design_fab_translation_z_pressed                     = 2131099747;
        public static final int design_navigation_elevation                          = 2131099748;
        public static final int design_navigation_icon_padding                       = 2131099749;
        public static final int design_navigation_icon_size                          = 2131099750;
        public static final int design_navigation_max_width                          = 2131099751;
        public static final int design_navigation_padding_bottom                     = 2131099752;
        public static final int design_navigation_separator_vertical_padding         = 2131099753;
        public static final int design_snackbar_action_inline_max_width              = 2131099754;
        public static final int design_snackbar_background_corner_radius             = 2131099755;
        public static final int design_snackbar_elevation                            = 2131099756;
        public static final int design_snackbar_extra_spacing_horizontal             = 2131099757;
        public static final int design_snackbar_max_width                            = 2131099758;
        public static final int design_snackbar_min_width                            = 2131099759;
        public static final int design_snackbar_padding_horizontal                   = 2131099760;
        public static final int design_snackbar_padding_vertical                     = 2131099761;
        public static final int design_snackbar_padding_vertical_2lines              = 2131099762;
        public static final int design_snackbar_text_size                            = 2131099763;
        public static final int design_tab_max_width                                 = 2131099764;
        public static final int design_tab_scrollable_min_width                      = 2131099765;
        public static final int design_tab_text_size                                 = 2131099766;
        public static final int design_tab_text_size_2line                           = 2131099767;
        /**
         * These unprefixed names come after every design_ name because 'i' in disabled sorts after 'e'
         * in design.
         */
        public static final int disabled_alpha_material_dark                         = 2131099768;
        public static final int disabled_alpha_material_light                        = 2131099769;
        public static final int fastscroll_default_thickness                         = 2131099770;
        public static final int fastscroll_margin                                    = 2131099771;
        public static final int fastscroll_minimum_range                             = 2131099772;
        public static final int highlight_alpha_material_colored                     = 2131099773;
        public static final int highlight_alpha_material_dark                        = 2131099774;
        public static final int highlight_alpha_material_light                       = 2131099775;
        public static final int hint_alpha_material_dark                             = 2131099776;
        public static final int hint_alpha_material_light                            = 2131099777;
        public static final int hint_pressed_alpha_material_dark                     = 2131099778;
        public static final int hint_pressed_alpha_material_light                    = 2131099779;
        /**
         * item_touch_helper_swipe_escape_max_velocity comes before
         * item_touch_helper_swipe_escape_velocity because 'm' sorts before 'v'. The two ids differ by
         * one for that reason alone.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame          = 2131099780;
        public static final int item_touch_helper_swipe_escape_max_velocity          = 2131099781;
        public static final int item_touch_helper_swipe_escape_velocity              = 2131099782;
        public static final int notification_action_icon_size                        = 2131099783;
        public static final int notification_action_text_size                        = 2131099784;
        public static final int notification_big_circle_margin                       = 2131099785;
        public static final int notification_content_margin_start                    = 2131099786;
        public static final int notification_large_icon_height                       = 2131099787;
        public static final int notification_large_icon_width                        = 2131099788;
        public static final int notification_main_column_padding_top                 = 2131099789;
        public static final int notification_media_narrow_margin                     = 2131099790;
        public static final int notification_right_icon_size                        = 2131099791;
        public static final int notification_right_side_padding_top                  = 2131099792;
        public static final int notification_small_icon_background_padding           = 2131099793;
        public static final int notification_small_icon_size_as_large                = 2131099794;
        public static final int notification_subtext_size                            = 2131099795;
        public static final int notification_top_pad                                 = 2131099796;
        public static final int notification_top_pad_large_text                      = 2131099797;
        public static final int tooltip_corner_radius                                = 2131099798;
        public static final int tooltip_horizontal_padding                           = 2131099799;
        public static final int tooltip_margin                                       = 2131099800;
        public static final int tooltip_precise_anchor_extra_offset                  = 2131099801;
        public static final int tooltip_precise_anchor_threshold                     = 2131099802;
        public static final int tooltip_vertical_padding                             = 2131099803;
        public static final int tooltip_y_offset_non_touch                           = 2131099804;
        /**
         * This is the last dimen entry: 2131099805 - 2131099648 = 157, or entry 0x9D. The type
         * therefore holds 158 dimensions, entries 0 through 157. An id in this type past 0x7F06009D
         * has no entry, and looking it up throws Resources.NotFoundException.
         */
        public static final int tooltip_y_offset_touch                               = 2131099805;

        /**
         * The class is only a holder for the constants. An instance carries no state, and reading any
         * id does not require creating one.
         */
        public dimen() {
        }
    }
}
