/*
 * Keeps one shared cache of companies and of the chosen company, filled by two remote requests and
 * handed to registered callbacks. getCompanies returns the cached list when it has one. Otherwise,
 * or on refresh, it starts a list request and returns null, and the data reaches callers later
 * through ICompaniesCallback.setCompany. getChoseCompany likewise returns the cached choice, or
 * starts a lookup by an id read from SpUtil and delivers the result through
 * IChosePlanCompanyCallback. Login, logout and user info changes clear both caches, and
 * loadingState stops a second by-id lookup from starting while one is running.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.planbook.ICompanyService;
import com.sollevia.bxs.service.sales.IEarnMoneyRpcService;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.wybx.interf.OnUserInfoChangedListener;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class EarnMoneyCompanyChooseControl implements OnLoginListener, OnLogoutListener, OnUserInfoChangedListener {
  public static final String TAG = EarnMoneyCompanyChooseControl.class.getCanonicalName();
  private static EarnMoneyCompanyChooseControl instance;
  private List<ICompaniesCallback> companiesCallbacks;
  List<IChosePlanCompanyCallback> chosePlanCompanyCallbacks;
  private List<BXCompany> companies;
  BXCompany choseCompany;
  /**
   * The constructor sets this to PREPARED at once, so by-id lookups are allowed from the first
   * call.
   */
  LoadingState loadingState = LoadingState.UNPREPARED;
  IEarnMoneyRpcService.GetCompanyList companiesRequest;
  ICompanyService.GetCompanyById companyRequest;

  private EarnMoneyCompanyChooseControl() {
    loadingState = LoadingState.PREPARED;
    companies = new ArrayList<>();
    if (companiesCallbacks == null) {
      companiesCallbacks = new ArrayList<>();
    }
    if (chosePlanCompanyCallbacks == null) {
      chosePlanCompanyCallbacks = new ArrayList<>();
    }
    // Registering here makes the session handlers below clear the caches. The listeners are
    // removed only in finalize.
    BxsApplication.getInstance().addLogoutListener(this);
    BxsApplication.getInstance().addLoginListener(this);
    BxsApplication.getInstance().addUserInfoChangedListener(this);
  }

  /**
   * Each call replaces companiesRequest, and onResponse reads the result of its own request.
   */
  private void requestCompanies() {
    companiesRequest = new IEarnMoneyRpcService.GetCompanyList() {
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

        // handleCompanies updates the cache and notifies watchers. Errors are only logged, so
        // watchers hear nothing after a failed list request.
        handleCompanies(result);
      }
    };
    companiesRequest.call();
  }

  private void requestCompanyById(long CompanyId) {
    // skip while a request is running or before the control is prepared
    if (loadingState == LoadingState.LOADING || loadingState == LoadingState.UNPREPARED) {
      return;
    }
    LogUtils.e("CompanyId=" + CompanyId);
    // onError still calls every choice watcher with the current choseCompany, which may be null,
    // and sets ERROR so a later call can retry.
    companyRequest = new ICompanyService.GetCompanyById() {
      @Override
      public void onError() {
        super.onError();
        LogUtils.e("company info request fail");
        if (chosePlanCompanyCallbacks != null) {
          for (int i = 0; i < chosePlanCompanyCallbacks.size(); i++) {
            chosePlanCompanyCallbacks.get(i).setChosePlanCompany(choseCompany);
          }
        }
        loadingState = LoadingState.ERROR;
      }

      @Override
      public void onResponse() {
        super.onResponse();
        LogUtils.e("company info request success");

        // A null result leaves choseCompany null and notifies no watcher, but the state still
        // becomes LOADED.
        choseCompany = companyRequest.getResult();
        if (choseCompany != null) {
          if (chosePlanCompanyCallbacks != null) {
            for (int i = 0; i < chosePlanCompanyCallbacks.size(); i++) {
              chosePlanCompanyCallbacks.get(i).setChosePlanCompany(choseCompany);
            }
          }
        }

        loadingState = LoadingState.LOADED;
      }
    };
    companyRequest.call(CompanyId);
    // While LOADING, further lookups return early until onResponse or onError changes the state.
    loadingState = LoadingState.LOADING;
  }

  public static EarnMoneyCompanyChooseControl getInstance() {
    if (instance == null) {
      instance = new EarnMoneyCompanyChooseControl();
    }
    return instance;
  }

  public void addChoseCompanyWatcher(IChosePlanCompanyCallback callback) {
    // Duplicates are ignored here. addCompaniesWatcher accepts duplicates, so a callback added
    // twice is called twice per response, and one removeCompaniesWatcher call removes only one of
    // its entries.
    if (callback != null && !chosePlanCompanyCallbacks.contains(callback)) {
      chosePlanCompanyCallbacks.add(callback);
    }
  }

  public void addCompaniesWatcher(ICompaniesCallback callback) {
    if (callback != null) {
      companiesCallbacks.add(callback);
    }
  }

  @Override
  protected void finalize() {
    BxsApplication.getInstance().removeLoginListener(this);
    BxsApplication.getInstance().removeLogoutListener(this);
    BxsApplication.getInstance().removeUserInfoChangedListener(this);
    try {
      super.finalize();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * When nothing is cached, this returns null after starting the lookup. For example, on a first
   * call with nothing stored, getLastChoseCompanyId gives 0 and the service is asked for id 0.
   */
  public BXCompany getChoseCompany() {
    BXCompany choseCompany = null;
    if (this.choseCompany != null) {
      LogUtils.e("mChoseCompany is : " + this.choseCompany.toString());
      choseCompany = this.choseCompany;
    } else {
      requestCompanyById(getLastChoseCompanyId());
    }
    return choseCompany;
  }

  /**
   * With refresh true, this returns null even if a list is cached. The fresh list only arrives
   * through the companies watchers.
   */
  public List<BXCompany> getCompanies(boolean refresh) {
    if (refresh) {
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

  public List<BXCompany> getCompaniesOrderByUser(long companyId, boolean refresh) {
    if (refresh) {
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

  @Override
  public void onLogin() {
    // Dropping the cached list and choice makes the next getCompanies and getChoseCompany calls
    // fetch again for the new session.
    if (companies == null) {
      companies = new ArrayList<>();
    } else {
      companies.clear();
    }
    choseCompany = null;
  }

  @Override
  public void onLogout() {
    if (companies != null) companies.clear();
    choseCompany = null;
  }

  @Override
  public void onUserInfoChanged() {
    if (companies == null) {
      companies = new ArrayList<>();
    } else {
      companies.clear();
    }
    choseCompany = null;
  }

  /**
   * Clears every watcher in both lists, including ones registered by other screens, not just the
   * caller's.
   */
  public void removeAllCallback() {
    companiesCallbacks.clear();
    chosePlanCompanyCallbacks.clear();
  }

  public void removeChoseCompanyWatcher(IChosePlanCompanyCallback callback) {
    if (callback != null && chosePlanCompanyCallbacks.contains(callback)) {
      chosePlanCompanyCallbacks.remove(callback);
    }
  }

  public void removeCompaniesWatcher(ICompaniesCallback callback) {
    if (callback != null && companiesCallbacks.contains(callback)) {
      companiesCallbacks.remove(callback);
    }
  }

  /**
   * A null argument is ignored. Only the in-memory choice changes.
   */
  public void setChoseCompany(BXCompany choseCompany) {
    if (choseCompany != null) {
      this.choseCompany = choseCompany;
    }
  }

  private void handleCompanies(List<BXCompany> responsedCompanies) {
    if (responsedCompanies == null) {
      LogUtils.e("companies result is null");
      return;
    }
    LogUtils.e("companies size is " + responsedCompanies.size());
    // An empty response keeps the old cache, but watchers are still called with that old list. A
    // null response returns early without calling them.
    if (responsedCompanies.size() != 0) {
      companies.clear();
      companies.addAll(responsedCompanies);
    }
    if(companiesCallbacks != null) {
      for (int i = 0; i < companiesCallbacks.size(); i++) {
        companiesCallbacks.get(i).setCompany(companies);
      }
    }
  }

  private boolean hasCompanies() {
    return companies != null && companies.size() != 0;
  }

  private long getLastChoseCompanyId() {
    String choseCompanyJson = readLastChoseCompanyJson();
    LogUtils.e("get last chose json: " + choseCompanyJson);
    // Both operands are evaluated. With a null string the left side is false and "".equals(null)
    // is false, so readSuccess is false.
    boolean readSuccess = choseCompanyJson != null & !"".equals(choseCompanyJson);
    if (readSuccess) {
      BXCompany bxBXCompany = BXCompany.createFrom(choseCompanyJson);
      if (bxBXCompany != null && bxBXCompany.getId() != null) {
        LogUtils.e("get last chose bx company: " + bxBXCompany.toString() + "__" + bxBXCompany.toJSONString());
        return bxBXCompany.getId();
      }
    }
    // 0 is returned when nothing is stored, the JSON does not parse into a company, or the company
    // has no id.
    return 0;
  }

  private String readLastChoseCompanyJson() {
    return SpUtil.getinstance().getString("latest_earn_money_company");
  }

}
