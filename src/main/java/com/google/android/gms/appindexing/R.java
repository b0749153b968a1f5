package com.google.android.gms.appindexing;

/** The resource ids of this package, one nested class a resource type. */
public final class R {
    /**
     * Integer IDs for layout resources. Each value packs three fields as 0xPPTTEEEE: package 0x7f,
     * type 0x0a for layouts, and a 16-bit entry index. For example, 0x7f0a0000 is package 0x7f, type
     * 0x0a, entry 0.
     */
    public static final class layout {
        /**
         * Entry indices start at 0 and run without gaps in name-sorted order. Adding, renaming or
         * removing a layout would move every later entry, so these numbers must stay in step with the
         * compiled resource table and not be edited one at a time.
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
         * Library layouts (abc_) and app layouts share one sequence ordered by name, so addtime gets
         * entry 0x001a = 26 right after the last abc_ entry.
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
        /**
         * The design_ entries fall between contribute and donate purely by alphabetical position, not
         * by origin.
         */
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
        public static final int main = 0x7f0a0036;
        public static final int main2 = 0x7f0a0037;
        public static final int more = 0x7f0a0038;
        /**
         * The notification_ block also sits in the middle of app layouts by sort order. Their indices
         * (0x0039 to 0x0047) shift if any earlier name is added or removed.
         */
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
         * The last entry is 0x0069 = 105, so this type holds 106 layouts, well inside the 16-bit index
         * range.
         */
        public static final int widgetlayoutwithtime = 0x7f0a0069;
    }

    /**
     * Menu resource IDs use type 0x0b with the same 0x7f package byte. The nine entries run 0x0000 to
     * 0x0008 in name order.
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
     * Raw resource IDs use type 0x0c. The value identifies the file at runtime, for example through
     * Resources.openRawResource. It is not the file data itself.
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
     * String resource IDs use type 0x0d. Each field holds only the ID; the text is looked up at
     * runtime, for example with getString, and can differ per locale.
     */
    public static final class string {
        /**
         * Ordering is by character code, so capitalised names come first. About is entry 0x0000, and
         * Yesterday is the last capitalised one at 0x00c5 = 197.
         */
        public static final int About = 0x7f0d0000;
        public static final int ActiveTasks = 0x7f0d0001;
        public static final int AddTime = 0x7f0d0002;
        public static final int AdsMessage = 0x7f0d0003;
        public static final int AllTime = 0x7f0d0004;
        public static final int AllowRunBackgroundMessage = 0x7f0d0005;
        public static final int AlreadyHaveProVersion = 0x7f0d0006;
        public static final int Amoled = 0x7f0d0007;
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
         * InvalidbreakNumber sorts after InvalidWorkSessionNumber because lowercase b has a higher
         * character code than uppercase W.
         */
        public static final int InvalidbreakNumber = 0x7f0d0062;
        public static final int KeepScreenOn = 0x7f0d0063;
        public static final int Language = 0x7f0d0064;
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
        /**
         * The first lowercase name starts here at 0x00c6 = 198. Renaming a capitalised string to
         * lowercase would move it into this later range and renumber the entries between.
         */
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
         * These ad_ fields are IDs of string resources. Whatever value they name is read from
         * resources at runtime, not from this constant.
         */
        public static final int ad_SettingsScreenId = 0x7f0d00e3;
        public static final int ad_StatisticScreenId = 0x7f0d00e4;
        public static final int ad_mainScreenId = 0x7f0d00e5;
        public static final int appbar_scrolling_view_behavior = 0x7f0d00e6;
        public static final int bottom_sheet_behavior = 0x7f0d00e7;
        public static final int breakSessionAlmostCompleted = 0x7f0d00e8;
        public static final int character_counter_pattern = 0x7f0d00e9;
        /**
         * From here the common_, google_ and firebase_ names are interleaved with app strings only by
         * alphabetical order.
         */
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
         * These fields hold just the resource ID. The configured values themselves live in the string
         * resources and are resolved at runtime.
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
        /**
         * The walkthrough strings sort after search_ and status_ because lowercase w follows s. Their
         * numbered suffixes order as text, so Text10 would sort before Text2.
         */
        public static final int walkthroughIntroText1 = 0x7f0d0114;
        public static final int walkthroughIntroText2 = 0x7f0d0115;
        public static final int walkthroughIntroTitle = 0x7f0d0116;
        public static final int walkthroughLongBreakText = 0x7f0d0117;
        public static final int walkthroughLongBreakTitle = 0x7f0d0118;
        public static final int walkthroughRunInBackground = 0x7f0d0119;
        public static final int walkthroughSettingsText = 0x7f0d011a;
        public static final int walkthroughSettingsTitle = 0x7f0d011b;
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
        public static final int walkthroughbreakText = 0x7f0d0127;
        public static final int walkthroughbreakTitle = 0x7f0d0128;
        public static final int week = 0x7f0d0129;
        /**
         * The last entry is 0x012a = 298, so this type holds 299 strings, far below the 0xffff entry
         * limit.
         */
        public static final int workSessionAlmostCompleted = 0x7f0d012a;
    }

    /**
     * XML resource IDs use type 0x10 with the 0x7f package byte. The three entries run 0x0000 to
     * 0x0002 in name order, so widget precedes widgetwithtime.
     */
    public static final class xml {
        public static final int provider_paths = 0x7f100000;
        public static final int widget = 0x7f100001;
        public static final int widgetwithtime = 0x7f100002;
    }
}
