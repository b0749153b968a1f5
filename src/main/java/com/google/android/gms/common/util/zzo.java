/*
 * Escapes text for use inside a JSON string literal: a pattern that matches one character at a
 * time finds each special character, and appendReplacement writes a backslash sequence for each
 * match into a buffer that is created lazily.
 */
package com.google.android.gms.common.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class zzo {
    private static final Pattern zzfze;

    static {
        // Matches a single backslash, double quote, slash, backspace, form feed, newline, carriage
        // return or tab.
        zzfze = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    // Escapes characters that are special in JSON strings
    public static String zzgl(String text) {
        // Null or empty input is returned as given.
        if (!TextUtils.isEmpty(text)) {
            Matcher matcher = zzfze.matcher(text);
            StringBuffer escaped = null;
            while (matcher.find()) {
                if (escaped == null) {
                    escaped = new StringBuffer();
                }
                char ch = matcher.group().charAt(0);
                String replacement;
                if (ch != '\f') {
                    if (ch != '\r') {
                        if (ch != '"') {
                            if (ch != '/') {
                                if (ch != '\\') {
                                    switch (ch) {
                                        case '\b':
                                            // Replacement strings pass through appendReplacement,
                                            // which treats a backslash as an escape, so this
                                            // literal emits a backslash followed by b.
                                            replacement = "\\\\b";
                                            break;
                                        case '\t':
                                            replacement = "\\\\t";
                                            break;
                                        case '\n':
                                            replacement = "\\\\n";
                                            break;
                                        default:
                                            continue;
                                    }
                                } else {
                                    // Emits two backslashes, so a single backslash in the input
                                    // becomes an escaped backslash.
                                    replacement = "\\\\\\\\";
                                }
                            } else {
                                replacement = "\\\\/";
                            }
                        } else {
                            replacement = "\\\\\\\"";
                        }
                    } else {
                        replacement = "\\\\r";
                    }
                } else {
                    replacement = "\\\\f";
                }
                matcher.appendReplacement(escaped, replacement);
            }
            // With no match, the original string object is returned; otherwise appendTail copies
            // the rest of the text after the last match, so "a/b" becomes "a\/b".
            if (escaped == null) {
                return text;
            }
            matcher.appendTail(escaped);
            text = escaped.toString();
        }
        return text;
    }
}
