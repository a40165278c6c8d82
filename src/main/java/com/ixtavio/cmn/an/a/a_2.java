package com.ixtavio.cmn.an.a;

/**
 * Text checks.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * True when the text is null or has no characters.
     */
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
