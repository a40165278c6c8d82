/*
 * A small working replacement of an outside upgrade library, for this project's build, runs and
 * tests: the listener of UpgradeManager.startDownload, answered on the main thread.
 */
package com.heytap.instant.upgrade;

import com.heytap.instant.upgrade.model.UpgradeInfo;

import java.io.File;

public interface IUpgradeDownloadListener {

    void onStartDownload();

    void onDownloadSuccess(File file);

    /**
     * @param progress percent of the APK fetched, 0 to 100
     * @param downloadSize bytes fetched so far
     */
    void onUpdateDownloadProgress(int progress, long downloadSize);

    void onPauseDownload();

    /**
     * @param errCode one of UpgradeManager's ERROR_ codes
     */
    void onDownloadFail(int errCode);

    void onUpgradeCancel(UpgradeInfo info);
}
