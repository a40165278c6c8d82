package com.ixtavio.mobad.biz.ui.d;

/**
 * Where an ad was clicked.
 */
public enum AdClickArea {
    /** The video picture. */
    VIDEO,
    /** The ad's button (download, open or view details). */
    BUTTON
}
