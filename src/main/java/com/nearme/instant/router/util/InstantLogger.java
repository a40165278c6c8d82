/*
 * Sends each router debug message to the Android log at debug level.
 */
package com.nearme.instant.router.util;

import android.util.Log;

/**
 * The router's debug log.
 */
public final class InstantLogger {

    private InstantLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
