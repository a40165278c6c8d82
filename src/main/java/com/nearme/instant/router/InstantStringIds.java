package com.nearme.instant.router;

/**
 * String resource ids of the router's screens.
 */
public final class InstantStringIds {

    public static final int updateTitle = R.string.instant_update_title;
    public static final int updateDesc = R.string.instant_update_desc;
    public static final int downloadingTitle = R.string.instant_downloading_title;
    public static final int downloadingDesc = R.string.instant_downloading_desc;
    public static final int failTitle = R.string.instant_fail_title;
    /** Download failed for want of network or on a bad answer (codes 21 and 23). */
    public static final int downloadErrorFirst = R.string.instant_download_error_first;
    /** Download failed because the file could not be stored (code 22). */
    public static final int downloadErrorSecond = R.string.instant_download_error_second;
    public static final int downloadErrorDefault = R.string.instant_download_error_default;

    private InstantStringIds() {
    }
}
