package com.ixtavio.cmn.an.a;

/**
 * Text checks.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * True when the text is null or has no characters.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
