/*
 * A small working replacement of an outside upgrade library, for this project's build, runs and
 * tests: the listener of UpgradeManager.checkUpgrade, answered on the main thread.
 */
package com.heytap.instant.upgrade;

import com.heytap.instant.upgrade.model.UpgradeInfo;

public interface ICheckUpgradeListener {

    void onStartCheck(int checkType);

    /**
     * @param hasUpgrade whether info is newer than the installed platform (or it is not installed)
     * @param info the upgrade's description as read
     */
    void onCompleteCheck(int checkType, boolean hasUpgrade, UpgradeInfo info);

    /**
     * @param error one of UpgradeManager's ERROR_ codes
     */
    void onCheckError(int checkType, int error);
}
