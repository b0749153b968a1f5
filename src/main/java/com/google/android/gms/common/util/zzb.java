package com.google.android.gms.common.util;

import android.util.Base64;

public final class zzb {
    /**
     * Null input gives null. Flag 0 is Base64.DEFAULT; the 11 below is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING
     * (1).
     */
    public static String zzj(byte[] bArr) {
        return bArr == null ? null : Base64.encodeToString(bArr, 0);
    }

    // URL-safe, without padding or line wraps
    public static String zzk(byte[] bArr) {
        return bArr == null ? null : Base64.encodeToString(bArr, 11);
    }
}
