package com.google.android.gms.ads.impl;

/** The resource ids of this package, one nested class a resource type. */
public final class R {
    /**
     * Holds one int constant per view id name, in a single ascending run from 2131230720 to
     * 2131231183. That is 464 consecutive values, one for each field, and no two fields share a value.
     * Each field is public static final with a literal initializer, so it is a compile-time constant.
     * Java copies the number into every class that reads it, and the field can be used as a switch
     * case label. Editing a number here does not change classes already compiled against the old one
     * until they are rebuilt. Adding, removing or renaming a field inside the run shifts the numbers
     * of every field after it.
     */
    public static final class id {
        /**
         * Lowest value of the run. Each later field is exactly one greater than the field above it, so
         * a value is 2131230720 plus the field's position counting from zero. For example, action0 is
         * the fortieth field and holds 2131230720 + 39 = 2131230759.
         */
        public final static int ALT = 2131230720;
        public final static int AddCategoryButton = 2131230721;
        public final static int AddSessionButton = 2131230722;
        public final static int AddTaskButton = 2131230723;
        public final static int AddTimeSwitch = 2131230724;
        public final static int BlockAppWorkSessioDetailsLayout = 2131230725;
        public final static int BlockAppWorkSessionSwitch = 2131230726;
        public final static int BreakButton = 2131230727;
        public final static int CTRL = 2131230728;
        public final static int CounterMinTextView = 2131230729;
        public final static int CounterSecondsTextView = 2131230730;
        public final static int FUNCTION = 2131230731;
        public final static int IncludeDaysWithNoSessionInAverageSwitch = 2131230732;
        public final static int IncludeIncompleteSessionSwitch = 2131230733;
        public final static int InterruptionSwitch = 2131230734;
        public final static int InteruptionButton = 2131230735;
        public final static int LongBreakButton = 2131230736;
        public final static int META = 2131230737;
        public final static int MinutesBeforeTheBreakEndLinearLayout = 2131230738;
        public final static int MinutesBeforeTheBreakEndSeekBar = 2131230739;
        public final static int MinutesBeforeTheBreakEndTextView = 2131230740;
        public final static int MinutesBeforeTheEndLinearLayout = 2131230741;
        public final static int MinutesBeforeTheEndSeekBar = 2131230742;
        public final static int MinutesBeforeTheEndTextView = 2131230743;
        public final static int NumberOfAppBlockedTextView = 2131230744;
        public final static int PauseButton = 2131230745;
        public final static int PlusOneButton = 2131230746;
        public final static int ReminderSoundAfterSessionSwitch = 2131230747;
        public final static int ResumeButton = 2131230748;
        public final static int SHIFT = 2131230749;
        public final static int SYM = 2131230750;
        public final static int SkipBreakButton = 2131230751;
        public final static int SoundDuringWorkSessionSwitch = 2131230752;
        public final static int StartButton = 2131230753;
        public final static int StopButton = 2131230754;
        public final static int UpdateNotificationWithRemainingTimeSwitch = 2131230755;
        public final static int WifiDuringWorkSessionSwitch = 2131230756;
        public final static int WorkDurationLinearLayout = 2131230757;
        public final static int WorkDurationTextView = 2131230758;
        /**
         * The lowercase names start here and continue to the end. They follow every capitalised name
         * because lowercase letters have higher character codes. The numbering carries straight on
         * from WorkDurationTextView, which holds 2131230758, with no gap.
         */
        public final static int action0 = 2131230759;
        public final static int action_bar = 2131230760;
        /**
         * A shorter name that is a prefix of a longer one always sorts first. action_bar is above
         * action_bar_activity_content, and the underscore (code 95) sorts before letters such as s, so
         * action_bar_title is also above actions.
         */
        public final static int action_bar_activity_content = 2131230761;
        public final static int action_bar_container = 2131230762;
        public final static int action_bar_root = 2131230763;
        public final static int action_bar_spinner = 2131230764;
        public final static int action_bar_subtitle = 2131230765;
        public final static int action_bar_title = 2131230766;
        public final static int action_container = 2131230767;
        public final static int action_context_bar = 2131230768;
        public final static int action_divider = 2131230769;
        public final static int action_image = 2131230770;
        public final static int action_menu_divider = 2131230771;
        public final static int action_menu_presenter = 2131230772;
        public final static int action_mode_bar = 2131230773;
        public final static int action_mode_bar_stub = 2131230774;
        public final static int action_mode_close_button = 2131230775;
        public final static int action_text = 2131230776;
        /**
         * actions sorts before actionsLayout because it is a prefix of it. Both come after every
         * action_ name, since s sorts after the underscore.
         */
        public final static int actions = 2131230777;
        public final static int actionsLayout = 2131230778;
        public final static int activity_chooser_view_content = 2131230779;
        public final static int adMainScreenView = 2131230780;
        public final static int add = 2131230781;
        public final static int adjust_height = 2131230782;
        public final static int adjust_width = 2131230783;
        public final static int alertTitle = 2131230784;
        public final static int all = 2131230785;
        public final static int always = 2131230786;
        public final static int appBlockedEditButton = 2131230787;
        public final static int appbar = 2131230788;
        public final static int async = 2131230789;
        public final static int auto = 2131230790;
        public final static int averageIncompleteSessionCount = 2131230791;
        public final static int averageIncompleteSessionCountLayout = 2131230792;
        public final static int averageWorkSessionCount = 2131230793;
        public final static int averageWorkSessionTime = 2131230794;
        public final static int axisLayout = 2131230795;
        /**
         * backButtonCircle sits between backButton and backupButton because capital B sorts before
         * lowercase u. Numbers follow that order: 2131230796, 2131230797, 2131230798.
         */
        public final static int backButton = 2131230796;
        public final static int backButtonCircle = 2131230797;
        public final static int backupButton = 2131230798;
        public final static int barrier = 2131230799;
        public final static int beerLayout = 2131230800;
        public final static int beginning = 2131230801;
        public final static int blockApplicationItemCheckbox = 2131230802;
        public final static int blockApplicationItemLayout = 2131230803;
        public final static int blocking = 2131230804;
        public final static int bottom = 2131230805;
        public final static int bottom_labels = 2131230806;
        public final static int bottom_navigation = 2131230807;
        public final static int bottommenumore = 2131230808;
        public final static int bottommenusettings = 2131230809;
        public final static int bottommenustatistics = 2131230810;
        public final static int bottommenutasks = 2131230811;
        public final static int bottommenutimer = 2131230812;
        public final static int breakCompletedTextView = 2131230813;
        public final static int breakDurationLinearLayout = 2131230814;
        public final static int breakDurationTextView = 2131230815;
        public final static int breakEndSoundLinearLayout = 2131230816;
        public final static int breakIndicatorImageView = 2131230817;
        public final static int breakSessionAlmostCompletedSoundSpinner = 2131230818;
        public final static int breakSessionAlmostCompletedSwitch = 2131230819;
        public final static int buttonContentLinearLayout = 2131230820;
        public final static int buttonPanel = 2131230821;
        public final static int cancel_action = 2131230822;
        public final static int categoriesRecyclerView = 2131230823;
        public final static int categoryCard = 2131230824;
        public final static int categoryCardMenuButton = 2131230825;
        public final static int categorySpinner = 2131230826;
        public final static int center = 2131230827;
        public final static int center_horizontal = 2131230828;
        public final static int center_vertical = 2131230829;
        public final static int chains = 2131230830;
        public final static int changeTask = 2131230831;
        public final static int chartAreaLayout = 2131230832;
        public final static int chartCard = 2131230833;
        public final static int chartLayout = 2131230834;
        public final static int chartTitle = 2131230835;
        public final static int chartlegend = 2131230836;
        public final static int checkbox = 2131230837;
        public final static int chronometer = 2131230838;
        public final static int clip_horizontal = 2131230839;
        public final static int clip_vertical = 2131230840;
        public final static int closeAdButton = 2131230841;
        public final static int coffeeLayout = 2131230842;
        public final static int collapseActionView = 2131230843;
        public final static int constraintLayoutMain = 2131230844;
        public final static int contact = 2131230845;
        public final static int container = 2131230846;
        public final static int content = 2131230847;
        public final static int contentLinearLayout = 2131230848;
        public final static int contentPanel = 2131230849;
        public final static int content_frame = 2131230850;
        public final static int continuousModeSwitch = 2131230851;
        public final static int cookiesLayout = 2131230852;
        public final static int coordinator = 2131230853;
        public final static int countRadioButton = 2131230854;
        public final static int custom = 2131230855;
        public final static int customPanel = 2131230856;
        public final static int dark = 2131230857;
        public final static int dataMarkerLayout = 2131230858;
        public final static int date = 2131230859;
        public final static int decor_content_parent = 2131230860;
        public final static int default_activity_button = 2131230861;
        public final static int deleteButton = 2131230862;
        public final static int demote_common_words = 2131230863;
        public final static int demote_rfc822_hostnames = 2131230864;
        public final static int design_bottom_sheet = 2131230865;
        public final static int design_menu_item_action_area = 2131230866;
        public final static int design_menu_item_action_area_stub = 2131230867;
        public final static int design_menu_item_text = 2131230868;
        public final static int design_navigation_view = 2131230869;
        public final static int dimensions = 2131230870;
        public final static int direct = 2131230871;
        public final static int disableHome = 2131230872;
        public final static int donateLogoImageView = 2131230873;
        public final static int donateToRemoveAdsTextView = 2131230874;
        public final static int doneButton = 2131230875;
        public final static int doneButtonCircle = 2131230876;
        public final static int durationTextView = 2131230877;
        public final static int editButton = 2131230878;
        public final static int edit_query = 2131230879;
        public final static int email = 2131230880;
        public final static int end = 2131230881;
        public final static int endBreakSessionSoundSpinner = 2131230882;
        public final static int endTime = 2131230883;
        public final static int endTimeTextView = 2131230884;
        public final static int endWorkSessionSoundSpinner = 2131230885;
        public final static int end_padder = 2131230886;
        public final static int enterAlways = 2131230887;
        public final static int enterAlwaysCollapsed = 2131230888;
        public final static int exitUntilCollapsed = 2131230889;
        public final static int expand_activities_button = 2131230890;
        public final static int expanded_menu = 2131230891;
        public final static int fill = 2131230892;
        public final static int fill_horizontal = 2131230893;
        public final static int fill_vertical = 2131230894;
        public final static int fixed = 2131230895;
        public final static int forever = 2131230896;
        public final static int forwardButton = 2131230897;
        public final static int forwardButtonCircle = 2131230898;
        public final static int fragment_container = 2131230899;
        public final static int ghost_view = 2131230900;
        public final static int goProButton = 2131230901;
        public final static int gone = 2131230902;
        public final static int gridLineLayout = 2131230903;
        public final static int gridLinesLayout = 2131230904;
        /**
         * The eight numbered names run in digit order, helpControlCircle1 to helpControlCircle8,
         * holding 2131230905 to 2131230912. A ninth would fall right after helpControlCircle8 by code
         * order. A tenth would sort between helpControlCircle1 and helpControlCircle2, since the digit
         * 0 sorts before 2, and would move the numbers of the names after it.
         */
        public final static int helpControlCircle1 = 2131230905;
        public final static int helpControlCircle2 = 2131230906;
        public final static int helpControlCircle3 = 2131230907;
        public final static int helpControlCircle4 = 2131230908;
        public final static int helpControlCircle5 = 2131230909;
        public final static int helpControlCircle6 = 2131230910;
        public final static int helpControlCircle7 = 2131230911;
        public final static int helpControlCircle8 = 2131230912;
        public final static int helpImageView = 2131230913;
        public final static int home = 2131230914;
        public final static int homeAsUp = 2131230915;
        public final static int hoursRadioButton = 2131230916;
        public final static int html = 2131230917;
        public final static int icon = 2131230918;
        public final static int iconView = 2131230919;
        public final static int icon_group = 2131230920;
        public final static int icon_only = 2131230921;
        public final static int icon_uri = 2131230922;
        public final static int ifRoom = 2131230923;
        public final static int image = 2131230924;
        public final static int imageLayout = 2131230925;
        public final static int incompleteSessionCount = 2131230926;
        public final static int incompleteSessionCountLayout = 2131230927;
        public final static int incompleteWorkSessionLinearLayout = 2131230928;
        public final static int index_entity_types = 2131230929;
        public final static int info = 2131230930;
        public final static int infoLayout = 2131230931;
        public final static int instant_message = 2131230932;
        public final static int intent_action = 2131230933;
        public final static int intent_activity = 2131230934;
        public final static int intent_data = 2131230935;
        public final static int intent_data_id = 2131230936;
        public final static int intent_extra_data = 2131230937;
        public final static int invisible = 2131230938;
        public final static int italic = 2131230939;
        public final static int item_touch_helper_previous_elevation = 2131230940;
        public final static int itemsRecyclerView = 2131230941;
        public final static int keepScreenOnSwitch = 2131230942;
        public final static int label = 2131230943;
        public final static int languageSpinner = 2131230944;
        public final static int languageTextView = 2131230945;
        public final static int largeLabel = 2131230946;
        public final static int large_icon_uri = 2131230947;
        public final static int layoutad = 2131230948;
        public final static int left = 2131230949;
        public final static int legendHeader = 2131230950;
        public final static int legendItemsLayout = 2131230951;
        public final static int legendScrollView = 2131230952;
        public final static int legendViewGroup = 2131230953;
        public final static int light = 2131230954;
        /**
         * line1 and line3 take neighbouring values, 2131230955 and 2131230956. Adjacent numbers say
         * only that the names are adjacent in sort order, not that they are related.
         */
        public final static int line1 = 2131230955;
        public final static int line3 = 2131230956;
        public final static int listMode = 2131230957;
        public final static int list_item = 2131230958;
        public final static int longBreakDurationLinearLayout = 2131230959;
        public final static int longBreakDurationLinearLayout2 = 2131230960;
        public final static int longBreakDurationTextView = 2131230961;
        public final static int longBreakSwitch = 2131230962;
        public final static int main_content = 2131230963;
        public final static int masked = 2131230964;
        public final static int match_global_nicknames = 2131230965;
        public final static int media_actions = 2131230966;
        public final static int menuButton = 2131230967;
        public final static int menuListView = 2131230968;
        /**
         * The menu_ names mix a capital letter after the underscore with lowercase ones. All
         * capitalised ones (menu_ActiveTasks through menu_RenameTask) come before menu_about, again by
         * character code.
         */
        public final static int menu_ActiveTasks = 2131230969;
        public final static int menu_DisableLogs = 2131230970;
        public final static int menu_EnableLog = 2131230971;
        public final static int menu_Export = 2131230972;
        public final static int menu_ExportLogs = 2131230973;
        public final static int menu_GoPro = 2131230974;
        public final static int menu_RenameCategory = 2131230975;
        public final static int menu_RenameTask = 2131230976;
        public final static int menu_about = 2131230977;
        public final static int menu_archive = 2131230978;
        public final static int menu_archivedTasks = 2131230979;
        public final static int menu_backuprestore = 2131230980;
        public final static int menu_categories = 2131230981;
        public final static int menu_clearAll = 2131230982;
        public final static int menu_delete = 2131230983;
        public final static int menu_deleteCategory = 2131230984;
        public final static int menu_help = 2131230985;
        public final static int menu_rateApp = 2131230986;
        public final static int menu_restore = 2131230987;
        public final static int menu_sessionDetails = 2131230988;
        public final static int menu_settings = 2131230989;
        public final static int menu_troubleshooting = 2131230990;
        public final static int message = 2131230991;
        public final static int middle = 2131230992;
        public final static int mini = 2131230993;
        public final static int multiply = 2131230994;
        public final static int nameTextView = 2131230995;
        public final static int navigationControls = 2131230996;
        public final static int navigation_header_container = 2131230997;
        public final static int never = 2131230998;
        public final static int none = 2131230999;
        public final static int normal = 2131231000;
        public final static int notificationLightSwitch = 2131231001;
        public final static int notificationSoundSwitch = 2131231002;
        public final static int notificationSoundVolume = 2131231003;
        public final static int notificationVibrationSwitch = 2131231004;
        public final static int notification_background = 2131231005;
        public final static int notification_main_column = 2131231006;
        public final static int notification_main_column_container = 2131231007;
        public final static int omnibox_title_section = 2131231008;
        public final static int omnibox_url_section = 2131231009;
        public final static int packed = 2131231010;
        public final static int page1circle = 2131231011;
        public final static int page2circle = 2131231012;
        public final static int page3circle = 2131231013;
        public final static int page4circle = 2131231014;
        public final static int page5circle = 2131231015;
        public final static int page6circle = 2131231016;
        public final static int page7circle = 2131231017;
        public final static int pageIndicators = 2131231018;
        public final static int pager = 2131231019;
        public final static int parallax = 2131231020;
        public final static int parent = 2131231021;
        public final static int parentPanel = 2131231022;
        public final static int parent_matrix = 2131231023;
        public final static int pauseSwitch = 2131231024;
        public final static int percent = 2131231025;
        public final static int pin = 2131231026;
        public final static int plain = 2131231027;
        /**
         * Names that differ only in their last word keep their shared prefix together. The three
         * pomodoroBeforeLongBreak fields occupy 2131231028 to 2131231030, ordered LinearLayout,
         * SeekBar, TextView.
         */
        public final static int pomodoroBeforeLongBreakLinearLayout = 2131231028;
        public final static int pomodoroBeforeLongBreakSeekBar = 2131231029;
        public final static int pomodoroBeforeLongBreakTextView = 2131231030;
        public final static int pomodoroCountProgressLinearLayout = 2131231031;
        public final static int progressView = 2131231032;
        public final static int progress_circular = 2131231033;
        public final static int progress_horizontal = 2131231034;
        public final static int radio = 2131231035;
        public final static int restaurantLayout = 2131231036;
        public final static int restoreButton = 2131231037;
        public final static int rfc822 = 2131231038;
        public final static int right = 2131231039;
        public final static int right_icon = 2131231040;
        public final static int right_side = 2131231041;
        public final static int rootLayout = 2131231042;
        public final static int saveButton = 2131231043;
        public final static int save_image_matrix = 2131231044;
        public final static int save_non_transition_alpha = 2131231045;
        public final static int save_scale_type = 2131231046;
        public final static int screen = 2131231047;
        public final static int scroll = 2131231048;
        public final static int scrollIndicatorDown = 2131231049;
        public final static int scrollIndicatorUp = 2131231050;
        public final static int scrollView = 2131231051;
        public final static int scrollable = 2131231052;
        public final static int search = 2131231053;
        public final static int search_badge = 2131231054;
        public final static int search_bar = 2131231055;
        public final static int search_button = 2131231056;
        public final static int search_close_btn = 2131231057;
        public final static int search_edit_frame = 2131231058;
        public final static int search_go_btn = 2131231059;
        public final static int search_mag_icon = 2131231060;
        public final static int search_plate = 2131231061;
        public final static int search_src_text = 2131231062;
        public final static int search_voice_btn = 2131231063;
        public final static int select_dialog_listview = 2131231064;
        public final static int seriesLayout = 2131231065;
        public final static int sessionsRecyclerView = 2131231066;
        public final static int settingsButton = 2131231067;
        public final static int shortcut = 2131231068;
        public final static int showCustom = 2131231069;
        public final static int showHome = 2131231070;
        public final static int showNumberOfBreakBeforeLongBreak = 2131231071;
        public final static int showOnLockScreen = 2131231072;
        public final static int showTitle = 2131231073;
        public final static int skipShowConfirmationMessageSwitch = 2131231074;
        public final static int skipSwitch = 2131231075;
        public final static int smallLabel = 2131231076;
        public final static int snackbar_action = 2131231077;
        public final static int snackbar_text = 2131231078;
        public final static int snap = 2131231079;
        public final static int spacer = 2131231080;
        public final static int split_action_bar = 2131231081;
        public final static int spread = 2131231082;
        public final static int spread_inside = 2131231083;
        public final static int src_atop = 2131231084;
        public final static int src_in = 2131231085;
        public final static int src_over = 2131231086;
        public final static int standard = 2131231087;
        public final static int start = 2131231088;
        public final static int startTextView = 2131231089;
        public final static int startTime = 2131231090;
        public final static int startTimeTextView = 2131231091;
        public final static int startWorkSession = 2131231092;
        public final static int statChartRadioGroup = 2131231093;
        public final static int statisticsCard = 2131231094;
        public final static int statisticsMenuSpinner = 2131231095;
        public final static int statsButton = 2131231096;
        public final static int statsRecyclerView = 2131231097;
        public final static int status_bar_latest_event_content = 2131231098;
        public final static int stripLinesLayout = 2131231099;
        public final static int submenuarrow = 2131231100;
        public final static int submit_area = 2131231101;
        public final static int tabMode = 2131231102;
        public final static int tag_transition_group = 2131231103;
        public final static int taskCardMenuButton = 2131231104;
        public final static int taskLayout = 2131231105;
        public final static int taskNameTextView = 2131231106;
        public final static int taskTabLayout = 2131231107;
        public final static int tasksRecyclerView = 2131231108;
        public final static int technicalIndicatorLayout = 2131231109;
        public final static int text = 2131231110;
        public final static int text1 = 2131231111;
        public final static int text2 = 2131231112;
        public final static int textSpacerNoButtons = 2131231113;
        public final static int textSpacerNoTitle = 2131231114;
        public final static int text_input_password_toggle = 2131231115;
        public final static int textinput_counter = 2131231116;
        public final static int textinput_error = 2131231117;
        public final static int themeSpinner = 2131231118;
        public final static int themeTextView = 2131231119;
        public final static int thing_proto = 2131231120;
        public final static int thumbLayout = 2131231121;
        public final static int ticketLayout = 2131231122;
        public final static int tickingSoundSwitch = 2131231123;
        public final static int tickingSoundVolume = 2131231124;
        public final static int time = 2131231125;
        public final static int timeRangeLinearLayout = 2131231126;
        public final static int timerangeSpinner = 2131231127;
        public final static int title = 2131231128;
        public final static int titleDividerNoCustom = 2131231129;
        public final static int titleTextView = 2131231130;
        public final static int title_template = 2131231131;
        public final static int toolbar = 2131231132;
        public final static int toolbarMain = 2131231133;
        public final static int top = 2131231134;
        public final static int topPanel = 2131231135;
        public final static int top_labels = 2131231136;
        public final static int totalTextView = 2131231137;
        public final static int totalTimeTextView = 2131231138;
        public final static int touch_outside = 2131231139;
        public final static int transition_current_scene = 2131231140;
        public final static int transition_layout_save = 2131231141;
        public final static int transition_position = 2131231142;
        public final static int transition_scene_layoutid_cache = 2131231143;
        public final static int transition_transform = 2131231144;
        public final static int uniform = 2131231145;
        public final static int up = 2131231146;
        public final static int url = 2131231147;
        public final static int useLogo = 2131231148;
        public final static int vibrationDurationSeekbar = 2131231149;
        public final static int view_offset_helper = 2131231150;
        public final static int viewpager = 2131231151;
        public final static int visible = 2131231152;
        public final static int wakeUpScreenSwitch = 2131231153;
        public final static int webView = 2131231154;
        public final static int wide = 2131231155;
        public final static int widget = 2131231156;
        /**
         * The widget names form one block from widget at 2131231156 to widgetWorkButton at 2131231167.
         * Within it, capitalised suffixes sort by their letters, so widgetCoffeeButton comes before
         * widgetConfigurationGoProButton.
         */
        public final static int widgetCoffeeButton = 2131231157;
        public final static int widgetConfigurationGoProButton = 2131231158;
        public final static int widgetConfigurationLogoImageView = 2131231159;
        public final static int widgetLinearLayout = 2131231160;
        public final static int widgetMinuteTextView = 2131231161;
        public final static int widgetPauseButton = 2131231162;
        public final static int widgetPlusOneButton = 2131231163;
        public final static int widgetResumeButton = 2131231164;
        public final static int widgetSkipButton = 2131231165;
        public final static int widgetStopButton = 2131231166;
        public final static int widgetWorkButton = 2131231167;
        public final static int withText = 2131231168;
        public final static int workCompletedTextView = 2131231169;
        public final static int workDurationTextView = 2131231170;
        public final static int workDurationTotalView = 2131231171;
        public final static int workEndSoundLinearLayout = 2131231172;
        public final static int workIncompleteDurationTextView = 2131231173;
        public final static int workIncompleteTextView = 2131231174;
        public final static int workIndicatorImageView = 2131231175;
        public final static int workSessionAlmostCompletedSoundSpinner = 2131231176;
        public final static int workSessionAlmostCompletedSwitch = 2131231177;
        public final static int workSessionCount = 2131231178;
        public final static int workSessionTime = 2131231179;
        public final static int workTotalSessionLinearLayout = 2131231180;
        public final static int workTotalTextView = 2131231181;
        public final static int wrap = 2131231182;
        /**
         * Highest value of the run, 2131231183, which is 2131230720 + 463 for the 464th field. A name
         * sorting after wrap_content would take 2131231184 and move nothing else.
         */
        public final static int wrap_content = 2131231183;
    }
}
