package com.nearme.instant.router;

/**
 * View ids inside the router's layouts.
 */
public final class InstantViewIds {

    public static final int upgradeButton = R.id.instant_upgrade_button;
    public static final int iconView = R.id.instant_icon;
    /** Horizontal bar with the download's progress, 0 to 100. */
    public static final int progressBar = R.id.instant_progress;
    public static final int descView1 = R.id.instant_desc1;
    public static final int descView2 = R.id.instant_desc2;
    /** Spinner shown while the upgrade check runs. */
    public static final int indeterminateProgressBar = R.id.instant_indeterminate_progress;

    private InstantViewIds() {
    }
}
