package com.ixtavio.cmn.an.log;

import android.util.Log;

/**
 * The log: debug-level lines through android.util.Log.
 */
public final class e_2 {
    private e_2() {
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void b(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
