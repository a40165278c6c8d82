package com.ixtavio.cmn.an.syssvc.b;

import android.content.Context;
import android.media.AudioManager;

/**
 * Audio state.
 */
public final class AudioUtil {
    private AudioUtil() {
    }

    /**
     * The current media (STREAM_MUSIC) volume, 0 when the audio service is missing.
     */
    public static int getMediaVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }
}
