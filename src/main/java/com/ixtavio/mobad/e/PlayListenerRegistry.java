package com.ixtavio.mobad.e;

import com.ixtavio.mobad.biz.ui.b.IRewardVideoWidgetListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The listeners of reward-video plays, by play id.
 */
public final class PlayListenerRegistry {
    private static final Map<String, IRewardVideoWidgetListener> sListeners = new HashMap<>();

    private PlayListenerRegistry() {
    }

    /**
     * Registers the listener of a play before its screen is started with that play id.
     */
    public static synchronized void register(String playId, IRewardVideoWidgetListener listener) {
        sListeners.put(playId, listener);
    }

    /**
     * The listener registered for the play id, or null.
     */
    public static synchronized IRewardVideoWidgetListener get(String playId) {
        return sListeners.get(playId);
    }

    /**
     * Releases the listener of the play id.
     */
    public static synchronized void release(String playId) {
        sListeners.remove(playId);
    }
}
