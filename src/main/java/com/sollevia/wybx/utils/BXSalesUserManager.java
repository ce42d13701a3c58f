/*
 * Keeps the signed-in sales user in a preference and passes each non-null value that the
 * preference's observable emits to every registered listener. One instance is created lazily by
 * getInstance. Its constructor subscribes to the preference, so updateBXSalesUser and
 * removeBXSalesUser change the stored value, while getBXSalesUser, isLogout and isSameUser read it
 * back. Listeners are held as weak keys, so a listener that nothing else references can drop out
 * without being unregistered.
 */
package com.sollevia.wybx.utils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.Iterator;
import java.util.WeakHashMap;

import rx.functions.Action1;

public class BXSalesUserManager {

    private static final String TAG = "BXSalesUserManager";
    /**
     * One shared value for every listener entry; only the map's keys matter, so the map works as a
     * weak set of listeners.
     */
    private static final Object CONTENT = new Object();
    private static BXSalesUserManager mInstance;

    private WeakHashMap<OnBXSalesUserChangedListener, Object> mListeners = new WeakHashMap<>();
    private Preference<BXSalesUser> mPreference;

    private BXSalesUserManager() {
        this.mPreference = GlobalPreferencesManager.getInstance().getBXSalesUserPreference();
        this.mPreference.asObservable().subscribe(new Action1<BXSalesUser>() {
            @Override
            public void call(BXSalesUser bxSalesUser) {
                // Null emissions are skipped, so listeners never receive a null user.
                if (bxSalesUser != null) {
                    LogUtils.d(TAG, "BXSalesUser Value: " + bxSalesUser.toJSONString());
                    if (BXSalesUserManager.this.mListeners.size() > 0) {
                        for (Iterator i = mListeners.keySet().iterator(); i.hasNext(); ) {
                            final OnBXSalesUserChangedListener listener = (OnBXSalesUserChangedListener) (i.next());
                            listener.onBXSalesUserInfoChanged(bxSalesUser);
                        }
                    }
                }
            }
        });
    }

    public static BXSalesUserManager getInstance() {
        if (mInstance == null) {
            mInstance = new BXSalesUserManager();
        }
        return mInstance;
    }

    public BXSalesUser getBXSalesUser() {
        return mPreference.get();
    }

    public boolean isLogout() {
        // A missing stored user counts as logged out.
        return mPreference.get() == null;
    }

    public boolean isSameUser(long userId) {
        BXSalesUser bxSalesUser = getBXSalesUser();
        // A null user or a null id gives false rather than an exception; the boxed id is unboxed
        // only after both null checks.
        return bxSalesUser != null && bxSalesUser.getUserId() != null
                && bxSalesUser.getUserId().longValue() == userId;
    }

    public void registerOnBXSalesUserChangedListener(OnBXSalesUserChangedListener listener) {
        // Registering the same listener twice keeps one entry, so it is still called once per
        // change.
        mListeners.put(listener, CONTENT);
    }

    public void removeBXSalesUser() {
        mPreference.delete();
    }

    public void unregisterOnBXSalesUserChangedListener(OnBXSalesUserChangedListener listener) {
        mListeners.remove(listener);
    }

    public void updateBXSalesUser(BXSalesUser bxSalesUser) {
        // Writing the preference makes its observable emit, which reaches the constructor's
        // subscription and from there the listeners if the value is non-null.
        mPreference.set(bxSalesUser);
    }

    public interface OnBXSalesUserChangedListener {
        void onBXSalesUserInfoChanged(BXSalesUser bxSalesUser);
    }
}
