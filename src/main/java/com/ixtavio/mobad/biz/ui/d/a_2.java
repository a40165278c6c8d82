package com.ixtavio.mobad.biz.ui.d;

/**
 * Where an ad was clicked.
 */
public enum a_2 {
    /** The video picture. */
    VIDEO,
    /** The ad's button (download, open or view details). */
    BUTTON
}
