/*
 * Keeps one lazily created cache of insurance companies, the company chosen for a plan, and the
 * watchers to notify about either. Lists come from RxICompanyService.listCompanyOrderByUser. A
 * reply is copied into the cache and pushed to every ICompaniesCallback, and a failure goes to the
 * single IGetCompanyErrorCallback. The chosen company is saved as JSON through SpUtil under
 * latest_plan_company. When no choice is held in memory, getChoseCompany returns null and starts
 * fetching the saved id, and the fetched company reaches the IChosePlanCompanyCallback watchers.
 * Login, logout and user-info changes clear the cache and the in-memory choice but not the saved
 * JSON.
 */
package com.sollevia.wybx.manage;

import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.planbook.RxICompanyService;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.interf.IGetCompanyErrorCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.wybx.interf.OnUserInfoChangedListener;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.BxsApplication;

public class PlanCompanyChooseControl implements OnLoginListener, OnLogoutListener, OnUserInfoChangedListener {
    public static final String TAG = PlanCompanyChooseControl.class.getCanonicalName();
    /**
     * Created by the first getInstance call and then reused.
     */
    private static PlanCompanyChooseControl instance;

    private List<BXCompany> companies;
    private BXCompany chosenCompany;

    // 0: not initialized, 1: initialized, 2: company request waiting, 3: company request succeeded, 4: company request failed
    private int state = 0;
    /**
     * These watchers get the whole cache after each successful list reply. Adding one checks only
     * for null, so the same watcher can be added twice.
     */
    private List<ICompaniesCallback> companiesWatchers;
    /**
     * Null and duplicate watchers are rejected on add; these watchers are notified by
     * loadCompanyById's callbacks.
     */
    private List<IChosePlanCompanyCallback> chosePlanCompanyWatchers;
    /**
     * Only one error callback is kept; a new non-null one replaces the previous one.
     */
    private IGetCompanyErrorCallback companyErrorCallback;

    /**
     * Starting in state 1 is what lets loadCompanyById issue requests.
     */
    private PlanCompanyChooseControl() {
        state = 1;
        this.companies = new ArrayList<BXCompany>();
        if (companiesWatchers == null) {
            companiesWatchers = new ArrayList<ICompaniesCallback>();
        }
        if (chosePlanCompanyWatchers == null) {
            chosePlanCompanyWatchers = new ArrayList<IChosePlanCompanyCallback>();
        }
        BxsApplication.getInstance().addLogoutListener(this);
        BxsApplication.getInstance().addLoginListener(this);
        BxsApplication.getInstance().addUserInfoChangedListener(this);
    }

    /**
     * No request generation is tracked, so a list reply that arrives after this event is still
     * written into the cache by updateCompanies.
     */
    @Override
    public void onLogin() {
        if (companies == null)
            this.companies = new ArrayList<BXCompany>();
        else
            companies.clear();
        // Only the in-memory choice is dropped. The JSON saved by setChoseCompany stays, so
        // getChoseCompany can fetch it again by id.
        chosenCompany = null;
    }

    @Override
    public void onLogout() {
        if (companies != null)
            companies.clear();
        chosenCompany = null;
    }

    @Override
    public void onUserInfoChanged() {
        if (companies == null)
            this.companies = new ArrayList<BXCompany>();
        else
            companies.clear();
        chosenCompany = null;
    }

    /**
     * 订单获取保险公司列表
     */
    private void requestCompanies() {
        // A new service is created per call, so several requests can be in flight, and the last
        // non-empty reply to arrive sets the cache.
        RxICompanyService companyService = new RxICompanyService();
        companyService.listCompanyOrderByUser().subscribe(new UiRpcSubscriber<List<BXCompany>>(BxsApplication.getContext()){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("companies info request error");
                if(companyErrorCallback != null){
                    // The message is passed on as is, even when it is null.
                    companyErrorCallback.getCompanyError(e.getMessage());
                }
            }

            @Override
            public void onSucceed(List<BXCompany> bxCompanies) {
                LogUtils.e("companies info request success");
                // A null list is skipped, so watchers are not called for it.
                if(bxCompanies != null){
                    updateCompanies(bxCompanies);
                }
            }
        });
    }

    /**
     * 根据ID加载保险公司
     */
    private void loadCompanyById(long companyId) {
        // State 2 means a company request is already waiting and state 0 means not initialized;
        // both skip the request. States 1, 3 and 4 start one.
        if (state == 2) {
        } else if (state == 0) {
        } else {
            LogUtils.e("CompanyId=" + companyId);

            RxICompanyService companyService = new RxICompanyService();
            companyService.getCompanyById(companyId).subscribe(new UiRpcSubscriber<BXCompany>(BxsApplication.getContext()){
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    LogUtils.e("company info request fail");
                    // Watchers are still called on an API error, with whatever chosenCompany holds
                    // at that moment, which may be null.
                    if (chosePlanCompanyWatchers != null) {
                        for (int i = 0; i < chosePlanCompanyWatchers.size(); i++)
                            chosePlanCompanyWatchers.get(i).setChosePlanCompany(chosenCompany);
                    }
                    state = 4;
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    super.onHttpError(error);
                    // An HTTP error only records state 4; no watcher is told.
                    state = 4;
                }

                @Override
                public void onSucceed(BXCompany bxCompany) {
                    LogUtils.e("company info request success");
                    // The fetched company replaces the in-memory choice but is not saved back;
                    // only setChoseCompany writes to SpUtil.
                    chosenCompany = bxCompany;

                    //request finished callback
                    if (chosenCompany != null && chosePlanCompanyWatchers != null) {
                        for (int i = 0; i < chosePlanCompanyWatchers.size(); i++) {
                            chosePlanCompanyWatchers.get(i).setChosePlanCompany(chosenCompany);
                        }
                    }

                    state = 3;
                }
            });
            // State 2 blocks further loads until one of the callbacks moves it to 3 or 4.
            state = 2;
        }
    }

    /**
     * An empty reply keeps the old cache but still notifies watchers with it. For example, with 5
     * companies cached and a reply of 0, watchers receive the 5 cached companies.
     */
    private void updateCompanies(List<BXCompany> companies) {
        //request finished callback
        if (companies == null) {
            LogUtils.e("companies result is null");
            return;
        }
        LogUtils.e("companies size is " + companies.size());
        if (companies.size() != 0) {
            this.companies.clear();
            this.companies.addAll(companies);
        }

        if (companiesWatchers != null) {
            for (int i = 0; i < companiesWatchers.size(); i++) {
                // Watchers receive the live cache list, so later clears made by account events are
                // visible through it.
                companiesWatchers.get(i).setCompany(this.companies);
            }
        }
    }

    /**
     * 保存选择的保险公司数据
     */
    private boolean saveCompany(BXCompany company) {
        // Called only by setChoseCompany, and only with a non-null company.
        LogUtils.e(TAG, "write to sp: " + company.toJSONString());
        return saveCompanyJson(company.toJSONString());
    }

    /**
     * 保存选择的保险公司数据
     */
    private boolean saveCompanyJson(String companyJson) {
        // Returns the result of SpUtil; setChoseCompany does not look at it.
        return SpUtil.getinstance().setString("latest_plan_company", companyJson);
    }

    private boolean hasCompanies() {
        return this.companies != null && this.companies.size() != 0;
    }

    /**
     * 读取选择的保险公司数据
     */
    private long getLastChoseCompanyId() {
        // Returns the id parsed from the saved JSON. A missing or empty entry, a null result from
        // createFrom, or a company without an id falls back to 1.
        String lastCompanyJson = getLastChoseCompanyJson();
        LogUtils.e("get last chose json: " + lastCompanyJson);
        // With a null string, the left operand is false, so the whole & is false and no parse is
        // tried; the right operand alone rejects the empty string.
        if (!(lastCompanyJson == null) & !"".equals(lastCompanyJson)) {
            BXCompany lastCompany = BXCompany.createFrom(lastCompanyJson);
            if (lastCompany != null && lastCompany.getId() != null) {
                LogUtils.e("get last chose bx company: " + lastCompany.toString() + "__" + lastCompany.toJSONString());
                return lastCompany.getId();
            }
        }
        return 1;
    }

    /**
     * 读取选择的保险公司数据
     */
    private String getLastChoseCompanyJson() {
        return SpUtil.getinstance().getString("latest_plan_company");
    }

    public static PlanCompanyChooseControl getInstance() {
        if (instance == null) {
            instance = new PlanCompanyChooseControl();
        }
        return instance;
    }

    public void addCompaniesWatcher(ICompaniesCallback watcher) {
        if (watcher != null)
            companiesWatchers.add(watcher);
    }

    public void addChoseCompanyWatcher(IChosePlanCompanyCallback watcher) {
        if (watcher != null && !chosePlanCompanyWatchers.contains(watcher))
            chosePlanCompanyWatchers.add(watcher);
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

    /**
     * Returns null whenever nothing is in memory and starts fetching the last saved id. The
     * company arrives only through the chose-company watchers, and later calls return it once
     * onSucceed has stored it.
     */
    public BXCompany getChoseCompany() {
        BXCompany result = null;
        if (chosenCompany != null) {
            LogUtils.e("mChoseCompany is : " + chosenCompany.toString());
            result = chosenCompany;
        } else {
            loadCompanyById(getLastChoseCompanyId());
        }
        return result;
    }

    /**
     *
     * @param isRefresh isRefresh==false ? check cache data : re request data
     * @return data that check from cache data
     */
    public List<BXCompany> getCompanies(boolean isRefresh) {
        // With true, it always requests and returns null. With false, it returns the live cache if
        // that cache is non-empty, and otherwise requests and returns null. Fresh data reaches
        // callers through the companies watchers.
        if (isRefresh) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
            requestCompanies();
        } else {
            LogUtils.e("refresh is false, no need to refresh, checking data...");
            if (hasCompanies()) {
                return companies;
            } else {
                requestCompanies();
                return null;
            }
        }
        return null;
    }

    /**
     *
     * @param isRefresh isRefresh==false ? check cache data : re request data
     * @return data that check from cache data
     */
    public List<BXCompany> getCompaniesOrderByUser(long userId, boolean isRefresh) {
        // Follows the same flow as getCompanies and sends the same listCompanyOrderByUser request.
        if (isRefresh) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
            requestCompanies();
        } else {
            LogUtils.e("refresh is false, checking data...");
            if (hasCompanies()) {
                return companies;
            } else {
                requestCompanies();
                return null;
            }
        }
        return null;
    }


    /**
     * After this, replies still in flight update the state and the cache without notifying anyone.
     */
    public void removeAllCallback() {
        companiesWatchers.clear();
        chosePlanCompanyWatchers.clear();
        companyErrorCallback = null;
    }

    public void removeCompaniesWatcher(ICompaniesCallback watcher) {
        if (watcher != null && companiesWatchers.contains(watcher))
            companiesWatchers.remove(watcher);
    }

    public void removeChoseCompanyWatcher(IChosePlanCompanyCallback watcher) {
        if (watcher != null && chosePlanCompanyWatchers.contains(watcher))
            chosePlanCompanyWatchers.remove(watcher);
    }

    /**
     * A null argument keeps the current choice, and an existing choice is saved again. With no
     * choice and a null argument, nothing is written.
     */
    public void setChoseCompany(BXCompany company) {
        if (company != null) {
            chosenCompany = company;
        }
        if (chosenCompany != null) {
            saveCompany(chosenCompany);
        }
    }

    /**
     * A null argument is ignored, so removeAllCallback is the only way to clear the error
     * callback.
     */
    public void setCompanyErrorCallback(IGetCompanyErrorCallback watcher) {
        if (watcher != null) {
            companyErrorCallback = watcher;
        }
    }
}
