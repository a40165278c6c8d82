/*
 * These are the callbacks RewardVideoPresenter sends to its owner. They cover playback start,
 * progress, pause, completion and errors, clicks on the video and on the click, close and sound
 * controls, and the landing page opening and closing. The view and data arguments are those passed
 * to the current play() call. The presenter falls back to EMPTY when given no listener, so it
 * never has to check for null.
 */
package com.ixtavio.mobad.biz.ui.b;

import android.view.View;

import com.ixtavio.mobad.biz.ui.d.AdClickArea;
import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;

/**
 * What the reward-video widget tells. Coordinates are {downX, downY, upX, upY} in the clicked
 * view; positions are ms into the video.
 */
public interface IRewardVideoWidgetListener {
    /**
     * The listener that does nothing.
     */
    IRewardVideoWidgetListener EMPTY = new IRewardVideoWidgetListener() {
        // Every method of EMPTY ignores its arguments.
        @Override
        public void onVideoClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, AdClickArea clickArea, boolean downloadCancelled) {
        }

        @Override
        public void onVideoClose(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        }

        @Override
        public void onVideoPlayComplete(View view, AdItemData adItemData, MaterialFileData materialFileData) {
        }

        @Override
        public void onVideoPlayError(int code, String msg) {
        }

        @Override
        public void onVideoPlayPause(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        }

        @Override
        public void onVideoPlayProcess(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        }

        @Override
        public void onVideoPlayStart(View view, AdItemData adItemData, MaterialFileData materialFileData) {
        }

        @Override
        public void onVolumeSwitchClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, boolean switchOn) {
        }

        @Override
        public void onLandingPageOpen() {
        }

        @Override
        public void onLandingPageClose() {
        }
    };

    /**
     * @param downloadCancelled true when the user declined the download that the click offered
     */
    void onVideoClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, AdClickArea clickArea, boolean downloadCancelled);

    /**
     * Sent when the close control is clicked; the presenter itself neither pauses nor releases the
     * player at this point.
     */
    void onVideoClose(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition);

    void onVideoPlayComplete(View view, AdItemData adItemData, MaterialFileData materialFileData);

    /**
     * code is MediaPlayer's what code, with msg holding what and extra. It is MEDIA_ERROR_UNKNOWN
     * when creating or preparing the player threw, and msg then holds the exception text.
     */
    void onVideoPlayError(int code, String msg);

    /**
     * Sent only when a video that was playing was actually paused.
     */
    void onVideoPlayPause(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition);

    /**
     * Sent about once per second while playing, with the first one arriving a second after start.
     */
    void onVideoPlayProcess(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition);

    /**
     * Sent once per play() call, on the first start; a resume does not send it again.
     */
    void onVideoPlayStart(View view, AdItemData adItemData, MaterialFileData materialFileData);

    /**
     * switchOn is the state after the click has toggled it.
     */
    void onVolumeSwitchClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, boolean switchOn);

    /**
     * Sent when showLandingPage adds the page. onLandingPageClose follows when the page's close
     * control is used or release() runs.
     */
    void onLandingPageOpen();

    void onLandingPageClose();
}
