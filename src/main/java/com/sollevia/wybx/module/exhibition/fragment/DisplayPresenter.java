/*
 * Feeds a home display screen with content for the chosen plan company, banners, a sub banner, a
 * festival icon, a marquee, a promotion, bell status and a community new-message flag. For most
 * kinds a getter returns the in-memory field and fills it from a local cache on first use, while a
 * matching request method fetches fresh data over RPC, stores it in the field, pushes it to the
 * view when attached and, for some kinds, writes it back to the cache. init must run before
 * requests, since it creates the RPC manager and registers this presenter as a company-choice
 * watcher, and destroy cancels all calls and unregisters. View updates flow only while active,
 * which refreshChosenCompany sets and onPause clears. Company changes reach requestPlanBooks both
 * from refreshChosenCompany and from the setChosePlanCompany callback.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;

import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;
import com.sollevia.bxs.service.community.RxICommunityService;
import com.sollevia.bxs.service.planbook.RxIPlanbookService;
import com.sollevia.bxs.service.user.RxIMainService;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.wybx.manage.PlanCompanyChooseControl;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.net.RpcCallManager;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class DisplayPresenter implements IChosePlanCompanyCallback {

    private static final String TAG = DisplayPresenter.class.getSimpleName();

    private BXCompany company;
    private List<BXInsuranceType> planBookList;
    private BXSubBanner subBanner;
    private List<BXBanner> bannerList;
    private BXFestivalIcon festivalIcon;
    private List<String> marqueeList;
    private BXPromotionBannerInfo promotionBannerInfo;
    /**
     * Set by refreshChosenCompany and cleared by onPause; gates isViewAttached and makes
     * setChosePlanCompany ignore callbacks while false.
     */
    private boolean active = false;
    /**
     * True while a plan-book request started by a company change is pending; passed to the view as
     * emptyForLoading and cleared in onEnd of a plan-book request.
     */
    private boolean companyRequesting = false;
    private Context context;

    /**
     * Null before init and after destroy, and subscribeManaged silently drops requests in that
     * state.
     */
    private RpcCallManager.RpcCallManagerImpl rpcCallManager;

    private BellStatusHelper bellStatusHelper;

    /**
     * Two-level lookup: the preferences cache first, then an object stored in a file under the key
     * "bxcompany".
     */
    private BXCompany loadCachedCompany() {
        BXCompany jia = GlobalPreferencesManager.getInstance().getMainCompanyCache().get();
        if (jia != null) { return jia; }
        return (BXCompany) Obj2FileUtils.getObject("bxcompany");
    }

    private BXFestivalIcon loadCachedFestivalIcon() {
        return null;
    }

    private List<String> loadCachedMarquee() {
        return null;
    }

    /**
     * Same two-level lookup as for the company; if the file object is not a list, the
     * ClassCastException is logged and null returned.
     */
    private List<BXBanner> loadCachedBanners() {
        List<BXBanner> addons = GlobalPreferencesManager.getInstance().getMainBannerCache().get();
        if (addons != null) { return addons; }
        try {
            return (List<BXBanner>) Obj2FileUtils.getObject("banner_list");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        return null;
    }

    private List<BXInsuranceType> loadCachedPlanBooks() {
        List<BXInsuranceType> addons = GlobalPreferencesManager.getInstance().getMainPlanBookCache().get();
        if (addons != null) { return addons; }
        try {
            return (List<BXInsuranceType>) Obj2FileUtils.getObject("planbook_list");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        return null;
    }

    private BXSubBanner loadCachedSubBanner() {
        BXSubBanner subBanner = GlobalPreferencesManager.getInstance().getMainSubBannerCache().get();
        return subBanner;
    }

    private BXPromotionBannerInfo loadCachedPromotionBannerInfo() {
        BXPromotionBannerInfo info = GlobalPreferencesManager.getInstance().getMainPromotionBannerInfoCache().get();
        return info;
    }

    private void cachePromotionBannerInfo(BXPromotionBannerInfo info) {
        GlobalPreferencesManager.getInstance().getMainPromotionBannerInfoCache().set(info);
    }

    private void cacheSubBanner(BXSubBanner subBanner) {
        GlobalPreferencesManager.getInstance().getMainSubBannerCache().set(subBanner);
    }

    private void cacheBanners(List<BXBanner> banners) {
        GlobalPreferencesManager.getInstance().getMainBannerCache().set(banners);
    }

    private void cacheCompany(BXCompany company) {
        GlobalPreferencesManager.getInstance().getMainCompanyCache().set(company);
    }

    private void cachePlanBooks(List<BXInsuranceType> plans) {
        GlobalPreferencesManager.getInstance().getMainPlanBookCache().set(plans);
    }


    /**
     * view is final and set in the constructor, so the null check only matters if null was passed
     * in.
     */
    private boolean isViewAttached() {
        return active && view != null;
    }

    DisplayPresenter(Context context, IDisplayView view) {
        this.context = context;
        this.view = view;
    }

    private final IDisplayView view;

    private BXCompany getChosenCompany() {
        return PlanCompanyChooseControl.getInstance().getChoseCompany();
    }

    /**
     * With no manager the request is never subscribed, so none of the subscriber callbacks fire.
     */
    private <T> void subscribeManaged(Observable<T> observable, Subscriber<T> subscriber) {
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(observable, subscriber);
        }
    }

    /**
     * A company with a null id counts as invalid; callers rely on this before unboxing getId.
     */
    private boolean isValidCompany(BXCompany company) {
        return company != null && company.getId() != null;
    }

    /**
     * Lazily fetched from the application component; destroy clears it, after which
     * requestBellStatus does nothing until this getter runs again.
     */
    private BellStatusHelper getBellStatusHelper() {
        if (bellStatusHelper == null) {
            bellStatusHelper = BxsApplication.getInstance()
                                         .getApplicationComponent()
                                         .bellStatusHelper();
        }
        return bellStatusHelper;
    }

    /**
     * Must precede any request; creating the bell helper here is what lets requestBellStatus work,
     * since that method returns early while the field is null.
     */
    void init() {
        rpcCallManager = new RpcCallManager.RpcCallManagerImpl();

        // warning, do not remove this.
        getBellStatusHelper();
        PlanCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
    }

    void requestPlanBooks(final long companyId) {

        subscribeManaged(new RxIPlanbookService().listPlanbookByCompanyId(companyId),
                new UiRpcSubscriber<List<BXInsuranceType>>(context) {

                    @Override
                    public void onSucceed(List<BXInsuranceType> bxInsuranceTypes) {
                        // Drops stale responses: if company 5 was requested and the user has since
                        // switched to company 7, the result neither replaces planBookList nor
                        // reaches the cache.
                        if (!isValidCompany(company) || company.getId().longValue() != companyId) { return; }
                        planBookList = bxInsuranceTypes;
                        if (isViewAttached())
                            view.refreshPlanBookList(planBookList, companyRequesting);
                        // Company and plan books are cached together so getCompany and
                        // getPlanBooks agree when later read from cache.
                        cacheCompany(company);
                        cachePlanBooks(bxInsuranceTypes);

                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        // API errors go through the HTTP error path with null, so the view gets
                        // the same null-list refresh.
                        onHttpError(null);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (isViewAttached())
                            view.refreshPlanBookList(null, companyRequesting);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        if (isViewAttached()) { view.statusLoaded(); }
                        // Cleared when any plan-book request ends, including one not started by a
                        // company change.
                        companyRequesting = false;
                    }
                }
        );
    }

    /**
     * Marks the presenter active, then compares the chosen company with the held one by id; only
     * when none is held or the id differs does it update the name, store the company, set
     * companyRequesting, show waiting and request plan books.
     */
    void refreshChosenCompany() {
        active = true;
        BXCompany choseCompany = getChosenCompany();
        // An invalid chosen company returns here, but active stays true.
        if (!isValidCompany(choseCompany)) { return; }
        if (!isValidCompany(this.company) || !this.company.getId().equals(choseCompany.getId())) {
            if (isViewAttached())
                view.refreshCompany(choseCompany.getName());
            this.company = choseCompany;
            LogUtils.e(TAG, "request in ");
            companyRequesting = true;
            if (isViewAttached())
                view.pleaseWaiting();
            requestPlanBooks(this.company.getId());
        }
    }

    void onPause() {
        active = false;
    }

    void destroy() {
        if (rpcCallManager != null) {
            rpcCallManager.unSubscribeAll();
            rpcCallManager = null;
        }

        bellStatusHelper = null;
        PlanCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);
    }

    /**
     * Fires seven independent requests that may complete in any order, each updating only its own
     * field; plan books are not included.
     */
    void refreshAll() {
        requestBellStatus();
        requestBanners();
        requestSubBanner();
        requestFestivalIcon();
        requestMarquee();
        requestPromotion();
        requestCommunityNewMsg();

    }

    /**
     * Unlike refreshChosenCompany, this does not set companyRequesting, so the view sees whatever
     * value an earlier company change left.
     */
    void requestCurrentPlanBooks() {
        if (company == null) {
            company = getChosenCompany();
        }
        if (!isValidCompany(company)) {
            LogUtils.e(TAG, "current chose company is null, waiting callback...");
        } else {
            if (isViewAttached())
                view.pleaseWaiting();
            requestPlanBooks(company.getId());
            if (isViewAttached())
                view.refreshCompany(company.getName());
        }
    }

    /**
     * Goes through the lazy getter, so it works even before init.
     */
    BellStatusWrapper getBellStatusWrapper2() {
        return getBellStatusHelper().getBellStatusWrapper();
    }

    void requestBellStatus() {
        // Returns when no helper exists, i.e. before init or after destroy.
        if (bellStatusHelper == null) { return; }
        bellStatusHelper.requestBellStatus(new BellStatusHelper.OnBellStatusChangedListener() {
            @Override
            public void onBellBellStatusChanged(BellStatusWrapper bellStatusWrapper) {
                if (isViewAttached())
                    view.refreshBellStatus(bellStatusWrapper);
            }
        });
    }

    void requestCommunityNewMsg() {
        subscribeManaged(new RxICommunityService().hasNewMsg(),
                new UiRpcSubscriber<Boolean>(context) {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        // Checks only that the view is non-null, not active, so this update
                        // reaches the view even while paused; a null Boolean is treated as false.
                        if (view != null) {
                            view.refreshCommunityNewMsg(aBoolean != null ? aBoolean : false);
                        }
                    }
                });
    }

    /**
     * The cache is read only while the field is null; once a request succeeds the fresh list is
     * returned instead.
     */
    List<BXBanner> getBanners() {
        if (bannerList == null) {
            bannerList = loadCachedBanners();
        }
        return bannerList;
    }

    void requestBanners() {
        subscribeManaged(new RxIMainService().listBanner20(),
                new UiRpcSubscriber<List<BXBanner>>(context) {
                    @Override
                    public void onSucceed(List<BXBanner> banners) {
                        LogUtils.e(TAG, "banner data request success, start checking...");
                        // A null response keeps the previous list and cache, while an empty list
                        // is accepted and cached.
                        if (banners == null) {
                            LogUtils.e(TAG, "banner check failed: invalidate banner data");
                            return;
                        }
                        LogUtils.e(TAG, "banner check success, size is " + banners.size() + "   start fill data");
                        bannerList = banners;
                        if (isViewAttached())
                            view.refreshBanner(banners);
                        cacheBanners(banners);
                    }
                }
        );
    }

    BXSubBanner getSubBanner() {
        if (subBanner == null) {
            subBanner = loadCachedSubBanner();
        }
        return subBanner;
    }

    void requestSubBanner() {
        subscribeManaged(new RxIMainService().subBanner20(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils.getCityCode()),
                new UiRpcSubscriber<BXSubBanner>(context) {
                    @Override
                    public void onSucceed(BXSubBanner bxSubBanner) {
                        LogUtils.e(TAG, "request sub banner succeed");
                        if (bxSubBanner != null) {
                            subBanner = bxSubBanner;
                            if (isViewAttached())
                                view.refreshSubBanner(bxSubBanner);
                        }
                        // Called even when the response is null, unlike the view update above.
                        cacheSubBanner(bxSubBanner);
                    }
                }
        );
    }

    BXFestivalIcon getFestivalIcon() {
        if (festivalIcon == null) {
            festivalIcon = loadCachedFestivalIcon();
        }
        return festivalIcon;
    }

    void requestFestivalIcon() {
        subscribeManaged(new RxIMainService().getIconListForFestival(),
                new UiRpcSubscriber<BXFestivalIcon>(context) {

                    @Override
                    public void onSucceed(BXFestivalIcon bxFestivalIcon) {
                        // The festival icon is never cached and its cache loader returns null, so
                        // only the in-memory field holds it.
                        if (bxFestivalIcon == null) { return; }
                        festivalIcon = bxFestivalIcon;
                        if (isViewAttached())
                            view.refreshFestivalIcon(bxFestivalIcon);
                    }
                }
        );
    }

    List<String> getMarquee() {
        if (marqueeList == null) {
            marqueeList = loadCachedMarquee();
        }
        return marqueeList;
    }

    void requestMarquee() {
        // With this global flag off the marquee is never requested, and getMarquee stays null
        // because its cache loader returns null.
        if (!BxsApplication.showMarquee) { return; }
        subscribeManaged(new RxIMainService().listMarquee(),
                new UiRpcSubscriber<List<String>>(context) {
                    @Override
                    public void onSucceed(List<String> strings) {
                        LogUtils.e(TAG, "marquee req success, start checking...");
                        if (strings == null) {
                            return;
                        }
                        marqueeList = strings;
                        if (isViewAttached())
                            view.refreshMarquee(strings);
                    }
                }
        );
    }

    BXPromotionBannerInfo getPromotionBannerInfo() {
        if (promotionBannerInfo == null) {
            promotionBannerInfo = loadCachedPromotionBannerInfo();
        }
        return promotionBannerInfo;
    }

    void requestPromotion() {
        subscribeManaged(new RxIMainService().getPromotion(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils.getCityCode()),
                new UiRpcSubscriber<BXPromotionBannerInfo>(context) {

                    @Override
                    public void onSucceed(BXPromotionBannerInfo promotionBannerInfo) {
                        // Stored, pushed and cached even when null, unlike banners and the sub
                        // banner.
                        DisplayPresenter.this.promotionBannerInfo = promotionBannerInfo;
                        if (isViewAttached())
                            view.refreshPromotion(promotionBannerInfo);
                        cachePromotionBannerInfo(promotionBannerInfo);
                    }
                }
        );
    }

    /**
     * Company-choice callback; ignored while inactive, so a change made while paused is picked up
     * by refreshChosenCompany's id comparison on resume. Unlike that method it stores even a null
     * or invalid company, skips the id comparison and shows no waiting state.
     */
    @Override
    public void setChosePlanCompany(BXCompany company) {
        if (company != null) {
            LogUtils.e(TAG, "set chose company is " + company.toString());
        } else {
            LogUtils.e(TAG, "set chose company is null");
        }
        if (!active) { return; }
        this.company = company;
        if (isValidCompany(this.company)) {
            LogUtils.e(TAG, "request in set chose company");
            companyRequesting = true;
            requestPlanBooks(this.company.getId());
            if (isViewAttached())
                view.refreshCompany(this.company.getName());
        }
    }

    /**
     * Falls back to the cache only when no company is held.
     */
    BXCompany getCompany() {
        if (company == null) {
            company = loadCachedCompany();
        }
        return company;
    }

    List<BXInsuranceType> getPlanBooks() {
        if (planBookList == null) {
            planBookList = loadCachedPlanBooks();
        }
        return planBookList;
    }
}
