/*
 * Checks whether a string is a phone number of the pattern below; null counts as invalid.
 */
package com.raltevex.bomi.util;

import java.util.regex.Pattern;

/**
 * 手机号码校验
 */
public class PhoneUtil {
    /**
     * 11 位中国大陆手机号: 1, then 3 to 9, then nine digits.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        // The whole string must match, so a space or a twelfth digit fails, as do ten digits.
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }
}
