package com.google.android.gms.common.util;

import android.util.Base64;

public final class zzb {
    /**
     * Null input gives null. The first encodes with Base64.DEFAULT; the second with URL_SAFE, NO_WRAP and
     * NO_PADDING.
     */
    public static String zzj(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    // URL-safe, without padding or line wraps
    public static String zzk(byte[] bytes) {
        return bytes == null ? null
                : Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
