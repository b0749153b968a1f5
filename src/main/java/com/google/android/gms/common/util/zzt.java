package com.google.android.gms.common.util;

import java.util.regex.Pattern;

public final class zzt {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    /**
     * True for null, empty, or whitespace-only strings, since trim drops characters up to U+0020.
     */
    public static boolean zzgm(String text) {
        return text == null || text.trim().isEmpty();
    }
}
