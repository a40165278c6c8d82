/*
 * Passes debug messages, with or without a throwable, straight to android.util.Log under the
 * caller's tag.
 */
package com.ixtavio.cmn.an.log;

import android.util.Log;

/**
 * The log: debug-level lines through android.util.Log.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
