package com.ixtavio.mobad.biz.ui.c.e;

import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;

/**
 * The reward-video widget: the player with its close control, sound switch and click area.
 */
public interface IRewardVideoPresenter {
    /**
     * Stops and releases the player and closes the landing page.
     */
    void release();

    /**
     * The app of the ad was installed: the click area offers to open it.
     */
    void onAppInstalled(String pkgName);

    /**
     * Shows the sound switch on or off and sets the player's volume to match.
     */
    void setSoundOn(boolean soundOn);

    /**
     * Plays a local path or a stream address.
     */
    void play(AdItemData adItemData, MaterialFileData materialFileData, String pathOrUrl);

    /**
     * Resumes playback.
     */
    void resume();

    /**
     * Pauses playback.
     */
    void pause();

    /**
     * Lays the video out again, after the configuration changed.
     */
    void onConfigurationChanged();

    /**
     * Shows the landing page of the ad's first item, after the video completed.
     */
    void showLandingPage();
}
