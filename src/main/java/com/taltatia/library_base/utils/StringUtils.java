package com.taltatia.library_base.utils;

import android.text.Html;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 8 to 16 digits, letters or ASCII symbols. */
    private static final Pattern PASSWORD_CHARS = Pattern.compile("^[\\x21-\\x7E]{8,16}$");

    /** A mainland mobile number: 11 digits starting with 13..19. */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** A mobile number with its middle four digits masked: 138****5678. */
    public static String hidePhone4(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** True for null, blank text and the text "null". */
    public static boolean isNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * 8-16 digits, letters or English symbols, with at least two of these three kinds.
     */
    public static boolean verifyPassword(String password) {
        if (password == null || !PASSWORD_CHARS.matcher(password).matches()) {
            return false;
        }
        boolean digit = false, letter = false, symbol = false;
        for (char c : password.toCharArray()) {
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else {
                symbol = true;
            }
        }
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0) >= 2;
    }

    /** The plain text of an HTML fragment (tags dropped, entities decoded). */
    public static String html2android(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** Text longer than max characters is cut to max characters followed by "...". */
    public static String getMaxString(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    /** An ID number with all but its first 3 and last 4 characters masked. */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 7) {
            return cardNo;
        }
        StringBuilder builder = new StringBuilder(cardNo.substring(0, 3));
        for (int i = 3; i < cardNo.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    /** The last path segment of a URL, without query or fragment; "" when there is none. */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) end = query;
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) end = fragment;
        path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
