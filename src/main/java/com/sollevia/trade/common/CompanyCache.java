/*
 * Process-wide holder for the insurance company list from InsureProductService2, plus the company
 * the user last selected. getCompanies returns the held list when no refresh is requested and the
 * list is non-empty. Otherwise it starts a request and returns null, and the list fills later when
 * the response arrives, so callers must ask again. The single instance is created on first use and
 * registers itself for login, logout and user-info events.
 */
package com.sollevia.trade.common;

import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.UserInfoListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.trade.R;

/**
 * 保险公司列表缓存。
 * 登录、登出、个人数据修改时清空缓存，不需要刷新时优先使用缓存。
 */
public class CompanyCache implements LoginListener, LogoutListener, UserInfoListener {

    private static CompanyCache instance;

    public static final String TAG = CompanyCache.class.getSimpleName();

    private final List<BXCompany> companies = new ArrayList<>();

    /**
     * Set and read by callers. Login, logout and user-info events leave it untouched; they clear
     * only the list.
     */
    private BXCompany cacheSelectCompany;

    private CompanyCache() {
        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);
        BaseApplication.getInstance().addUserInfoChangedListener(this);
    }

    /**
     * Id 0 with the personal-insurance name string; it is built fresh on each call and never added
     * to the cached list.
     */
    public static BXCompany getDefaultCompany() {
        BXCompany company = new BXCompany();
        company.setId(0L);
        company.setName(Utils.getApp().getResources().getString(R.string.trade_personal_insurance_company));
        return company;
    }

    public static CompanyCache getInstance() {
        if (instance == null) {
            instance = new CompanyCache();
        }
        return instance;
    }

    /**
     * The response arrives asynchronously in saveCompanies. An error leaves the list as it was.
     */
    private void requestCompanies() {
        InsureProductService2 service = new InsureProductService2();
        service.getCompanyList(null)
                .subscribe(new ErrorHandlingSubscriber<List<BXCompany>>(Utils.getApp()) {
                    @Override public void onSucceed(List<BXCompany> bxCompanies) {
                        saveCompanies(bxCompanies);
                    }

                    @Override public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 保存缓存
     */
    private void saveCompanies(List<BXCompany> result) {
        // A null or empty response keeps the previous list; a non-empty one replaces it whole.
        if (result == null) {
            LogUtils.e("companies result is null");
            return;
        }
        LogUtils.e("companies size is " + result.size());
        if (result.size() != 0) {
            companies.clear();
            companies.addAll(result);
        }
    }

    private boolean hasCachedCompanies() {
        return companies.size() != 0;
    }

    @Override protected void finalize() {
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
        BaseApplication.getInstance().removeUserInfoChangedListener(this);
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public BXCompany getCacheSelectCompany() {
        return cacheSelectCompany;
    }

    /**
     * @param refresh 是否需要刷新
     * @return 缓存的列表；发起请求时返回 null
     */
    public List<BXCompany> getCompanies(boolean refresh) {
        // Example: with 5 companies cached, getCompanies(false) returns them. With none cached, it
        // requests and returns null. getCompanies(true) always requests and returns null, even
        // when data is cached. The list returned is the internal object itself, so later clears
        // also empty what the caller holds.
        if (refresh) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
        } else {
            LogUtils.e("refresh is false, no need to refresh, checking data...");
            boolean cached = hasCachedCompanies();
            if (cached) {
                return companies;
            }
        }
        requestCompanies();
        return null;
    }

    @Override public void onLogin() {
        companies.clear();
    }

    @Override public void onLogout() {
        companies.clear();
    }

    @Override public void onUserInfoChanged() {
        companies.clear();
    }

    public void setCacheSelectCompany(BXCompany cacheSelectCompany) {
        this.cacheSelectCompany = cacheSelectCompany;
    }
}
