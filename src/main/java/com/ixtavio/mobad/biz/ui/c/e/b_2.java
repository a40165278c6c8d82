package com.ixtavio.mobad.biz.ui.c.e;

import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;

/**
 * The reward-video widget: the player with its close control, sound switch and click area.
 */
public interface b_2 {
    /**
     * Stops and releases the player and closes the landing page.
     */
    void a();

    /**
     * The app of the ad was installed: the click area offers to open it.
     */
    void a(String pkgName);

    /**
     * Shows the sound switch on or off and sets the player's volume to match.
     */
    void a(boolean soundOn);

    /**
     * Plays a local path or a stream address.
     */
    void a(AdItemData adItemData, MaterialFileData materialFileData, String pathOrUrl);

    /**
     * Resumes playback.
     */
    void b();

    /**
     * Pauses playback.
     */
    void c();

    /**
     * Lays the video out again, after the configuration changed.
     */
    void d();

    /**
     * Shows the landing page of the ad's first item, after the video completed.
     */
    void e();
}
