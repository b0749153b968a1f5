/*
 * Checks three static helpers by their outputs alone: two Base64 encoders, a JSON string escaper
 * and a blank-text test, each also given null.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base64, JSON escaping and the blank test of the Play-services helpers. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void base64StandardPadsAndWrapsWhileUrlSafeDoesNeither() {
        // Sixty bytes encode to eighty characters, too many for one wrapped line, so the standard
        // form must break a line.
        byte[] bytes = new byte[60];
        for (int i = 0; i < bytes.length; i++) {
            // 0xfb starts with the six bits 111110, value 62, which standard Base64 writes as a
            // plus sign; the cast wraps later values past 0xff.
            bytes[i] = (byte) (0xfb + i);
        }
        String standard = zzb.zzj(bytes);
        String urlSafe = zzb.zzk(bytes);
        assertTrue(standard.contains("+") || standard.contains("/"));
        assertTrue(standard.contains("\n"));
        assertFalse(urlSafe.contains("\n"));
        assertFalse(urlSafe.contains("+") || urlSafe.contains("/") || urlSafe.contains("="));
        // One byte fills two of four characters, so the standard form pads with two equals signs.
        assertEquals("YQ==\n", zzb.zzj("a".getBytes(StandardCharsets.UTF_8)));
        assertEquals("YQ", zzb.zzk("a".getBytes(StandardCharsets.UTF_8)));
        assertNull(zzb.zzj(null));
        assertNull(zzb.zzk(null));
    }

    @Test
    public void jsonEscapingEscapesEachSpecialCharacter() {
        assertEquals("a\\\"b\\\\c\\/d\\be\\ff\\ng\\rh\\ti", zzo.zzgl("a\"b\\c/d\be\ff\ng\rh\ti"));
    }

    @Test
    public void jsonEscapingGivesBackWhatNeedsNothing() {
        String plain = "plain text";
        // Expects the same instance back, not just an equal string.
        assertSame(plain, zzo.zzgl(plain));
        assertNull(zzo.zzgl(null));
        assertEquals("", zzo.zzgl(""));
    }

    @Test
    public void blankTestTellsTextFromNothing() {
        assertTrue(zzt.zzgm(null));
        assertTrue(zzt.zzgm(""));
        assertTrue(zzt.zzgm(" \t\n"));
        assertFalse(zzt.zzgm(" x "));
    }
}
