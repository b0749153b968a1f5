package com.google.android.gms.ads;

/**
 * Holds the integer ids of the color resources, one constant per name. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it. If a number here
 * changes and those classes are not rebuilt, they keep the old id. The numbers must also match the
 * resource table packaged with the app, because Resources finds a color by its id alone.
 */
public final class R$color {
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
    public R$color() {
    }
}
