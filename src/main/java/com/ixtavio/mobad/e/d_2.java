package com.ixtavio.mobad.e;

import com.ixtavio.mobad.biz.ui.b.h;

import java.util.HashMap;
import java.util.Map;

/**
 * The listeners of reward-video plays, by play id.
 */
public final class d_2 {
    private static final Map<String, h> sListeners = new HashMap<>();

    private d_2() {
    }

    /**
     * Registers the listener of a play before its screen is started with that play id.
     */
    public static synchronized void a(String playId, h listener) {
        sListeners.put(playId, listener);
    }

    /**
     * The listener registered for the play id, or null.
     */
    public static synchronized h a(String playId) {
        return sListeners.get(playId);
    }

    /**
     * Releases the listener of the play id.
     */
    public static synchronized void b(String playId) {
        sListeners.remove(playId);
    }
}
