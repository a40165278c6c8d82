/*
 * Declares one contract of environment queries, package checks and user-facing actions. Most
 * queries return a String or int describing the device, network, location or screen. Other methods
 * check or list installed packages, open pages or stores, start downloads or APK installs, add
 * calendar entries, show toasts and close the view; many report the outcome as a boolean.
 */
package com.ixtavio.cmn.module.ui.webview.js;

public interface IJSEngine {
    int getApiVer();

    String getSdkInfo();

    String getBuildInfo();

    String getAndroidInfo();

    String getDevId();

    String getDevOS();

    String getGps();

    String getImei();

    String getLocal();

    String getNetType();

    String getOperator();

    int getOri();

    String getPosId();

    String getRegion();

    String getScreen();

    String getInstantVer();

    String getInstantSdkVer();

    boolean hasPkgInstalled(String pkg);

    /**
     * Unlike hasPkgInstalled, this takes one String and returns a String, so several package names
     * and their results must be encoded in a format both sides agree on.
     */
    String hasPkgListInstalled(String params);

    String getPkgInfo(String pkg);

    String getAllInstalledPkgName();

    boolean launchAppPage(String pkg);

    boolean launchAppHomePage(String pkg);

    boolean installApk(String pkg);

    boolean launchBrowserViewPage(String url);

    void launchInstant(String pkg, String url);

    /**
     * downloadMode is a bare int, so its accepted values are set by the implementation.
     */
    void actionDownloader(String pkg, String url, String appName, String csgeneralId, int downloadMode);

    void launchMarketDLPage(String pkg, boolean autoInstall);

    void launchMarketDLPageForTrack(String pkg, boolean autoInstall, String csgeneralId, String requestId);

    void launchMarketDeeplinkDLApk(String downloadUrl, String csgeneralId);

    boolean insertCalendar(String title, String startTime, String description);


    void showToast(String msg, boolean longType);

    void closeWebview();

    String getDownloaderStatus(String url, String pkg);

    boolean init(String param);
}
