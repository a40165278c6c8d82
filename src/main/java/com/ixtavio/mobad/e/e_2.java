package com.ixtavio.mobad.e;

import android.content.Context;

import java.util.Map;

/**
 * Ad events. No ad service is reached: an event is recorded in the log.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Records an event ("3" is render success) of an ad.
     */
    public static void a(Context context, String posId, String requestId, String event, String adId, String extra, Map<String, String> params) {
        com.ixtavio.cmn.an.log.e_2.b("AdEvent", "event=" + event + ",posId=" + posId + ",requestId=" + requestId + ",adId=" + adId + ",extra=" + extra + ",params=" + params);
    }
}
