/*
 * Keeps one lazily created cache of insurance product categories, plus the category and age id the
 * user has picked, and resolves ids or names against that cache. The constructor registers the
 * instance for login, logout and user-info changes. Each of those events bumps a session counter,
 * empties the cache and drops the choice. Lists come from an asynchronous GetProductCategoryList
 * request started by requestCategories, and a reply is applied only if the session has not moved
 * on since the request began. The static matchCategory helpers start that request when the cache
 * is empty and meanwhile answer with a fallback category.
 */
package com.sollevia.wybx.manage;

import android.text.TextUtils;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.ICategoriesCallback;
import com.sollevia.wybx.interf.IChoseInsuranceCategoryCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.wybx.interf.OnUserInfoChangedListener;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.BxsApplication;

public class InsuranceCategoryChooseControl implements OnLoginListener, OnLogoutListener, OnUserInfoChangedListener{
    public static final String TAG = InsuranceCategoryChooseControl.class.getCanonicalName();
    /**
     * Created by the first getInstance call and then reused, including by the static matchCategory
     * helpers.
     */
    private static InsuranceCategoryChooseControl instance;
    private IInsureProductService.GetProductCategoryList categoryRequest;
    /**
     * Generation counter raised by every account event. For example, a request started at session
     * 3 is followed by a logout that moves the counter to 4, so the late reply sees 3 != 4 and is
     * dropped.
     */
    private int session;

    /**
     * Replaced only by a non-empty reply and emptied on every account event.
     */
    private List<BXInsuranceProductCategory> categories;
    /**
     * Set through setChoseCategory and reset to null by account events, after which
     * getChoseCategory returns null.
     */
    private BXInsuranceProductCategory chosenCategory;
    /**
     * Stored and returned as given; account events do not reset it.
     */
    private long chooseAgeId;

    // 0: not initialized, 1: initialized
    private int state = 0;
    /**
     * Null and duplicate watchers are rejected on add, judged by contains and so by the watcher's
     * equals.
     */
    private List<IChoseInsuranceCategoryCallback> choseCategoryWatchers;

    /**
     * Private so that instances come only from getInstance. Registering here ties the cache to
     * account events from its first use on.
     */
    private InsuranceCategoryChooseControl() {
        state = 1;
        this.categories = new ArrayList<>();
        if (choseCategoryWatchers == null) {
            choseCategoryWatchers = new ArrayList<>();
        }

        BxsApplication.getInstance().addLogoutListener(this);
        BxsApplication.getInstance().addLoginListener(this);
        BxsApplication.getInstance().addUserInfoChangedListener(this);
    }

    @Override
    public void onLogin() {
        // The counter is raised before the cache is cleared, so any request still in flight is
        // ignored when it answers.
        session++;
        if (categories == null)
            this.categories = new ArrayList<BXInsuranceProductCategory>();
        else
            categories.clear();
        chosenCategory = null;
    }

    @Override
    public void onLogout() {
        session++;
        // Only clears the list; unlike onLogin, it does not create a new list when the field is
        // null.
        if (categories != null)
            categories.clear();
        chosenCategory = null;
    }

    @Override
    public void onUserInfoChanged() {
        session++;
        if (categories == null)
            this.categories = new ArrayList<BXInsuranceProductCategory>();
        else
            categories.clear();
        chosenCategory = null;
    }

    private void requestCategories() {
        // Copied into a final local so the anonymous callback can compare it with the live field
        // once the reply arrives.
        final int requestSession = session;
        categoryRequest = new IInsureProductService.GetProductCategoryList() {
            @Override
            public void onError() {
                super.onError();
                LogUtils.e("companies info request error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                LogUtils.e("companies info request success");
                // The result is read before the session check but is used only if no account event
                // happened in between.
                List<BXInsuranceProductCategory> result = getResult();
                if (requestSession != session)
                    return;
                updateCategories(result);
            }
        };
        // Only starts the call; the cache is filled later in onResponse, not before this method
        // returns.
        categoryRequest.call();
    }

    private void updateCategories(List<BXInsuranceProductCategory> categories) {
        if (categories == null) {
            LogUtils.e("companies result is null");
            return;
        }
        LogUtils.e("companies size is " + categories.size());
        // A null or empty reply leaves the cache as it is, so a list loaded earlier survives such
        // a reply.
        if (categories.size() == 0) {
            return;
        }

        // Clear followed by addAll keeps the same list object, so a list already returned by
        // getCategories shows the new contents.
        this.categories.clear();
        this.categories.addAll(categories);

    }

    private boolean hasCategories() {
        return this.categories != null && this.categories.size() != 0;
    }

    /**
     * Builds a new placeholder with id 0 and the localized personal insurance label on each call,
     * so no two callers share one.
     */
    public static BXInsuranceProductCategory getDefaultCategory() {
        BXInsuranceProductCategory defCategory = new BXInsuranceProductCategory();
        defCategory.setCategoryId(0l);
        defCategory.setName(BxsApplication.getContext().getResources().getString(R.string.trade_personal_insurance_type));
        return defCategory;
    }

    public static InsuranceCategoryChooseControl getInstance() {
        if (instance == null)
            instance = new InsuranceCategoryChooseControl();
        return instance;
    }

    /**
     * With an empty cache, it starts a refresh and echoes back the given id and name, or the
     * default when the name is empty. With a loaded cache, id 0 or an unknown id gives the
     * default; for example, id 5 absent from the list yields the id-0 placeholder.
     */
    public static BXInsuranceProductCategory matchCategory(long id, String name) {
        InsuranceCategoryChooseControl control = InsuranceCategoryChooseControl.getInstance();
        BXInsuranceProductCategory matchResult = null;
        if (control.categories == null || control.categories.size() == 0) {
            // The refresh is not awaited; the answer is built from what is available now.
            control.getCategories(true);
            if (TextUtils.isEmpty(name))
                matchResult = getDefaultCategory();
            else {
                matchResult = new BXInsuranceProductCategory();
                matchResult.setCategoryId(id);
                matchResult.setName(name);
            }
        } else {
            if (id == 0) {
                matchResult = getDefaultCategory();
            }else {
                for (BXInsuranceProductCategory category : control.categories) {
                    // getCategoryId returns a boxed Long, so the null check prevents an unboxing
                    // failure in the == comparison with the primitive id.
                    if (category != null && category.getCategoryId() != null && category.getCategoryId() == id) {
                        // The caller gets a copy that holds only the id and the name, not the
                        // cached entry itself.
                        matchResult = new BXInsuranceProductCategory();
                        matchResult.setCategoryId(category.getCategoryId());
                        matchResult.setName(category.getName());
                        break;
                    }
                }
                if (matchResult == null)
                    matchResult = getDefaultCategory();
            }
        }
        return matchResult;
    }

    /**
     * Same scheme as the id version, but it matches on exact, case-sensitive name equality. An
     * empty cache gives the default whatever the name.
     */
    public static BXInsuranceProductCategory matchCategory(String name) {
        InsuranceCategoryChooseControl control = InsuranceCategoryChooseControl.getInstance();
        BXInsuranceProductCategory matchResult = null;
        if (control.categories == null || control.categories.size() == 0) {
            control.getCategories(true);
            matchResult = getDefaultCategory();
        } else {
            if (TextUtils.isEmpty(name)) {
                matchResult = getDefaultCategory();
            }else {
                for (BXInsuranceProductCategory category : control.categories) {
                    if (category != null && name.equals(category.getName())) {
                        matchResult = new BXInsuranceProductCategory();
                        matchResult.setCategoryId(category.getCategoryId());
                        matchResult.setName(category.getName());
                        break;
                    }
                }
                if (matchResult == null)
                    matchResult = getDefaultCategory();
            }
        }
        return matchResult;
    }

    public void addCategoriesWatcher(ICategoriesCallback watcher) {
    }

    public void addChoseCategoryWatcher(IChoseInsuranceCategoryCallback watcher) {
        if (watcher != null && !choseCategoryWatchers.contains(watcher))
            choseCategoryWatchers.add(watcher);
    }

    @Override
    protected void finalize() {
        // Unregisters from the three BxsApplication listener lists; a Throwable from
        // super.finalize is only printed.
        BxsApplication.getInstance().removeLoginListener(this);
        BxsApplication.getInstance().removeLogoutListener(this);
        BxsApplication.getInstance().removeUserInfoChangedListener(this);
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     *
     * @param isRefresh isRefresh==false ? check cache data : re request data
     * @return data that check from cache data
     */
    public List<BXInsuranceProductCategory> getCategories(boolean isRefresh) {
        // With true, it always starts a request and returns null. With false, it returns the live
        // cached list if that list is non-empty, and otherwise starts a request and returns null.
        if (isRefresh) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
            requestCategories();
        } else {
            LogUtils.e("refresh is false, no need to refresh, checking data...");
            if (hasCategories()) {
                return categories;
            } else {
                requestCategories();
                return null;
            }
        }
        return null;
    }

    public long getChooseAgeId() {
        return chooseAgeId;
    }

    /**
     * Returns the stored choice or null; there is no fallback to the default here.
     */
    public BXInsuranceProductCategory getChoseCategory() {
        BXInsuranceProductCategory result = null;
        if (chosenCategory != null) {
            LogUtils.e("mChoseCompany is : " + chosenCategory.toString());
            result = chosenCategory;
        }
        return result;
    }

    public void removeAllCallback() {
        choseCategoryWatchers.clear();
    }

    public void removeCategoriesWatcher(ICategoriesCallback watcher) {

    }

    public void removeChoseCategoryWatcher(IChoseInsuranceCategoryCallback watcher) {
        if (watcher != null && choseCategoryWatchers.contains(watcher))
            choseCategoryWatchers.remove(watcher);
    }

    public void setChooseAgeId(long chooseAgeId) {
        this.chooseAgeId = chooseAgeId;
    }

    /**
     * A null argument stores a new default placeholder instead of clearing the choice. The choice
     * then stays non-null until the next account event.
     */
    public void setChoseCategory(BXInsuranceProductCategory category) {
        if (category != null)
            chosenCategory = category;
        else
            chosenCategory = getDefaultCategory();
    }
}
