package com.ixtavio.mobad.e;

import android.content.Context;

import com.ixtavio.cmn.an.log.e_2;
import com.ixtavio.mobad.biz.ui.d.a_2;
import com.ixtavio.mobad.biz.ui.data.AdItemData;

/**
 * Whether a download must be confirmed. Once the user agreed to download off Wi-Fi, the process
 * asks no more.
 */
public final class f_2 {
    private static boolean sAgreed = false;

    private f_2() {
    }

    /**
     * True when a click on a download ad (first item's c() is 2 or 3) would download over a
     * network that is not Wi-Fi and the user has not agreed yet.
     */
    public static synchronized boolean a(Context context, AdItemData adItemData, a_2 clickArea) {
        boolean downloadAd = adItemData != null && adItemData.h() != null && !adItemData.h().isEmpty() && (adItemData.h().get(0).c() == 2 || adItemData.h().get(0).c() == 3);
        boolean ask = downloadAd && !sAgreed && !com.ixtavio.cmn.an.syssvc.c.a_2.c(context);
        e_2.b("DownloadConfirm", "clickArea=" + clickArea + ",ask=" + ask);
        return ask;
    }

    /**
     * The user agreed to download off Wi-Fi.
     */
    public static synchronized void j() {
        sAgreed = true;
    }
}
