package com.ixtavio.mobad.e;

import android.content.Context;

import com.ixtavio.cmn.an.log.LogUtil;

import java.util.Map;

/**
 * Ad events. No ad service is reached: an event is recorded in the log.
 */
public final class AdEventReporter {
    private AdEventReporter() {
    }

    /**
     * Records an event ("3" is render success) of an ad.
     */
    public static void report(Context context, String posId, String requestId, String event, String adId, String extra, Map<String, String> params) {
        LogUtil.d("AdEvent", "event=" + event + ",posId=" + posId + ",requestId=" + requestId + ",adId=" + adId + ",extra=" + extra + ",params=" + params);
    }
}
