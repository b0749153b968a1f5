package com.google.android.gms.appindexing;

/**
 * XML resource IDs use type 0x10 with the 0x7f package byte. The three entries run 0x0000 to
 * 0x0002 in name order, so widget precedes widgetwithtime.
 */
public final class R$xml {
    public static final int provider_paths = 0x7f100000;
    public static final int widget = 0x7f100001;
    public static final int widgetwithtime = 0x7f100002;
}
