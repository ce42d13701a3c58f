/*
 * Drives a home page screen. It fetches bell status, top banners, promotions, entrance icons,
 * product recommendations, task banners, a search hint and a company-specific plan book list, and
 * pushes each result to the view. attach() creates the RPC manager and registers for
 * company-choice callbacks; detach() cancels the managed calls and unregisters. loadMainList is
 * the entry point: it decides whether a full refresh is due, reconciles the chosen company, then
 * starts the section loads. Plan books are fetched incrementally against a stored version stamp,
 * and the company, list, version and promotion are kept in global preferences so cached content
 * can be shown before the network answers.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.common.BXPolicyRenewalRedPoint;
import com.sollevia.bxs.model.common.BXPromotionParameter;
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeParams;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.bxs.service.homepage.HomepageServiceObservable;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchHint;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.IChooseCompanyCallback;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.adapter.PlanBookAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Receives sales-user changes for its whole lifetime, because it registers in the constructor. It
 * receives company choices only between attach and detach.
 */
class ExhibitionPresenter implements BxSalesUserManager.OnBxSalesUserChangedListener, IChooseCompanyCallback {
    private static final String logTag = ExhibitionPresenter.class.getSimpleName();

    private final HomepageView view;
    private Context context;
    /**
     * Non-null only between attach and detach; subscribeRpc drops any request made while it is
     * null.
     */
    private RpcCallManager.RpcCallManagerImpl rpcManager;
    private BellStatusHelper bellStatusHelper;

    /**
     * Gates every view update made through isViewAttached, so late callbacks after detach leave
     * the view alone.
     */
    private boolean attached = false;
    /**
     * Set by updateChosenCompany and read when the plan book response arrives, to tell the view
     * whether the list belongs to a newly chosen company. Cleared in that request's onEnd.
     */
    private boolean companyChanged = false;

    private BXPromotionBannerInfo promotionInfo;
    private List<BXInsuranceType> planBookList;
    private BXCompany company;
    /**
     * Null until markRefreshTime is first called; loadMainList treats null as "refresh now".
     */
    private Long lastRefreshTime;
    /**
     * Set by a sales-user change and consumed and cleared by the next loadMainList.
     */
    private boolean needRefresh = false;
    /**
     * A single mutable instance filled by the policy red-point response; the same object is handed
     * to the view and returned by getFloatPartInfo.
     */
    private StatsParams floatPartInfo = new StatsParams();


    ExhibitionPresenter(Context context, HomepageView view) {
        this.context = context;
        this.view = view;
        // Registering here rather than in attach lets a sales-user change that happens while
        // detached still mark needRefresh.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }

    void attach() {
        attached = true;
        // A fresh manager is built on each attach because detach discards the previous one.
        rpcManager = new RpcCallManager.RpcCallManagerImpl();
        // Restores the bell helper that detach cleared, so requestBellStatus works again.
        getBellStatusHelper();
        PlanCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
    }

    void detach() {

        attached = false;
        if (rpcManager != null) {
            // Cancels in-flight managed calls so their responses do not arrive after the screen is
            // gone.
            rpcManager.unSubscribeAll();
            rpcManager = null;
        }

        // With the helper null, requestBellStatus becomes a no-op until the next attach.
        bellStatusHelper = null;
        PlanCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // Only flags the change; the reload waits for the next loadMainList call.
        needRefresh = true;
    }

    @Override
    public void setChoseCompany(BXCompany choseCompany) {
        if (choseCompany != null) {
            LogUtils.e(logTag, "set chose company is " + choseCompany.toString());
        } else {
            LogUtils.e(logTag, "set chose company is null");
        }
        // Passes false, so a plan book request follows only when the chosen company's id really
        // differs from the held one.
        updateChosenCompany(false);
    }

    void updateChosenCompany(boolean isRefresh) {
        LogUtils.e(logTag, "old company: " + (company != null ? company.getName() : "null"));
        BXCompany currentChoseCompany = currentChosenCompany();
        LogUtils.e(logTag, "new company: " + (currentChoseCompany != null ? currentChoseCompany.getName() : "null"));
        // Only a chosen company that has an id can replace the held one. For example, held id 5
        // and chosen id 7 gives true, so the list reloads. Held 5 and chosen 5 gives false, which
        // updates the view but sends no request unless isRefresh is set.
        companyChanged = isCompanyChanged(currentChoseCompany);
        LogUtils.e(logTag,"is changed: " + companyChanged);
        if (companyChanged) {
            company = currentChoseCompany;
        }

        LogUtils.e(logTag, "after changed company: " + (company != null ? company.getName() : "null"));
        // Nothing has been chosen or held yet, so the method waits for setChoseCompany to be
        // called back.
        if (company == null) {
            LogUtils.e(logTag, "current chose company is null, waiting callback...");
            return;
        }

        if (isViewAttached()) {
            LogUtils.e(logTag, "in requestMainList: " + company.getName());
            view.refreshCompany(company);
            view.pleaseWaiting();
        }
        LogUtils.e(logTag, "changed: " + companyChanged + "  forceRefresh: " + isRefresh);
        if (companyChanged || isRefresh) {
            LogUtils.e(logTag, "do request with company: " + company.getName());
            // Runs on the main thread after 100 ms. loadPlanBooks reads the company field when it
            // fires, so it uses whichever company is held at that moment.
            new Handler(Looper.getMainLooper()).postDelayed(this::loadPlanBooks, 100);
        }
    }

    void loadMainList() {
        // 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes. loadMainList never updates
        // lastRefreshTime itself, so callers must call markRefreshTime or every call will count as
        // due.
        if (lastRefreshTime == null || System.currentTimeMillis() - lastRefreshTime > 30 * 60 * 1000) {
            needRefresh = true;
        }

        if (needRefresh) {
            updateChosenCompany(true);
            reloadBellAndTopBanner();
        } else {
            updateChosenCompany(false);
        }
        // Section loads run on every call, whether or not a full refresh was due.
        loadMainSections();
        // Once a non-empty hint is stored in SearchHint.HOME_PAGE, later calls reuse it without a
        // network request.
        if (StringUtils.isEmpty(SearchHint.HOME_PAGE.getHint())) {
            loadSearchHint();
        } else {
            view.refreshSearchHint(SearchHint.HOME_PAGE.getHint());
        }
        // Cleared last, so the next call refreshes only if the timer expires or the sales user
        // changes again.
        needRefresh = false;
    }

    void markRefreshTime() {
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Starts six independent loads; each one updates its own view section and none waits for
     * another.
     */
    void loadMainSections() {
        loadPolicyRedPoint();
        loadEntranceIcons();
        loadBanners();
        loadPromotion();
        loadTaskBanner();
        loadProductRecommend();
    }

    /*保单提醒*/
    private void loadPolicyRedPoint() {
        subscribeRpc(new PolicyService().getHomePageGuessYouLikeAndRenewalCount(), new ErrorHandlingSubscriber<BXPolicyRenewalRedPoint>() {

            @Override
            public void onSucceed(BXPolicyRenewalRedPoint policyRenewalRedPoint) {
                // A null response leaves the previous values in floatPartInfo; only a verify error
                // resets it.
                if (policyRenewalRedPoint != null) {
                    floatPartInfo.eventName = policyRenewalRedPoint.getImgUrl();
                    floatPartInfo.eventCategory = policyRenewalRedPoint.getJumpUrl();
                    floatPartInfo.eventValue = policyRenewalRedPoint.getRedPointNum();
                    floatPartInfo.typeId = policyRenewalRedPoint.getIdentifier();
                    floatPartInfo.hitType = policyRenewalRedPoint.getHitType();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                floatPartInfo.reset();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Pushes whatever floatPartInfo holds when the call ends, whether it was just
                // filled, reset or left unchanged.
                view.refreshFloatPart(floatPartInfo);
            }
        });
    }

    StatsParams getFloatPartInfo() {
        return floatPartInfo;
    }

    /*消息提醒小铃铛*/

    //消息图标
    void reloadBellAndTopBanner() {
        // loadMainList calls this only when a full refresh is due, unlike the per-call section
        // loads.
        requestBellStatus();
        loadTopBanner();
    }

    private void loadTopBanner() {
        // Requests the code-128 banner list and, through buildBannerObservable, falls back to the
        // code-124 list when that comes back empty. An error clears the top banner in the view.
        subscribeRpc(new AppConfigService().getBannerList(TypeCodes.CODE_128, BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(context)).flatMap(this::buildBannerObservable), new ErrorHandlingSubscriber<BannerData>() {
            @Override
            public void onSucceed(BannerData data) {
                if (isViewAttached()) {
                    view.refreshTopBanner(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    view.refreshTopBanner(null);
                }
            }
        });
    }

    private void loadEntranceIcons() {
        // Goes through BXIconInfoManager with a callback rather than subscribeRpc, so rpcManager
        // does not manage it; dispatchEntranceIcons checks attachment instead.
        BXIconInfoManager.getInstance()
                .getBXIconInfoList(FieldCodes.CODE_1, this::dispatchEntranceIcons);
    }

    Observable<BellStatusWrapper> bellStatusObservable() {
        // Emits the helper's current wrapper once on an io thread and delivers it on the main
        // thread. getBellStatusHelper recreates the helper if needed, so this also works while
        // detached.
        return Observable.<BellStatusWrapper>create(this::emitBellStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    void requestBellStatus() {
        if (bellStatusHelper != null) {
            bellStatusHelper.requestBellStatus(this::dispatchBellStatus);
        }
    }


    BXCompany getCompany() {
        // Lazily falls back to the preference cache. The cached company then becomes the held one
        // that isCompanyChanged compares against.
        if (company == null) {
            LogUtils.e(logTag, "in getCompany current null");
            company = cachedCompany();
        }

        LogUtils.e(logTag, "in getCompany: " + (company != null ? company.getName() : "null"));
        return company;
    }

    //推广
    private void loadPromotion() {
        // The promotion is keyed by the current sales user's company id and city code.
        BXPromotionParameter promotionParameter = new BXPromotionParameter();
        promotionParameter.setCompanyId(BxSalesUserUtils.getCompanyId());
        promotionParameter.setAreaInfo(BxSalesUserUtils.getCityCode(context));
        subscribeRpc(new AppConfigApi().getPromotion49(promotionParameter), new ErrorHandlingSubscriber<BXPromotionBannerInfo>() {

            @Override
            public void onSucceed(BXPromotionBannerInfo promotionBannerInfo) {
                // Kept in memory for showCachedPromotion and also persisted in preferences.
                promotionInfo = promotionBannerInfo;
                if (isViewAttached()) {
                    view.refreshPromotion600(promotionBannerInfo);
                }
                cachePromotionBanner(promotionBannerInfo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (isViewAttached()) {
                    view.refreshPromotion600(null);
                }
            }
        });
    }

    void showCachedPromotion() {
        if (!isViewAttached()) {
            return;
        }
        // Shows nothing unless a promotion has loaded successfully in this presenter's lifetime.
        if (promotionInfo != null) {
            view.refreshPromotion600(promotionInfo);
        }
    }

    //产品推荐
    private void loadProductRecommend() {
        subscribeRpc(new AppConfigApi().getHomepageProductRecommend(BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(context)), new ErrorHandlingSubscriber<List<BXHomepageProductRecommendWrapper>>() {

            @Override
            public void onSucceed(List<BXHomepageProductRecommendWrapper> results) {
                if (isViewAttached()) {
                    view.refreshContent600(results);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    view.refreshContent600(null);
                }
            }
        });
    }

    //产品方案
    void showCachedPlanBooks() {
        if (!isViewAttached()) {
            return;
        }
        // Reads the preference cache only once; after that, the in-memory list (possibly newer
        // from the network) wins.
        if (planBookList == null) {
            planBookList = loadCachedPlanBooks();
        }
        // Passes true in the slot where network results pass companyChanged.
        view.refreshPlanBookList(planBookList, true);
    }

    private void loadBanners() {
        subscribeRpc(new AppConfigService().getBannerList(TypeCodes.CODE_132, BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(context)), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onSucceed(List<BXBanner> data) {
                if (isViewAttached()) {
                    view.refreshBanner600(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isViewAttached()) {
                    view.refreshBanner600(null);
                }
            }
        });
    }

    private void loadPlanBooks() {
        // company is non-null here, because the method is only posted after updateChosenCompany's
        // null check and company is only ever replaced by a chosen company that has an id.
        loadPlanBookList(company.getId(), true);
    }

    private void loadPlanBookList(long companyId, boolean needUpdate) {
        BXInsuranceTypeParams insuranceTypeParams = new BXInsuranceTypeParams();
        // Sends the stored version so the server can report that nothing is new and skip the list.
        insuranceTypeParams.setLastVersion(getListLastVersion());
        // A null or empty in-memory list forces a full update whatever needUpdate says, since
        // there would be nothing to keep showing.
        if (planBookList == null || planBookList.isEmpty()) {
            insuranceTypeParams.setForceUpdate(true);
        } else {
            insuranceTypeParams.setForceUpdate(needUpdate);
        }
        subscribeRpc(new PlanbookService2().listPlanbookByCompanyId340(companyId, insuranceTypeParams), new ErrorHandlingSubscriber<BXInsuranceTypeDto>() {
            @Override
            public void onApiError(RpcApiError error) {
                // Routes API errors through the HTTP error path, so both kinds of failure clear
                // the view's list the same way.
                onHttpError(null);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isViewAttached()) {
                    view.refreshPlanBookList(null, companyChanged);
                }
            }

            @Override
            public void onSucceed(BXInsuranceTypeDto result) {
                // A null result changes nothing, but onEnd still runs and clears companyChanged.
                if (result == null) {
                    return;
                }
                LogUtils.e(logTag, "\n 1.force update : " + needUpdate
                        + "\n 2.last version : " + listLastVersion
                        + "\n 3.current version : " + (result.getSysTime() != null ? result.getSysTime() : "-1")
                        + "\n 4.has new : " + result.getHasNew());
                // The version stamp is saved in memory and in preferences even when hasNew is
                // false.
                updateListLastVersion(result.getSysTime());
                if (result.getHasNew()) {
                    planBookList = result.getPlanbookList() == null ? new ArrayList<>() : result.getPlanbookList();
                    // A synthetic item with the footer type is appended only to a non-empty list
                    // when the server says more exist. For example, 3 plans plus "more" become 4
                    // items, the last drawn by the adapter as a footer. The cached list also
                    // includes this footer.
                    if (!planBookList.isEmpty() && result.getIsShowMorePlanbook()) {
                        BXInsuranceType footer = new BXInsuranceType();
                        footer.setItemType(PlanBookAdapter.ITEM_TYPE_FOOTER);
                        planBookList.add(footer);
                    }
                    if (isViewAttached()) {
                        view.refreshPlanBookList(planBookList, companyChanged);
                    }
                    // The company is cached only together with a fresh list, so the two caches
                    // stay paired.
                    cacheCompany(company);
                    cachePlanBookList(planBookList);
                } else {
                    if (isViewAttached()) {
                        // Nothing new: the list already held in memory is shown again for the
                        // current company.
                        view.refreshPlanBookList(planBookList, companyChanged);
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.statusLoaded();
                // Cleared after each plan book request ends, so a later request for the same
                // company reports no change.
                companyChanged = false;
            }
        });
    }

    private void cacheCompany(BXCompany company) {
        GlobalPreferencesManager.getInstance()
                .getMainCompanyCache()
                .set(company);
    }

    private BXCompany cachedCompany() {
        return GlobalPreferencesManager.getInstance().getMainCompanyCache().get();
    }

    private void cachePlanBookList(List<BXInsuranceType> data) {
        GlobalPreferencesManager.getInstance().getMainPlanBookCache().set(data);
    }

    private List<BXInsuranceType> loadCachedPlanBooks() {
        return GlobalPreferencesManager.getInstance().getMainPlanBookCache().get();
    }

    private Long getListLastVersion() {
        // Reads preferences only while the in-memory value is null.
        if (listLastVersion == null) {
            listLastVersion = GlobalPreferencesManager.getInstance().getMainListLastVersion().get();
        }
        return listLastVersion;
    }

    private void updateListLastVersion(Long listLastVersion) {
        this.listLastVersion = listLastVersion;
        cacheListLastVersion(this.listLastVersion);
    }

    private void cacheListLastVersion(Long listLastVersion) {
        GlobalPreferencesManager.getInstance().getMainListLastVersion().set(listLastVersion);
    }

    /**
     * Lazily filled by getListLastVersion and overwritten after each successful plan book
     * response.
     */
    private Long listLastVersion;

    //任务栏banner
    private void loadTaskBanner() {
        subscribeRpc(new HomepageServiceObservable().getHomepageTaskBannerV58(BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(context)), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onSucceed(List<BXBanner> list) {
                if (isViewAttached()) {
                    view.refreshTaskBanner(list);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isViewAttached()) {
                    view.refreshTaskBanner(null);
                }
            }
        });
    }

    //搜索
    private void loadSearchHint() {
        // If the result or its placeholder is empty, the default string resource is shown instead.
        // Only a non-empty placeholder is stored in SearchHint, which lets later loadMainList
        // calls skip this request.
        subscribeRpc(new ContentService().getSearchWords(4, BxSalesUserUtils.getCompanyId()), new ErrorHandlingSubscriber<BXSearchWords>() {

            @Override
            public void onSucceed(BXSearchWords result) {
                if (result == null || StringUtils.isEmpty(result.getPlaceholder())) {
                    view.refreshSearchHint(context.getString(R.string.search_default_hint_exhibition));
                } else {
                    SearchHint.HOME_PAGE.setHint(result.getPlaceholder());
                    view.refreshSearchHint(result.getPlaceholder());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.refreshSearchHint(context.getString(R.string.search_default_hint_exhibition));
            }
        });
    }

    //----------utils start--------------------------

    private boolean isViewAttached() {
        // view is final and set in the constructor, so attached is the flag that actually varies.
        return attached && view != null;
    }

    private void cachePromotionBanner(BXPromotionBannerInfo promotionBannerInfo) {
        GlobalPreferencesManager.getInstance().getMainPromotionBannerInfoCache().set(promotionBannerInfo);
    }

    private <T> void subscribeRpc(Observable<T> observable, Subscriber<T> subscriber) {
        // When detached, the request is dropped and the subscriber is never called, so none of its
        // onEnd or error handlers run.
        if (rpcManager != null) {
            rpcManager.manageRpcCall(observable, subscriber);
        }
    }

    private BXCompany currentChosenCompany() {
        return PlanCompanyChooseControl.getInstance().getChoseCompany();
    }

    private BellStatusHelper getBellStatusHelper() {
        if (bellStatusHelper == null) {
            // Obtained lazily from the application component, and re-obtained after detach has
            // cleared it.
            bellStatusHelper = BxsApplication.getInstance().getApplicationComponent().bellStatusHelper();
        }
        return bellStatusHelper;
    }

    private boolean hasCompanyId(BXCompany company) {
        if (company == null) {
            return false;
        }
        return company.getId() != null;
    }

    /**
     * Returns true only when the new choice has an id and the held company either has no id or has
     * a different one. For example: held none and chosen 3 gives true; held 3 and chosen 3 gives
     * false; held 3 and a chosen company without an id gives false.
     */
    private boolean isCompanyChanged(BXCompany currentChose) {
        if (hasCompanyId(currentChose)) {
            if (!hasCompanyId(company)) {
                return true;
            } else if (!company.getId().equals(currentChose.getId())) {
                return true;
            }
        }
        return false;
    }

    private void emitBellStatus(Subscriber<? super BellStatusWrapper> subscriber) {
        // Emits exactly one value synchronously and then completes.
        subscriber.onNext(getBellStatusHelper().getBellStatusWrapper());
        subscriber.onCompleted();
    }

    private void dispatchBellStatus(BellStatusWrapper bellStatusWrapper) {
        if (isViewAttached()) {
            view.refreshBellStatus(bellStatusWrapper);
        }
    }

    // Uses the given banners when present, otherwise falls back to a second banner request
    private Observable<BannerData> buildBannerObservable(List<BXBanner> homepageBannerInfos) {
        // The flag in BannerData tells the view which source was used. true means the banners
        // passed in from the code-128 request; false means the code-124 fallback list, which may
        // itself be empty.
        Observable<List<BXBanner>> observable;
        Func1<List<BXBanner>, BannerData> dataFunc;
        if (homepageBannerInfos == null || homepageBannerInfos.isEmpty()) {
            observable = new AppConfigService().getBannerList(TypeCodes.CODE_124, BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(context));
            dataFunc = ExhibitionPresenter::networkResult;
        } else {
            observable = Observable.just(homepageBannerInfos);
            dataFunc = ExhibitionPresenter::cachedResult;
        }
        return observable.map(dataFunc);
    }

    private static BannerData cachedResult(List<BXBanner> homepageBannerInfos) {
        return new BannerData(true, homepageBannerInfos);
    }

    private static BannerData networkResult(List<BXBanner> homepageBannerInfos) {
        return new BannerData(false, homepageBannerInfos);
    }

    /**
     * The raw list from the icon manager is passed to the view unchanged, and only while the view
     * is attached.
     */
    private void dispatchEntranceIcons(List moduleEntranceList) {
        if (isViewAttached()) {
            view.refreshEntranceIconList(moduleEntranceList);
        }
    }

    //    ----------------utils end---------------------
}
