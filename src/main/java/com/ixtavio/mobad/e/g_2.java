package com.ixtavio.mobad.e;

import android.content.Context;

/**
 * Stream addresses.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * The address to stream a material from: its own address.
     */
    public static String a(Context context, String url) {
        return url;
    }
}
