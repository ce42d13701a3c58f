/*
 * Lazily created singleton that caches the gift-market company list and the chosen company, fills
 * both through asynchronous ICompanyService requests, and pushes results to two watcher lists.
 * getCompanies answers from the cache, or returns null and starts a request whose response reaches
 * ICompaniesCallback watchers. getChoseCompany likewise returns null when nothing is chosen and
 * resolves the id saved in SpUtil for IChoseGiftCompanyCallback watchers. setChoseCompany stores a
 * choice and saves it. Login, logout and user-info changes, heard through BxsApplication, empty
 * the list and drop the choice.
 */
package com.sollevia.wybx.manage;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.planbook.ICompanyService;
import com.sollevia.wybx.interf.IChoseGiftCompanyCallback;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.wybx.interf.OnUserInfoChangedListener;
import com.sollevia.wybx.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.BxsApplication;

/**
 * 礼品模块数据控制类
 * data control for gift module
 */
public class GiftCompanyChooseControl implements OnLoginListener,OnLogoutListener,OnUserInfoChangedListener {

    public final static String TAG = GiftCompanyChooseControl.class.getCanonicalName();
    private static GiftCompanyChooseControl instance;

    /**
     * May hold the same watcher twice, since adding skips the duplicate check.
     */
    private List<ICompaniesCallback> companiesWatchers;
    private List<IChoseGiftCompanyCallback> choseCompanyWatchers;
    /**
     * Results are copied into this one list, and the same reference goes to callers and watchers,
     * so later clears reach them too.
     */
    private List<BXCompany> companies;
    private BXCompany choseCompany;
    private ICompanyService.ListProductCompany listCompanyRequest;
    /**
     * Lookup progress: 1 initially, 2 while a by-id request runs, 3 on success, 4 on failure; 0
     * and 2 block a new lookup.
     */
    private int state;

    private GiftCompanyChooseControl() {
        state = 1;
        companies = new ArrayList<>();

        if (companiesWatchers == null) {
            companiesWatchers = new ArrayList<>();
        }
        if (choseCompanyWatchers == null) {
            choseCompanyWatchers = new ArrayList<>();
        }
        //监听登入登出改变
        BxsApplication.getInstance().addLogoutListener(this);
        BxsApplication.getInstance().addLoginListener(this);
        BxsApplication.getInstance().addUserInfoChangedListener(this);
    }

    /**
     * Sends a new request on every call, even when one is already running.
     */
    private void requestCompanies() {
        listCompanyRequest = new ICompanyService.ListProductCompany() {
            @Override
            public void onError() {
                super.onError();
                // Failures are only logged; watchers get no call.
                LogUtils.e("companies info request error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                LogUtils.e("companies info request success");
                List<BXCompany> listCompanies = getResult();
                onCompaniesResult(listCompanies);
            }
        };
        listCompanyRequest.call();
    }

    /**
     * Id 0 is answered at once; any other id goes through an asynchronous lookup.
     */
    private void selectChoseCompany(Long companyId) {
        // companyId is unboxed here, so it must be non-null. Example: with nothing saved,
        // loadLastChoseCompanyId gives 0, and watchers get a company with id 0 named 全部.
        if (companyId == 0) {//全部的情况
            choseCompany = new BXCompany();
            choseCompany.setId((long)companyId);
            choseCompany.setName("全部");
            if(choseCompanyWatchers!=null){
                for(int i=0;i<choseCompanyWatchers.size();i++){
                    choseCompanyWatchers.get(i).setChoseGiftCompany(choseCompany);
                }
            }
        } else {
            //不存在公司的情况,请求对应的id
            if(state == 2 || state == 0){// 正在请求中, 加载中 ,等待结果加载结束之后获取
                // State 2 means a lookup is running, and it notifies watchers when it ends.
                return ;
            }

            LogUtils.e("CompanyId="+companyId);
            new ICompanyService.GetCompanyById(){
                @Override
                public void onError() {
                    super.onError();
                    LogUtils.e("company info request fail");
                    // Watchers still hear back on failure, getting the current choseCompany, which
                    // is null unless it was set meanwhile.
                    if(choseCompanyWatchers!=null){
                        for(int i=0;i<choseCompanyWatchers.size();i++){
                            choseCompanyWatchers.get(i).setChoseGiftCompany(choseCompany);
                        }
                    }
                    // Unlike 2, state 4 lets the next getChoseCompany retry.
                    state = 4;// 加载失败,能否重新加载
                }

                @Override
                public void onResponse() {
                    super.onResponse();
                    state = 3;//加载成功
                    LogUtils.e("company info request success");
                    BXCompany company = getResult();
                    if(company!=null){
                        // A company without products is replaced by 全部 through the id-0 branch,
                        // with no further request.
                        if(company.getHasProduct()){
                            choseCompany = company;
                            if(choseCompanyWatchers!=null){
                                for(int i=0;i<choseCompanyWatchers.size();i++){
                                    choseCompanyWatchers.get(i).setChoseGiftCompany(choseCompany);
                                }
                            }
                        }else{//公司下面没有产品,默认成全部(有产品的情况)
                            selectChoseCompany(0L);
                        }
                    }else {
                        // A null result notifies no watcher.
                        state = 4 ;//加载失败,能否重新加载
                    }
                }
            }.call(companyId);
            // Marks the lookup as running, so calls that arrive before a callback return null
            // without sending a second request.
            state =2 ;
        }
    }

    /**
     * A null response is only logged. Example: the cache holds five companies and a response is
     * empty; the five are kept and sent to watchers.
     */
    private void onCompaniesResult(List<BXCompany> companies) {
        if (companies == null) {
            LogUtils.e("companies result is null");
        } else {
            LogUtils.e("companies size is " + companies.size());
            if (companies.size() != 0) {
                this.companies.clear();
                this.companies.addAll(companies);
            }
            if (companiesWatchers != null) {
                for (int i = 0; i < companiesWatchers.size(); i++) {
                    companiesWatchers.get(i).setCompany(this.companies);
                }
            }
        }
    }

    public static GiftCompanyChooseControl getInstance() {
        if (instance == null) {
            instance = new GiftCompanyChooseControl();
        }
        return instance;
    }

    public void addChoseCompanyWatcher(IChoseGiftCompanyCallback watcher) {
        if (watcher != null) {
            if (!choseCompanyWatchers.contains(watcher)) {
                choseCompanyWatchers.add(watcher);
            }
        }
    }

    /**
     * A watcher added twice gets each result twice, and removeCompaniesWatcher drops only one
     * copy.
     */
    public void addCompaniesWatcher(ICompaniesCallback watcher) {
        if (watcher != null) {
            companiesWatchers.add(watcher);
        }
    }

    /**
     * Undoes the constructor's three registrations.
     */
    @Override
    protected void finalize() {
        //移除之前注册的监听器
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
     * Returns null while the saved id is resolved; that company reaches only watchers added
     * through addChoseCompanyWatcher, and it is not saved back.
     */
    public BXCompany getChoseCompany() {
        if (choseCompany != null) {
            LogUtils.e("mChoseCompany is : " + choseCompany.toString());
            return choseCompany;
        } else {
            selectChoseCompany(loadLastChoseCompanyId());
            return null;
        }
    }

    /**
     * toJSONString needs a non-null company; setChoseCompany ignores the returned flag.
     */
    private boolean saveChoseCompany(BXCompany choseCompany) {
        LogUtils.e(TAG, "write to sp: " + choseCompany.toJSONString());
        boolean isSaved = saveLatestCompanyJson(choseCompany.toJSONString());
        return isSaved;
    }

    private boolean saveLatestCompanyJson(String json) {
        return SpUtil.getinstance().setString("latest_gift_company", json);
    }

    /**
     * 公司列表是否已经存在
     *
     * @return
     */
    private boolean hasCompanies() {
        // An empty list counts as missing, so getCompanies requests again.
        return companies != null && companies.size() != 0;
    }

    /**
     * The cache is returned only when reset is false and it is non-empty. Otherwise a request
     * starts, null comes back, and the list arrives through setCompany.
     */
    public List<BXCompany> getCompanies(boolean reset) {
        if (reset) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
            requestCompanies();
        } else {
            LogUtils.e("refresh is false, no need to refresh, checking data...");
            if (hasCompanies()) {
                return companies;
            } else {
                requestCompanies();
            }
        }
        return null;
    }
    public List<BXCompany> getCompaniesOrderByUser(long userId, boolean reset) {
        if (reset) {
            LogUtils.e("refresh is true, requesting...please wait callback...");
            requestCompanies();
        } else {
            LogUtils.e("refresh is false, checking data...");
            if (hasCompanies()) {
                return companies;
            } else {
                requestCompanies();
            }
        }
        return null;
    }

    /**
     * 获取本地保存的 BXCompany ID
     *
     * @return
     */
    private long loadLastChoseCompanyId() {
        // Example: stored JSON with id 12 gives 12. Missing or empty JSON, or JSON that createFrom
        // turns into null or into a company without an id, gives 0, meaning 全部.
        String json = readLatestCompanyJson();
        LogUtils.e("get last chose json: " + json);
        // The single & also evaluates "".equals(null), which returns false.
        if (json != null & !"".equals(json)) {
            BXCompany latestCompany = BXCompany.createFrom(json);
            if (latestCompany != null && latestCompany.getId() != null) {
                LogUtils.e("get last chose bx company: " + latestCompany.toString() + "__" + latestCompany.toJSONString());
                return latestCompany.getId();
            }
        }
        return 0;
    }

    private String readLatestCompanyJson() {
        return SpUtil.getinstance().getString("latest_gift_company");
    }

    /**
     * Clears both lists for every registrant, not only the caller.
     */
    public void removeAllCallback() {
        companiesWatchers.clear();
        choseCompanyWatchers.clear();
    }

    public void removeChoseCompanyWatcher(IChoseGiftCompanyCallback watcher) {
        if (watcher != null) {
            if (choseCompanyWatchers.contains(watcher)) {
                choseCompanyWatchers.remove(watcher);
            }
        }
    }

    public void removeCompaniesWatcher(ICompaniesCallback watcher) {
        if (watcher != null) {
            if (companiesWatchers.contains(watcher)) {
                companiesWatchers.remove(watcher);
            }
        }
    }

    /**
     * A null argument keeps the previous choice and saves it again, and that choice may itself be
     * null.
     */
    public void setChoseCompany(BXCompany choseCompany) {
        if(choseCompany!=null){
            this.choseCompany = choseCompany;
        }
        saveChoseCompany(this.choseCompany);
    }

    @Override
    public void onLogin() {
        // The next getChoseCompany then resolves the saved id again; watchers, state and the saved
        // entry stay as they are.
        if(companies==null) {
            companies = new ArrayList<>();
        }else {
            companies.clear();
        }
        this.choseCompany = null;
    }


    @Override
    public void onLogout() {
        if(companies!=null){
            companies.clear();
        }

        this.choseCompany = null;
    }

    @Override
    public void onUserInfoChanged() {
        if(companies==null) {
            companies = new ArrayList<>();
        }else {
            companies.clear();
        }
        this.choseCompany = null;
    }
}
