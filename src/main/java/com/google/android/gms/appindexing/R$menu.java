package com.google.android.gms.appindexing;

/**
 * Menu resource IDs use type 0x0b with the same 0x7f package byte. The nine entries run 0x0000 to
 * 0x0008 in name order.
 */
public final class R$menu {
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
