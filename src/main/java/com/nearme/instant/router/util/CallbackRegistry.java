package com.nearme.instant.router.util;

import android.support.annotation.Nullable;

import com.nearme.instant.router.callback.ResponseCallback;

/**
 * Holds the callback that the router's screens report their outcome to.
 */
public final class CallbackRegistry {

    private static ResponseCallback sCallback;

    private CallbackRegistry() {
    }

    /**
     * Registers the callback for the next screens; null removes it.
     */
    public static void register(@Nullable ResponseCallback callback) {
        sCallback = callback;
    }

    @Nullable
    public static ResponseCallback getCallback() {
        return sCallback;
    }
}
