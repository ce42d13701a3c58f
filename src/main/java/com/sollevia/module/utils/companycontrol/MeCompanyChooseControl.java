/*
 * Keeps the user's own company list and selected company in one shared instance. getChoseCompany
 * answers synchronously when it can: first from memory, then from the company JSON stored in
 * preferences, then from the first cached company. Only when all of these are missing does it
 * start a list request and return null. List results reach ICompaniesCallback watchers through
 * dealData. In onEnd, dealWithChoseCompany picks the first company if none is chosen and pushes
 * the selection to IChooseCompanyCallback watchers. Account events clear the cache and the
 * selection, and a single IGetCompanyErrorCallback receives request failure messages.
 */
package com.sollevia.module.utils.companycontrol;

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

public class MeCompanyChooseControl implements LoginListener, LogoutListener, UserInfoListener, ICompany {
    public static final String TAG = MeCompanyChooseControl.class.getCanonicalName();
    private static MeCompanyChooseControl instance;
    /**
     * Created once and final, so it is never null. Loads clear and refill this same list object,
     * which callers and watchers may also hold.
     */
    private final List<BXCompany> mCompanies = new ArrayList<>();
    private BXCompany mChoseCompany;
    private List<ICompaniesCallback> companiesCallbackList;
    private List<IChooseCompanyCallback> choseCompanyCallbackList;
    /**
     * A single error-listener slot. setCompanyErrorCallback ignores null, so only
     * removeAllCallback clears it.
     */
    private IGetCompanyErrorCallback getCompanyErrorCallback;

    private MeCompanyChooseControl() {
        if (companiesCallbackList == null) {
            companiesCallbackList = new ArrayList<>();
        }
        if (choseCompanyCallbackList == null) {
            choseCompanyCallbackList = new ArrayList<>();
        }

        // Registering for account events lets onLogin, onLogout and onUserInfoChanged reset the
        // cache; finalize removes the registrations.
        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);
        BaseApplication.getInstance().addUserInfoChangedListener(this);
    }

    public static MeCompanyChooseControl getInstance() {
        if (instance == null) {
            instance = new MeCompanyChooseControl();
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
     * Duplicates are not checked here, so a callback added twice is notified twice per list
     * result.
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

        getCompanyErrorCallback = null;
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
        } else {
            mChoseCompany = getLastChoseFromLocal();

            if (mChoseCompany == null) {
                if (mCompanies.size() != 0) {
                    mChoseCompany = mCompanies.get(0);
                } else {
                    requestCompaniesOrderById();
                }
            } else {
                LogUtils.e("getLastChoseFromLocal is not null ");
            }
        }

        return mChoseCompany;
    }

    /**
     * Returns the whole stored company as saved, or null when the JSON is null or empty or yields
     * no company or no id. The result is not checked against the current list.
     */
    private BXCompany getLastChoseFromLocal() {
        String companyInfo = getCompanyInfo();
        LogUtils.e("get last chose json: " + companyInfo);

        boolean jsonNotEmpty = companyInfo != null;
        if (!("".equals(companyInfo)) & jsonNotEmpty) {
            BXCompany bxCompany = BXCompany.createFrom(companyInfo);
            if (bxCompany != null && bxCompany.getId() != null) {
                LogUtils.e("get last chose bx company: " + bxCompany.toString() + "__" + bxCompany.toJSONString());

                return bxCompany;
            }
        }

        return null;
    }

    @Override
    public void onLogin() {
        mCompanies.clear();
        mChoseCompany = null;
    }

    @Override
    public void onUserInfoChanged() {
        mCompanies.clear();
        mChoseCompany = null;
    }

    @Override
    public void onLogout() {
        if (mCompanies != null) {
            mCompanies.clear();
        }
        mChoseCompany = null;
    }

    private void writeToSP(BXCompany company) {
        LogUtils.e(TAG, "write to sp: " + company.toJSONString());
        saveCompanyInfo(company.toJSONString());
    }

    private String getCompanyInfo() {
        return GlobalPreferencesManager.getInstance().getMeLastedPlanCompany().get();
    }

    private void saveCompanyInfo(String companyInfo) {
        GlobalPreferencesManager.getInstance().getMeLastedPlanCompany().set(companyInfo);
    }

    /**
     * A null result is ignored. An empty result keeps the previous cache, but watchers are still
     * called with it, and each receives the shared mCompanies list.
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
     * Called from onEnd. With no selection and a non-empty list, the first company becomes chosen
     * in memory; every watcher then gets the selection, which is null when the list is empty.
     */
    private void dealWithChoseCompany() {

        // fall back to the first company when nothing has been chosen yet
        if (mChoseCompany == null && mCompanies.size() != 0) {
            mChoseCompany = mCompanies.get(0);
        }

        if (choseCompanyCallbackList != null) {
            for (int i = 0; i < choseCompanyCallbackList.size(); i++) {
                IChooseCompanyCallback choseCompanyCallback = choseCompanyCallbackList.get(i);
                choseCompanyCallback.setChoseCompany(mChoseCompany);
            }
        }
    }

    private void requestCompaniesOrderById() {
        new CompanyService().listCompanyOrderByUser()
                .subscribe(new ErrorHandlingSubscriber<List<BXCompany>>() {
                    @Override
                    public void onSucceed(List<BXCompany> bxCompanies) {
                        LogUtils.e("companies info request success");
                        // Null results are filtered here, so dealData's own null check is not
                        // reached from this path.
                        if (bxCompanies != null) {
                            dealData(bxCompanies);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("companies info request error");
                        // Only the message text is passed on, and the cache is left as it is.
                        if (getCompanyErrorCallback != null) {
                            getCompanyErrorCallback.getCompanyError(e.getMessage());
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The selection is resolved here, after the subscriber's own end handling.
                        dealWithChoseCompany();
                    }
                });
    }

    public void setCompanyErrorCallback(IGetCompanyErrorCallback companyErrorCallback) {
        // Ignores null, so an existing listener cannot be cleared through this method.
        if (companyErrorCallback != null) {
            getCompanyErrorCallback = companyErrorCallback;
        }
    }
}
