package com.ixtavio.mobad.e;

import android.content.Context;

import com.ixtavio.cmn.an.log.LogUtil;
import com.ixtavio.cmn.an.syssvc.c.NetworkUtil;
import com.ixtavio.mobad.biz.ui.d.AdClickArea;
import com.ixtavio.mobad.biz.ui.data.AdItemData;

/**
 * Whether a download must be confirmed. Once the user agreed to download off Wi-Fi, the process
 * asks no more.
 */
public final class DownloadConfirm {
    private static boolean sAgreed = false;

    private DownloadConfirm() {
    }

    /**
     * True when a click on a download ad (first item's type is 2 or 3) would download over a
     * network that is not Wi-Fi and the user has not agreed yet.
     */
    public static synchronized boolean needConfirm(Context context, AdItemData adItemData, AdClickArea clickArea) {
        boolean downloadAd = adItemData != null && adItemData.getItems() != null && !adItemData.getItems().isEmpty() && (adItemData.getItems().get(0).getType() == 2 || adItemData.getItems().get(0).getType() == 3);
        boolean ask = downloadAd && !sAgreed && !NetworkUtil.isWifi(context);
        LogUtil.d("DownloadConfirm", "clickArea=" + clickArea + ",ask=" + ask);
        return ask;
    }

    /**
     * The user agreed to download off Wi-Fi.
     */
    public static synchronized void agree() {
        sAgreed = true;
    }
}
