/*
 * Keeps a process-wide cache of the plan companies the user can pick and of the currently chosen
 * one, loading the list from CompanyService on demand and storing the choice as JSON in global
 * preferences. Reads through getCompanies or getChoseCompany either return cached data at once or
 * start one background request and return null. That request's success fills the cache and
 * notifies list watchers, and its end picks a default choice and notifies choice watchers. Login,
 * logout and user-info events, registered for in the constructor, wipe the cache and the choice so
 * the next read reloads them.
 */
package com.sollevia.module.utils.companycontrol;

import android.text.TextUtils;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.planbook.CompanyService;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.UserInfoListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.companycontrol.interf.IChooseCompanyCallback;
import com.sollevia.module.utils.companycontrol.interf.ICompaniesCallback;
import com.sollevia.module.utils.companycontrol.interf.ICompany;
import com.sollevia.module.utils.companycontrol.interf.IGetCompanyErrorCallback;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanCompanyChooseControl implements LoginListener, LogoutListener, UserInfoListener, ICompany {

    public static final String TAG = PlanCompanyChooseControl.class.getCanonicalName();

    private static PlanCompanyChooseControl instance;

    public static PlanCompanyChooseControl getInstance() {
        if (instance == null) instance = new PlanCompanyChooseControl();
        return instance;
    }

    /**
     * Cached company list, cleared and refilled in place rather than replaced, so list watchers
     * handed this same object see later changes to it.
     */
    private final List<BXCompany> mCompanies;
    /**
     * Current choice; null until set, restored from preferences, or defaulted to the first cached
     * company.
     */
    private BXCompany mChoseCompany;

    private List<ICompaniesCallback> companiesCallbackList;
    private List<IChooseCompanyCallback> choseCompanyCallbackList;

    private IGetCompanyErrorCallback getCompanyErrorCallback;

    /**
     * Set while a listCompanyOrderByUser request is in flight so repeated reads start no second
     * request; cleared only in onEnd.
     */
    boolean companiesRequesting = false;

    @Override
    protected void finalize() {
        //移除监听器
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
        BaseApplication.getInstance().removeUserInfoChangedListener(this);
        try {
            //执行父类的finalize()方法
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers with BaseApplication, so the application instance must already exist before the
     * first getInstance call.
     */
    private PlanCompanyChooseControl() {
        mCompanies = new ArrayList<>();

        if (companiesCallbackList == null) companiesCallbackList = new ArrayList<>();
        if (choseCompanyCallbackList == null) choseCompanyCallbackList = new ArrayList<>();

        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);
        BaseApplication.getInstance().addUserInfoChangedListener(this);
    }

    private boolean checkData() {
        return mCompanies != null && mCompanies.size() != 0;
    }

    /**
     * Replaces the cache only with a non-empty result, so an empty reply keeps the previous list;
     * watchers are notified either way and receive the cache object itself, not a copy.
     */
    private void dealData(List<BXCompany> result) {
        if (result == null) {
            LogUtils.e(TAG, "companies result is null");
            return;
        }
        LogUtils.e(TAG, "companies size is " + result.size());
        if (result.size() != 0) {
            mCompanies.clear();
            mCompanies.addAll(result);
        }

        if (companiesCallbackList != null) {
            LogUtils.e(TAG, "companies call back list size is : " + companiesCallbackList.size());
            for (int i = 0; i < companiesCallbackList.size(); i++) {
                ICompaniesCallback currentCallbackItem = companiesCallbackList.get(i);
                if (currentCallbackItem != null) {
                    LogUtils.e(TAG, currentCallbackItem.toString());
                    currentCallbackItem.setCompanyList(mCompanies);
                }
            }
        }
    }

    /**
     * Defaults the choice to company 0 when none is set; if the cache is still empty, choice
     * watchers are notified with null.
     */
    private void dealWithChoseCompany() {
        if (mChoseCompany == null && mCompanies.size() != 0) {
            mChoseCompany = mCompanies.get(0);
        }

        if (choseCompanyCallbackList != null) {
            for (int i = 0; i < choseCompanyCallbackList.size(); i++) {
                choseCompanyCallbackList.get(i).setChoseCompany(mChoseCompany);
            }
        }
    }

    private String getCompanyInfo() {
        return GlobalPreferencesManager.getInstance().getLastedPlanCompany().get();
    }

    /**
     * Returns the company saved by setChoseCompany, or null when nothing is stored, the JSON fails
     * to parse, or the parsed company has no id.
     */
    private BXCompany getLastChoseFromLocal() {
        String json = getCompanyInfo();
        LogUtils.e("get last chose json: " + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                BXCompany company = BXCompany.createFrom(json);
                if (company != null && company.getId() != null) {
                    LogUtils.e("get last chose bx company: " + company.toString() + "__" + company.toJSONString());
                    return company;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Calls made while a request is pending return at once without queuing; their callers learn
     * the outcome only through the watchers.
     */
    private void requestCompaniesOrderById() {
        if (companiesRequesting) return;
        companiesRequesting = true;
        new CompanyService().listCompanyOrderByUser().subscribe(new ErrorHandlingSubscriber<List<BXCompany>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("companies info request error");
                // A failed request reaches only this callback, with the exception's message; list
                // watchers are not called from here.
                if (getCompanyErrorCallback != null) {
                    getCompanyErrorCallback.getCompanyError(e.getMessage());
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Chooses a default from whatever the cache holds at this point and passes the
                // choice to every choice watcher.
                dealWithChoseCompany();
                companiesRequesting = false;
            }

            @Override
            public void onSucceed(List<BXCompany> result) {
                LogUtils.e("companies info request success");
                if (result != null) dealData(result);
            }
        });
    }

    private void saveCompanyInfo(String json) {
        GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(json);
    }

    private void writeToSP(BXCompany company) {
        LogUtils.e(TAG, "write to sp: " + company.toJSONString());
        saveCompanyInfo(company.toJSONString());
    }

    /**
     * Duplicates are ignored here, unlike addCompaniesWatcher, where adding one callback twice
     * makes it receive each list twice.
     */
    public void addChoseCompanyWatcher(IChooseCompanyCallback callback) {
        if (callback == null || choseCompanyCallbackList.contains(callback)) return;
        choseCompanyCallbackList.add(callback);
    }

    public void addCompaniesWatcher(ICompaniesCallback callback) {
        if (callback == null) return;
        companiesCallbackList.add(callback);
    }

    /**
     * Looks in memory, then in preferences, then at the first cached company; if all are empty it
     * starts a request and returns null, and the eventual default reaches callers only through
     * choice watchers.
     */
    @Override
    public BXCompany getChoseCompany() {
        if (mChoseCompany != null) {
            LogUtils.e("mChoseCompany is : " + mChoseCompany.toString());
        } else {
            mChoseCompany = getLastChoseFromLocal();
            if (mChoseCompany != null) {
                LogUtils.e(TAG, "get last chose from local : " + mChoseCompany.toString());
            } else if (mCompanies.size() != 0) {
                mChoseCompany = mCompanies.get(0);
                LogUtils.e(TAG, "first in list : " + mChoseCompany.toString());
            } else {
                requestCompaniesOrderById();
            }
        }
        return mChoseCompany;
    }

    /**
     * With refresh true it always starts a request and returns null; with false it returns the
     * cache when non-empty and otherwise requests and returns null, the list then arriving via
     * companies watchers.
     */
    @Override
    public List<BXCompany> getCompanies(boolean refresh) {
        if (refresh) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
        } else {
            LogUtils.e("refresh is false, no need to refresh, checking data...");
            if (checkData()) {
                return mCompanies;
            }
        }
        requestCompaniesOrderById();
        return null;
    }

    /**
     * Wiping both forces the next read to reload for the new account; registered watchers and the
     * error callback stay.
     */
    @Override
    public void onLogin() {
        mCompanies.clear();
        mChoseCompany = null;
    }

    @Override
    public void onLogout() {
        if (mCompanies != null) mCompanies.clear();
        mChoseCompany = null;
    }

    @Override
    public void onUserInfoChanged() {
        mCompanies.clear();
        mChoseCompany = null;
    }

    /**
     * Drops every watcher and the error callback but keeps the cached list and the choice.
     */
    public void removeAllCallback() {
        companiesCallbackList.clear();
        choseCompanyCallbackList.clear();
        getCompanyErrorCallback = null;
    }

    public void removeChoseCompanyWatcher(IChooseCompanyCallback callback) {
        if (callback == null || !choseCompanyCallbackList.contains(callback)) return;
        choseCompanyCallbackList.remove(callback);
    }

    public void removeCompaniesWatcher(ICompaniesCallback callback) {
        if (callback == null || !companiesCallbackList.contains(callback)) return;
        companiesCallbackList.remove(callback);
    }

    public void removeCompanyErrorCallback() {
        getCompanyErrorCallback = null;
    }

    /**
     * A null argument keeps the current choice, which is then written to preferences again;
     * getLastChoseFromLocal reads this value back after the in-memory choice is cleared.
     */
    @Override
    public void setChoseCompany(BXCompany company) {
        if (company != null) {
            mChoseCompany = company;
        }
        writeToSP(mChoseCompany);
    }

    /**
     * Null is ignored, so removeCompanyErrorCallback is the way to clear the callback.
     */
    public void setCompanyErrorCallback(IGetCompanyErrorCallback getCompanyErrorCallback) {
        if (getCompanyErrorCallback != null) {
            this.getCompanyErrorCallback = getCompanyErrorCallback;
        }
    }
}
