package com.google.android.gms.common.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class zzo {
    private static final Pattern zzfze;

    static {
        Pattern.compile("\\\\.");
        zzfze = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    // Escapes characters that are special in JSON strings
    public static String zzgl(String str) {
        // Null and empty strings are returned as given.
        if (!TextUtils.isEmpty(str)) {
            Matcher matcher = zzfze.matcher(str);
            // The buffer is created on the first match, so a string with nothing to escape comes
            // back as the same object.
            StringBuffer stringBuffer = null;
            while (matcher.find()) {
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                // Each match is exactly one character, because the pattern is a single character
                // class.
                char charAt = matcher.group().charAt(0);
                String str2;
                if (charAt != '\f') {
                    if (charAt != '\r') {
                        if (charAt != '"') {
                            if (charAt != '/') {
                                if (charAt != '\\') {
                                    switch (charAt) {
                                        case '\b':
                                            // appendReplacement treats a backslash as an escape,
                                            // so this writes a backslash then 'b'; a tab likewise
                                            // becomes backslash then 't'.
                                            str2 = "\\\\b";
                                            break;
                                        case '\t':
                                            str2 = "\\\\t";
                                            break;
                                        case '\n':
                                            str2 = "\\\\n";
                                            break;
                                        default:
                                            continue;
                                    }
                                } else {
                                    // One input backslash becomes two in the output.
                                    str2 = "\\\\\\\\";
                                }
                            } else {
                                str2 = "\\\\/";
                            }
                        } else {
                            // The output is a backslash followed by a double quote.
                            str2 = "\\\\\\\"";
                        }
                    } else {
                        str2 = "\\\\r";
                    }
                } else {
                    str2 = "\\\\f";
                }
                matcher.appendReplacement(stringBuffer, str2);
            }
            if (stringBuffer == null) {
                return str;
            }
            // Copies the text after the last match.
            matcher.appendTail(stringBuffer);
            str = stringBuffer.toString();
        }
        return str;
    }
}
