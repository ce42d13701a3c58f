/*
 * Holds the logged-in sales user in a global preference and notifies registered listeners when a
 * non-null user is stored. A single instance subscribes to the preference and logs each user it
 * receives as JSON. Other methods read, replace or delete the stored user. Listeners are held
 * weakly and are not told when the user is removed.
 */
package com.sollevia.module.utils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import java.util.Iterator;
import java.util.WeakHashMap;

public class BxSalesUserManager {

    private static final String TAG = "BxSalesUserManager";
    private Preference<BXSalesUser> mPreference;
    /**
     * Listeners are weak keys with CONTENT as a placeholder value, so a registered listener can
     * still be garbage collected.
     */
    private WeakHashMap<OnBxSalesUserChangedListener, Object> mListeners;
    private static BxSalesUserManager mInstance;
    private static final Object CONTENT = new Object();

    public interface OnBxSalesUserChangedListener {

        void onBxSalesUserInfoChanged(BXSalesUser salesUser);
    }

    private BxSalesUserManager() {
        mListeners = new WeakHashMap<>();
        mPreference = GlobalPreferencesManager.getInstance().getBXSalesUserPreference();
        mPreference.asObservable()
                .subscribe(bxSalesUser -> {
                    // A deleted user arrives as null and is skipped, so listeners hear about
                    // logins and updates but not logouts.
                    if (bxSalesUser != null) {
                        LogUtils.d(TAG, "BXSalesUser Value: " + bxSalesUser.toJSONString());
                        if (mListeners.size() > 0) {
                            Iterator it = mListeners.keySet().iterator();
                            while (it.hasNext()) {
                                OnBxSalesUserChangedListener listener = (OnBxSalesUserChangedListener) it.next();
                                listener.onBxSalesUserInfoChanged(bxSalesUser);
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    public static BxSalesUserManager getInstance() {
        if (mInstance == null)
            mInstance = new BxSalesUserManager();
        return mInstance;
    }

    /**
     * 获取用户登录信息
     */
    public BXSalesUser getBXSalesUser() {
        return mPreference.get();
    }

    public boolean isLogout() {
        // A null stored user counts as logged out.
        return mPreference.get() == null;
    }

    public boolean isSameUser(long userId) {
        BXSalesUser user = getBXSalesUser();
        // The null check on the boxed id must come before the comparison, because unboxing a null
        // id would throw. For example, a stored id of 42 checked against 42 gives true, while a
        // user with no id gives false.
        if (user != null &&
                user.getUserId() != null &&
                user.getUserId() == userId)
            return true;
        return false;
    }

    public void registerOnBXSalesUserChangedListener(OnBxSalesUserChangedListener listener) {
        mListeners.put(listener, CONTENT);
    }

    public void removeBXSalesUser() {
        mPreference.delete();
    }

    /**
     * 验证是否需要重新完善个人信息
     */
    public void removeUserIfNotCompleteInfo() {
        // A user with no name or no company is deleted, so isLogout becomes true and the user has
        // to complete their details again.
        BXSalesUser user = getBXSalesUser();
        if (user != null &&
                (user.getName() == null ||
                        user.getCompany() == null)) {
            removeBXSalesUser();
        }
    }

    public void unregisterOnBXSalesUserChangedListener(OnBxSalesUserChangedListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Writing the preference triggers the subscription in the constructor, which notifies
     * listeners when the user is non-null.
     */
    public void updateBXSalesUser(BXSalesUser bxSalesUser) {
        mPreference.set(bxSalesUser);
    }
}
