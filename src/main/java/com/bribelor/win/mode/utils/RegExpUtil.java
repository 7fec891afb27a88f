/*
 * Checks a phone number against one precompiled pattern. matches() needs the whole string to fit,
 * so "+8613812345678" fails.
 */
package com.bribelor.win.mode.utils;

import java.util.regex.Pattern;

public class RegExpUtil {
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /** An 11-digit mainland mobile number. */
    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }
}
