package com.belraren.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * Eleven digits: 1, then 3–9, then nine more, e.g. 13812345678; spaces or a country code fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * An emoji tag of the chat face set, e.g. "[微笑]".
     */
    private static final Pattern FACE_TAG = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static boolean isMobile(String text) {
        return !TextUtils.isEmpty(text) && MOBILE.matcher(text).matches();
    }

    public static boolean hasFaceTag(String text) {
        // find() accepts a tag anywhere in the text; "[]" and nested brackets never match.
        return !TextUtils.isEmpty(text) && FACE_TAG.matcher(text).find();
    }

    /**
     * True when the text holds an emoji: a face tag or an emoji character.
     */
    public static boolean containsEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (hasFaceTag(text)) {
            return true;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Counts code points from U+1F000 up and the U+2600–U+27BF symbol and dingbat block.
            if (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF)) {
                return true;
            }
            // Stepping by charCount keeps a surrogate pair as one code point.
            i += Character.charCount(cp);
        }
        return false;
    }
}
