/*
 * Keeps the gift-side company list and the selected company in one shared instance, filled from
 * the network and from a stored preference. Callers read through getCompanies and getChoseCompany.
 * When nothing is cached, these start an async request, return null, and later deliver the result
 * to the registered ICompaniesCallback or IChooseCompanyCallback watchers. The selection is
 * persisted as JSON and restored by its id, where id 0 means a local "all" placeholder. Login,
 * logout and user-info events clear the cached list and the selection, so the next read fetches
 * again.
 */
package com.sollevia.module.utils.companycontrol;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.planbook.CompanyService;
import com.sollevia.bxs.service.planbook.ServiceCallback;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.UserInfoListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.companycontrol.interf.IChooseCompanyCallback;
import com.sollevia.module.utils.companycontrol.interf.ICompaniesCallback;
import com.sollevia.module.utils.companycontrol.interf.ICompany;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftCompanyChooseControl implements LoginListener, LogoutListener, UserInfoListener, ICompany {
    public static final String TAG = GiftCompanyChooseControl.class.getSimpleName();
    private static GiftCompanyChooseControl instance;
    private List<IChooseCompanyCallback> choseCompanyCallbackList;
    private List<ICompaniesCallback> companiesCallbackList;
    // request state of the single company: 2 requesting, 3 succeeded, 4 failed
    private int mCompanyReqState = 0;
    private BXCompany mChoseCompany;
    private List<BXCompany> mCompanies;

    private GiftCompanyChooseControl() {
        mCompanyReqState = 1;
        mCompanies = new ArrayList<>();

        if (companiesCallbackList == null) {
            companiesCallbackList = new ArrayList<>();
        }
        if (choseCompanyCallbackList == null) {
            choseCompanyCallbackList = new ArrayList<>();
        }

        // Registering for login, logout and user-info events lets the cached list and selection be
        // reset on account changes; finalize removes these registrations.
        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);
        BaseApplication.getInstance().addUserInfoChangedListener(this);
    }

    /**
     * Creates the instance lazily on the first call; every later call returns that same object
     * with its cached state.
     */
    public static GiftCompanyChooseControl getInstance() {
        if (instance == null) {
            instance = new GiftCompanyChooseControl();
        }

        return instance;
    }

    @Override
    protected void finalize() {
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
        BaseApplication.getInstance().removeUserInfoChangedListener(this);
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike addChoseCompanyWatcher, this does not check for duplicates, so a callback added twice
     * is notified twice per list result, and removeCompaniesWatcher drops only one occurrence.
     */
    public void addCompaniesWatcher(ICompaniesCallback callback) {
        if (callback != null) {
            companiesCallbackList.add(callback);
        }
    }

    public void removeCompaniesWatcher(ICompaniesCallback callback) {
        if (callback != null && companiesCallbackList.contains(callback)) {
            companiesCallbackList.remove(callback);
        }
    }

    public void addChoseCompanyWatcher(IChooseCompanyCallback callback) {
        if (callback != null && !choseCompanyCallbackList.contains(callback)) {
            choseCompanyCallbackList.add(callback);
        }
    }

    public void removeChoseCompanyWatcher(IChooseCompanyCallback callback) {
        if (callback != null && choseCompanyCallbackList.contains(callback)) {
            choseCompanyCallbackList.remove(callback);
        }
    }

    public void removeAllCallback() {
        companiesCallbackList.clear();

        choseCompanyCallbackList.clear();
    }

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

    private boolean checkData() {
        return mCompanies != null && mCompanies.size() != 0;
    }

    @Override
    public void setChoseCompany(BXCompany company) {
        if (company != null) {
            mChoseCompany = company;
        }

        writeToSP(mChoseCompany);
    }

    @Override
    public BXCompany getChoseCompany() {
        if (mChoseCompany != null) {
            LogUtils.e("mChoseCompany is : " + mChoseCompany.toString());
            return mChoseCompany;
        } else {
            requestCompanyById(getLastChoseFromLocal());
        }

        return null;
    }

    /**
     * Yields the stored company's id. It yields 0 when the stored JSON is null or empty, when
     * createFrom gives no company, or when that company has no id; requestCompanyById treats 0 as
     * the all-companies choice.
     */
    private long getLastChoseFromLocal() {
        String companyInfo = getCompanyInfo();
        LogUtils.e("get last chose json: " + companyInfo);

        boolean jsonNotEmpty = companyInfo != null;
        if (!("".equals(companyInfo)) & jsonNotEmpty) {
            BXCompany bxCompany = BXCompany.createFrom(companyInfo);
            if (bxCompany != null && bxCompany.getId() != null) {
                LogUtils.e("get last chose bx company: " + bxCompany.toString() + "__" + bxCompany.toJSONString());

                return bxCompany.getId();
            }
        }

        return 0;
    }

    @Override
    public void onLogin() {
        if (mCompanies == null) {
            mCompanies = new ArrayList<>();
        } else {
            mCompanies.clear();
        }
        mChoseCompany = null;
    }

    @Override
    public void onUserInfoChanged() {
        if (mCompanies == null) {
            mCompanies = new ArrayList<>();
        } else {
            mCompanies.clear();
        }
        mChoseCompany = null;
    }

    @Override
    public void onLogout() {
        if (mCompanies != null) {
            mCompanies.clear();
        }
        mChoseCompany = null;
    }

    /**
     * Serializes the company to JSON and stores it under the gift-company preference key; company
     * must be non-null here.
     */
    private void writeToSP(BXCompany company) {
        LogUtils.e(TAG, "write to sp: " + company.toJSONString());
        saveCompanyInfo(company.toJSONString());
    }

    private String getCompanyInfo() {
        return GlobalPreferencesManager.getInstance().getLastedGiftCompany().get();
    }

    private void saveCompanyInfo(String companyInfo) {
        GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(companyInfo);
    }

    /**
     * A null result is ignored and notifies no watcher. An empty result keeps the previous cache,
     * but watchers are still called with it, and each receives the shared mCompanies list itself.
     */
    private void dealData(List<BXCompany> results) {
        if (results == null) {
            LogUtils.e("companies result is null");
            return;
        }

        LogUtils.e("companies size is " + results.size());
        if (results.size() != 0) {
            mCompanies.clear();
            mCompanies.addAll(results);
        }

        if (companiesCallbackList != null) {
            for (int i = 0; i < companiesCallbackList.size(); i++) {
                ICompaniesCallback callback = companiesCallbackList.get(i);
                callback.setCompanyList(mCompanies);
            }
        }
    }

    /**
     * Fetches the product-company list. Success goes through dealData; a failure leaves the cache
     * as it is and notifies no watcher.
     */
    private void requestCompaniesOrderById() {
        new CompanyService().listProductCompany()
                .subscribe(new ErrorHandlingSubscriber<List<BXCompany>>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onSucceed(List<BXCompany> bxCompanies) {
                        dealData(bxCompanies);
                    }
                });
    }

    private void requestCompanyById(Long CompanyId) {

        // id 0 stands for "all companies"
        if (CompanyId == 0) {
            // The placeholder is built locally, with no network call, and is not written to
            // preferences.
            mChoseCompany = new BXCompany();
            mChoseCompany.setId(0L);
            mChoseCompany.setName("全部");
            if (choseCompanyCallbackList != null) {
                for (int i = 0; i < choseCompanyCallbackList.size(); i++) {
                    IChooseCompanyCallback choseCompanyCallback = choseCompanyCallbackList.get(i);
                    choseCompanyCallback.setChoseCompany(mChoseCompany);
                }
            }
            return;
        }

        // Returns when a lookup is in flight (state 2) or in state 0. For a non-zero id, watchers
        // then hear nothing from this call.
        if (mCompanyReqState == 2 || mCompanyReqState == 0) {
            return;
        }
        LogUtils.e("CompanyId=" + CompanyId);
        ServiceCallback.CompanyInfoRequest companyInfoRequest = new ServiceCallback.CompanyInfoRequest() {
            @Override
            public void onError() {
                super.onError();
                LogUtils.e("company info request fail");
                // On failure, watchers still receive the current mChoseCompany, which may be null.
                if (choseCompanyCallbackList != null) {
                    for (int i = 0; i < choseCompanyCallbackList.size(); i++) {
                        IChooseCompanyCallback choseCompanyCallback = choseCompanyCallbackList.get(i);
                        choseCompanyCallback.setChoseCompany(mChoseCompany);
                    }
                }
                mCompanyReqState = 4;
            }

            @Override
            public void onResponse() {
                super.onResponse();
                mCompanyReqState = 3;
                LogUtils.e("company info request success");
                BXCompany bxCompany = getResult();

                if (bxCompany != null) {
                    // A company without products is replaced by the id 0 placeholder. That path
                    // notifies watchers itself and never reaches the state check.
                    if (!bxCompany.getHasProduct()) {
                        requestCompanyById(0L);
                        return;
                    }
                    mChoseCompany = bxCompany;
                    if (choseCompanyCallbackList != null) {
                        for (int i = 0; i < choseCompanyCallbackList.size(); i++) {
                            IChooseCompanyCallback choseCompanyCallback = choseCompanyCallbackList.get(i);
                            choseCompanyCallback.setChoseCompany(mChoseCompany);
                        }
                    }
                } else {
                    // A null result counts as a failure but, unlike onError, notifies no watcher.
                    mCompanyReqState = 4;
                }
            }
        };

        companyInfoRequest.call(CompanyId);
        // Set after call(). While the state stays 2, further non-zero lookups return early at the
        // state check above.
        mCompanyReqState = 2;
    }
}
