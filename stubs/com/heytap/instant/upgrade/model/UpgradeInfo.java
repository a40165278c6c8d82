/*
 * A small working replacement of an outside upgrade library, for this project's build, runs and
 * tests: the upgrade's description that UpgradeManager reads.
 */
package com.heytap.instant.upgrade.model;

public class UpgradeInfo {

    private final long versionCode;
    private final String apkUrl;
    private final long size;

    /**
     * @param size the APK's length in bytes, or -1 when the description does not say
     */
    public UpgradeInfo(long versionCode, String apkUrl, long size) {
        this.versionCode = versionCode;
        this.apkUrl = apkUrl;
        this.size = size;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public long getSize() {
        return size;
    }
}
