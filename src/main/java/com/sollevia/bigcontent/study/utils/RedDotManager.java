/*
 * A lazily created singleton that passes a hide-red-dot request to the single listener currently
 * registered. hideRedDot does nothing while no listener is set.
 */
package com.sollevia.bigcontent.study.utils;

public class RedDotManager {
    private static RedDotManager instance;
    private RedDotListener listener;

    public static RedDotManager getInstance() {
        if (instance == null) {
            instance = new RedDotManager();
        }
        return instance;
    }

    public interface RedDotListener {
        void hide();
    }

    /**
     * Replaces any listener already held rather than adding to it. Unregistering clears whichever
     * listener is current, not a particular one.
     */
    public void registerOnBXSalesUserChangedListener(RedDotListener listener) {
        this.listener = listener;
    }

    public void unregisterOnBXSalesUserChangedListener() {
        this.listener = null;
    }

    public void hideRedDot() {
        if (listener != null) {
            listener.hide();
        }
    }
}
