/*
 * Holds a cached list of insurance companies fetched from the product service, plus the company
 * the user has chosen, in a lazily created singleton. getCompanies serves the cache or starts a
 * request; the response only refills the cache, so callers see the data on a later call. Setting
 * the chosen company to null stores a placeholder with id 0. Login, logout and user info changes
 * clear both the list and the choice.
 */
package com.sollevia.wybx.manage;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.IChoseGiftCompanyCallback;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.wybx.interf.OnUserInfoChangedListener;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.BxsApplication;

public class TradeCompanyChooseControl implements OnLoginListener, OnLogoutListener, OnUserInfoChangedListener {

    public static final String TAG = TradeCompanyChooseControl.class.getCanonicalName();
    private static TradeCompanyChooseControl instance;
    /**
     * Filled only by onCompaniesResult. getCompanies hands out this list object itself, so a later
     * refill or clear changes what earlier callers hold.
     */
    private List<BXCompany> companies;
    /**
     * addChoseCompanyWatcher keeps this list free of nulls and duplicates.
     */
    private List<IChoseGiftCompanyCallback> choseCompanyWatchers;
    private IInsureProductService.GetCompanyList companyListRequest;
    /**
     * Null until setChoseCompany is called, and again after any login, logout or user info change.
     */
    private BXCompany choseCompany;
    private int requestState = 0;

    private TradeCompanyChooseControl() {
        requestState = 1;
        companies = new ArrayList<BXCompany>();

        if (choseCompanyWatchers == null) {
            choseCompanyWatchers = new ArrayList<IChoseGiftCompanyCallback>();
        }
        BxsApplication.getInstance().addLogoutListener(this);
        BxsApplication.getInstance().addLoginListener(this);
        BxsApplication.getInstance().addUserInfoChangedListener(this);
    }

    /**
     * Each call creates a new request even if one is pending; errors are only logged and leave the
     * cache as it was.
     */
    private void requestCompanies() {
        companyListRequest = new IInsureProductService.GetCompanyList() {
            @Override
            public void onError() {
                super.onError();
                LogUtils.e("companies info request error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                LogUtils.e("companies info request success");
                List<BXCompany> result = getResult();
                onCompaniesResult(result);
            }
        };
        companyListRequest.call();
    }

    /**
     * A null or empty result keeps the previous list, so such a reply never wipes the cached
     * companies.
     */
    private void onCompaniesResult(List<BXCompany> result) {
        if (result == null) {
            LogUtils.e("companies result is null");
        } else {
            LogUtils.e("companies size is " + result.size());
            if (result.size() != 0) {
                companies.clear();
                companies.addAll(result);
            }
        }
    }

    private boolean hasCompanies() {
        if (companies == null || companies.size() == 0) {
            return false;
        } else return true;
    }

    /**
     * Builds a new placeholder on each call, with id 0 and the localized personal insurance
     * company name.
     */
    public static BXCompany getDefaultCompany() {
        BXCompany company = new BXCompany();
        company.setId(0L);
        company.setName(BxsApplication.getContext().getResources().getString(R.string.trade_personal_insurance_company));
        return company;
    }

    public static TradeCompanyChooseControl getInstance() {
        if (instance == null) {
            instance = new TradeCompanyChooseControl();
        }
        return instance;
    }

    public void addChoseCompanyWatcher(IChoseGiftCompanyCallback watcher) {
        if (watcher != null && !choseCompanyWatchers.contains(watcher)) {
            choseCompanyWatchers.add(watcher);
        }
    }

    public void addCompaniesWatcher(ICompaniesCallback callback) {
    }

    @Override
    protected void finalize() {
        BxsApplication.getInstance().removeLoginListener(this);
        BxsApplication.getInstance().removeLogoutListener(this);
        BxsApplication.getInstance().removeUserInfoChangedListener(this);
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public BXCompany getChoseCompany() {
        if (choseCompany != null) {
            LogUtils.e("mChoseCompany is : " + choseCompany.toString());
            return choseCompany;
        } else
            return null;
    }

    /**
     * With reQuery true, a request is started and null is returned. Otherwise the cache is
     * returned if it is non-empty; if it is empty, a request is started and null is returned. For
     * example, the first call returns null, and a call made after the response returns the list.
     */
    public List<BXCompany> getCompanies(boolean reQuery) {
        if (reQuery) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
            requestCompanies();
        } else {
            LogUtils.e("refresh is false, no need to refresh, checking data...");
            if (hasCompanies()) {
                return companies;
            } else requestCompanies();
        }
        return null;
    }

    /**
     * Creates the list when it is null instead of leaving it null, so later reads and refills have
     * a list to work on.
     */
    @Override
    public void onLogin() {
        if(companies == null) companies = new ArrayList<BXCompany>();
        else companies.clear();
        choseCompany = null;
    }

    @Override
    public void onLogout() {
        if(companies != null) companies.clear();
        choseCompany = null;
    }

    @Override
    public void onUserInfoChanged() {
        if(companies == null) companies = new ArrayList<BXCompany>();
        else companies.clear();
        choseCompany = null;
    }

    public void removeAllCallback() {
        choseCompanyWatchers.clear();
    }

    public void removeChoseCompanyWatcher(IChoseGiftCompanyCallback watcher) {
        if (watcher != null && choseCompanyWatchers.contains(watcher)) {
            choseCompanyWatchers.remove(watcher);
        }
    }

    public void removeCompaniesWatcher(ICompaniesCallback callback) {
    }

    /**
     * A null argument maps to getDefaultCompany, so after this call getChoseCompany returns a
     * non-null company until the next user change.
     */
    public void setChoseCompany(BXCompany company) {
        if (company != null) {
            choseCompany = company;
        } else {
            choseCompany = getDefaultCompany();
        }
    }
}
