/*
 * True for null, for empty text, or for text that trim reduces to empty, such as "  ".
 */
package com.google.android.gms.common.util;

public final class zzt {
    public static boolean zzgm(String text) {
        return text == null || text.trim().isEmpty();
    }
}
