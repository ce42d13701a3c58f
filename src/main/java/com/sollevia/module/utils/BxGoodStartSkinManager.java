/*
 * Keeps the "good start" skin configuration in a global preference and tells registered listeners
 * each time the preference emits a value. A single instance is created on first use and subscribes
 * to the preference for its whole lifetime. The skin type and the float and main-page banners are
 * also kept in fields. These fields change only when setGoodStartSkin or updateBXGoodStartSkin
 * copies them from a configuration.
 */
package com.sollevia.module.utils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.sales.BXSkinConfigInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.Iterator;
import java.util.WeakHashMap;

public class BxGoodStartSkinManager {
    private BXBanner floatBanner;
    private BXBanner freshBanner;
    /**
     * Stays 0 until setGoodStartSkin finds a stored configuration or updateBXGoodStartSkin is
     * called.
     */
    private Integer skinType = 0;

    private Preference<BXSkinConfigInfo> mPreference;
    /**
     * Listeners are the weak keys and CONTENT is only a placeholder value, so registering does not
     * stop a listener from being garbage collected.
     */
    private WeakHashMap<OnBxGoodStartSkinChangedListener, Object> mListeners;
    private static BxGoodStartSkinManager mInstance;
    private static final Object CONTENT = new Object();

    public interface OnBxGoodStartSkinChangedListener {
        void onGoodStartSkinChanged(BXSkinConfigInfo skinConfigInfo);
    }

    private BxGoodStartSkinManager() {
        mListeners = new WeakHashMap<>();
        mPreference = GlobalPreferencesManager.getInstance().getGoodStartSkin();
        // Every value the preference emits, including values written by updateBXGoodStartSkin, is
        // passed to each live listener. Errors are swallowed.
        mPreference.asObservable()
                .subscribe(bxBannerList -> {
                    if (mListeners.size() > 0) {
                        Iterator it = mListeners.keySet().iterator();
                        while (it.hasNext()) {
                            OnBxGoodStartSkinChangedListener listener = (OnBxGoodStartSkinChangedListener) it.next();
                            listener.onGoodStartSkinChanged(bxBannerList);
                        }
                    }
                }, throwable -> {
                });
    }

    public static BxGoodStartSkinManager getInstance() {
        if (mInstance == null) mInstance = new BxGoodStartSkinManager();
        return mInstance;
    }

    public BXSkinConfigInfo getBXGoodStartSkin() {
        return mPreference.get();
    }


    public BXBanner getFloatBanner() {
        return floatBanner;
    }

    public BXBanner getFreshBanner() {
        return freshBanner;
    }


    public Integer getSkinType() {
        return skinType;
    }

    public void registerOnBXGoodStartSkinChangedListener(OnBxGoodStartSkinChangedListener listener) {
        mListeners.put(listener, CONTENT);
    }

    /**
     * Only deletes the stored configuration; skinType and the two banner fields keep their last
     * values.
     */
    public void removeBxGoodStartSkin() {
        mPreference.delete();
    }

    /**
     * When no configuration is stored, the fields keep whatever values they had before.
     */
    public void setGoodStartSkin() {
        BXSkinConfigInfo skinConfigInfo = getBXGoodStartSkin();
        if (skinConfigInfo != null) {
            skinType = skinConfigInfo.getSkin();
            floatBanner = skinConfigInfo.getFloatBanner();
            freshBanner = skinConfigInfo.getMainPageBanner();
        }
    }

    public void unregisterOnBXGoodStartSkinChangedListener(OnBxGoodStartSkinChangedListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The argument must not be null, because getSkin is called on it right after it is stored.
     */
    public void updateBXGoodStartSkin(BXSkinConfigInfo bxSkinConfigInfo) {
        mPreference.set(bxSkinConfigInfo);
        skinType = bxSkinConfigInfo.getSkin();
        floatBanner = bxSkinConfigInfo.getFloatBanner();
        freshBanner = bxSkinConfigInfo.getMainPageBanner();
    }
}
