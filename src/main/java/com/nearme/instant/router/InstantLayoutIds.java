package com.nearme.instant.router;

/**
 * Layout resource ids of the router's screens.
 */
public final class InstantLayoutIds {

    /** The upgrade screen (UpdateActivity). */
    public static final int updateLayout = R.layout.instant_update_layout;

    private InstantLayoutIds() {
    }
}
