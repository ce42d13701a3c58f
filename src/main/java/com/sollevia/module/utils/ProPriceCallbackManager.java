package com.sollevia.module.utils;

import java.util.WeakHashMap;

/**
 * Holds the listeners of the pro-price switch; weak keys, so a listener that is gone drops out
 * without being unregistered.
 */
public class ProPriceCallbackManager {
    private static final ProPriceCallbackManager INSTANCE = new ProPriceCallbackManager();

    private final WeakHashMap<ProPriceHelper.ProPriceSwitchCallback, Object> proPriceSwitchCallbacks = new WeakHashMap<>();

    public static ProPriceCallbackManager getInstance() {
        return INSTANCE;
    }

    public WeakHashMap<ProPriceHelper.ProPriceSwitchCallback, Object> getProPriceSwitchCallbacks() {
        return proPriceSwitchCallbacks;
    }

    public void registerProPriceSwitchCallback(ProPriceHelper.ProPriceSwitchCallback callback) {
        if (callback != null) proPriceSwitchCallbacks.put(callback, null);
    }

    public void unregisterProPriceSwitchCallback(ProPriceHelper.ProPriceSwitchCallback callback) {
        if (callback != null) proPriceSwitchCallbacks.remove(callback);
    }
}
