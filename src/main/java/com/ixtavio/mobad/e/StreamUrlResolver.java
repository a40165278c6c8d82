package com.ixtavio.mobad.e;

import android.content.Context;

/**
 * Stream addresses.
 */
public final class StreamUrlResolver {
    private StreamUrlResolver() {
    }

    /**
     * The address to stream a material from: its own address.
     */
    public static String getStreamUrl(Context context, String url) {
        return url;
    }
}
