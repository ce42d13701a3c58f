/*
 * Shows a paged list of coupons for one status and one page type, both read from the arguments
 * that getInstance stores. Each load goes through RefreshHandler: message 9 calls loadCoupons,
 * which picks the own-list or third-party-list request by pageType. CouponCallback sends success
 * to handleCouponList and errors to handleLoadFailed or handleNotLogin, and its onEnd posts
 * message 1 to close the pull header. pageNum is shared state: pull-to-refresh, the empty-view
 * button, a login result and a first load with an empty list all reset it to 1, and a successful
 * response raises it only when more pages exist. A login event sets a flag that the next onResume
 * turns into an automatic pull refresh.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.constant.CouponConstants;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.service.coupon.CouponService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.wybx.manage.RedDotManager;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.adapter.CouponAdapter;
import com.sollevia.wybx.module.trade.activity.CarInsuranceMallActivity;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceMallActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.ImageToast;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.HbStatsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RedPackFragment extends BaseFragment implements LoginListener {

    public static final String TAG = RedPackFragment.class.getSimpleName();

    @BindView(R.id.lv_red_pack)
    ListView lvRedPack;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    Unbinder unbinder;

    /**
     * Holds the fragment only through a WeakReference, so queued or delayed messages do not keep
     * it alive. Code 1 ends the refresh, 2 starts an automatic refresh and 9 loads coupons; other
     * codes are ignored.
     */
    private static class RefreshHandler extends Handler {

        private final WeakReference<RedPackFragment> fragment;

        public RefreshHandler(RedPackFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            RedPackFragment fragment = this.fragment.get();
            // Delayed messages, such as the load posted 1500 ms after a pull, can arrive after the
            // view is gone; they are dropped here.
            if (fragment == null || fragment.isViewDestroyed()) {
                LogUtils.e(TAG, "view is destroyed! just return");
                return;
            }
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    // The view fields are nulled by unbind in onDestroyView, so each use is
                    // checked.
                    if (fragment.ptrDisplay != null) {
                        fragment.ptrDisplay.refreshComplete();
                    }
                    break;
                case 2:
                    if (fragment.ptrDisplay != null) {
                        fragment.ptrDisplay.autoRefresh(true);
                    }
                    break;
                case 9:
                    fragment.loadCoupons();
                    break;
            }
        }
    }

    private RefreshHandler refreshHandler;

    /**
     * Sends with a delay of 0, so the message still goes through the queue rather than running
     * inline.
     */
    public void sendToHandler(int what, Object obj) {
        sendDelayedMessage(what, obj, 0L);
    }

    public void sendToHandler(int what, Object obj, long delayMillis) {
        sendDelayedMessage(what, obj, delayMillis);
    }

    private CouponAdapter adapter;
    /**
     * Kept final and changed only in place, because this same instance is given to the adapter. It
     * outlives the view, so onViewCreated can show it again without reloading.
     */
    private final List<BXCoupon> couponList = new ArrayList<>();

    /**
     * One-based number of the next page to request.
     */
    private int pageNum = 1;
    private int pageType;
    private int status;

    /**
     * Set by onLogin and cleared by onResume, which then starts a refresh.
     */
    private boolean needAutoRefresh = false;

    /**
     * Accepts only 10 or 11 and returns it unchanged; any other value throws, so bad arguments
     * fail in prepareView.
     */
    private int toStatusCode(int status) {
        switch (status) {
            case 10:
                return 10;
            case 11:
                return 11;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Accepts only 0 (own coupons) or 1 (third-party coupons); any other value throws
     * IllegalArgumentException.
     */
    private int toPageType(int page) {
        switch (page) {
            case 0:
                return 0;            // 我的红包
            case 1:
                return 1;        // 第三方红包
        }
        throw new IllegalArgumentException();
    }

    /**
     * refreshHandler is assigned only in prepareView, so sending before that fails.
     */
    private void sendDelayedMessage(int what, Object obj, long delayMillis) {
        Message msg = refreshHandler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        refreshHandler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * A null jumpType matches none of the constant comparisons. An unknown type, or a URL type
     * with an empty URL, does nothing.
     */
    private void jumpByCoupon(BXCoupon coupon) {
        if (coupon == null) return;
        Integer jumpType = coupon.getJumpType();
        if (CouponConstants.JUMP_TYPE_PERSONAL_MALL.equals(jumpType)) {
            PersonalInsuranceMallActivity.jumpTo(context);
        } else if (CouponConstants.JUMP_TYPE_CAR_MALL.equals(jumpType)) {
            CarInsuranceMallActivity.jumpTo(context);
        } else if (CouponConstants.JUMP_TYPE_URL.equals(jumpType) && !TextUtils.isEmpty(coupon.getJumpUrl())) {
            GeneralWebViewActivity.jumpTo(context, coupon.getJumpUrl());
        }
    }

    private void copyCouponCode(BXCoupon coupon) {
        if (coupon == null) return;
        // A coupon with no code gives no clipboard change, no toast and no stats event.
        if (!TextUtils.isEmpty(coupon.getCouponCode())) {
            ClipboardUtils.copyText(coupon.getCouponCode());
            ImageToast.showImageToast(context, "复制成功", R.mipmap.image_toast_suc);
            BxsStatsUtils.recordClickEvent(TAG, "fzdhm", String.valueOf(coupon.getCouponId()));
        }
    }

    /**
     * Maps 10 to the available status and 11 to the unavailable status. If no arguments were set,
     * status stays 0, so this returns null and null is passed to the service.
     */
    private Integer getCouponStatus(int status) {
        if (status == 10) {
            return CouponConstants.STATUS_AVAILABLE;
        }
        if (status == 11) {
            return CouponConstants.STATUS_UNAVAILABLE;
        }
        return null;
    }

    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the list itself, so a pull starts only when lvRedPack is scrolled to its
                // top.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvRedPack, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a pull, waits 1500 ms, then restarts from page 1. The header stays open
                // until CouponCallback.onEnd sends message 1.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        sendToHandler(9, null);
                    }
                }, 1500);
            }
        });
    }

    /**
     * status must be 10 or 11 and page must be 0 or 1, or prepareView throws when it reads them
     * back.
     */
    public static RedPackFragment getInstance(int status, int page) {
        RedPackFragment fragment = new RedPackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("red_pack_status", status);
        bundle.putInt("red_pack_page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initLoadMore() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(TAG, "load more");
                // Leaves pageNum as it is, so this fetches the page that the last successful
                // response moved it to.
                sendToHandler(9, null);
            }
        });
    }

    private void initNoData() {
        getEmptyLayout().setNoDataResIds(R.string.me_red_pack_none, R.mipmap.icon_red_pack_none);
        getEmptyLayout().setOnButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A retry from the empty or error view shows the loading state and starts again
                // from page 1.
                pageNum = 1;
                setLoading(null);
                sendToHandler(9, null);
            }
        });
    }

    private void initListView() {
        View headerView = new View(getActivity());
        // A 1 px header that cannot be selected. It shifts every click position by the header
        // count.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
        lvRedPack.addHeaderView(headerView, null, false);
        lvRedPack.setHeaderDividersEnabled(false);
        lvRedPack.setDivider(null);
        lvRedPack.setDividerHeight(SizeUtils.dp2px(7));

        // Created once per fragment, and only after prepareView has set pageType; a recreated view
        // reuses it.
        if (adapter == null) {
            adapter = new CouponAdapter(getActivity(), null, R.layout.item_red_pack, couponList, pageType);
        }
        lvRedPack.setAdapter(adapter);
        lvRedPack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Instrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // With one header, tapping the first coupon gives position 1, actualPosition 0 and
                // a reported rank of 1.
                int actualPosition = position - lvRedPack.getHeaderViewsCount();
                BXCoupon coupon = adapter.getItem(actualPosition);
                // Only available coupons react. Page type 1 copies the coupon code and any other
                // type opens the coupon's target.
                if (coupon != null && CouponConstants.STATUS_AVAILABLE.equals(coupon.getStatus())) {
                    HbStatsUtils.clickHbList(String.valueOf(coupon.getCouponId()), actualPosition + 1);
                    switch (pageType) {
                        case 1:
                            copyCouponCode(coupon);
                            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(coupon.getCouponId()), actualPosition + 1);
                            break;
                        default:
                            jumpByCoupon(coupon);
                            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(coupon.getCouponId()), actualPosition + 1);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void prepareView() {
        // Created here, before anything can send. With no arguments, status and pageType both stay
        // 0.
        refreshHandler = new RefreshHandler(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = toStatusCode(bundle.getInt("red_pack_status"));
            pageType = toPageType(bundle.getInt("red_pack_page"));
        }
    }

    @Override
    protected void initContent(View view) {
        // The views must be bound before the init calls below use them. The unbinder is released
        // in onDestroyView.
        unbinder= ButterKnife.bind(this, view);
        initPullToRefresh();
        initLoadMore();
        initNoData();
        initListView();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_red_pack_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void loadCoupons() {
        if (pageType == 0) {
            loadCouponList();
        } else if (pageType == 1) {
            loadThirdCouponList();
        }
    }

    /**
     * 我的红包列表
     */
    private void loadCouponList() {
        // getCouponStatus can return null here when the fragment was created without arguments.
        manageRpcCall(new CouponService()
                .getCouponList(getCouponStatus(status), pageNum), new CouponCallback(context));
    }

    /**
     * 第三方红包列表
     */
    private void loadThirdCouponList() {
        manageRpcCall(new CouponService()
                .getThirdCouponList(getCouponStatus(status), pageNum), new CouponCallback(context));
    }

    /**
     * With nothing shown, switches to the error page. Otherwise it keeps the loaded items, ends
     * the footer with more pages marked available so the user can try again, and shows a network
     * error toast.
     */
    private void handleLoadFailed() {
        LogUtils.e(TAG, "order req failed.");
        if (couponList.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
            loadMoreListViewContainer.loadMoreFinish(couponList.size() == 0, true);
            showToast2(getResources().getString(R.string.network_error));
        }
    }

    /**
     * Stops the footer and shows the content, then opens the phone check screen for a result;
     * onActivityResult reloads after a successful login.
     */
    private void handleNotLogin() {
        LogUtils.e(TAG, "not login");
        loadMoreListViewContainer.loadMoreFinish(couponList.size() == 0, true);
        setLoadDataSucceed(null);
        VerifyPhoneActivity.jumpToForResult(getActivity());
    }

    private void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The parameter hides the couponList field, so this.couponList is the shown list. A null
     * response or a null list counts as a failure. Page 1 replaces the list and later pages append
     * to it. For example, if page 1 returns 10 items with more available, the list holds 10 and
     * pageNum becomes 2.
     */
    private void handleCouponList(BXCouponList couponList) {
        LogUtils.e(TAG, "order req success, start checking...");
        if (couponList == null) {
            handleLoadFailed();
            return;
        }
        if (couponList.getCouponList() == null) {
            handleLoadFailed();
            return;
        }
        List<BXCoupon> networkList = couponList.getCouponList();
        if (pageNum == 1) {
            LogUtils.e(TAG, "order check success, size is " + networkList.size());
            this.couponList.clear();
        } else {
            LogUtils.e(TAG, "load more order success, size is " + networkList.size());
        }

        this.couponList.addAll(networkList);

        notifyDataChanged();
        // On every successful response, stores the server time as the last read time and clears
        // the unread coupon count.
        markCouponsRead(couponList.getSysTime());
        loadMoreListViewContainer.loadMoreFinish(this.couponList.size() == 0, couponList.getHasMore());
        if (couponList.getHasMore()) {
            pageNum++;
        }
        // An empty result shows the no-data view, whose button is wired up in initNoData.
        if (this.couponList.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
        }
    }

    private void markCouponsRead(Long sysTime) {
        GlobalPreferencesManager.getInstance().getReadCouponCountTime().set(sysTime);
        RedDotManager.getInstance().setUnreadCouponCount(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 with isLogin true reloads page 1 directly, without the pull animation.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                pageNum = 1;
                loadCoupons();
            }
        }
    }

    /**
     * API and HTTP errors first run the base handling, then fall back to the cached list or the
     * error page. A verify error skips the base handling and goes only to handleNotLogin.
     */
    private class CouponCallback extends ErrorHandlingSubscriber<BXCouponList> {

        CouponCallback(Context context) {
            super(context);
        }

        @Override
        public void onSucceed(BXCouponList data) {
            handleCouponList(data);
        }

        @Override
        public void onApiError(RpcApiError apiError) {
            super.onApiError(apiError);
            handleLoadFailed();
        }

        @Override
        public void onVerifyError() {
            handleNotLogin();
        }

        @Override
        public void onHttpError(RpcHttpError httpError) {
            super.onHttpError(httpError);
            handleLoadFailed();
        }

        @Override
        public void onEnd() {
            // Closes the pull header through the handler after each request finishes.
            sendToHandler(1, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for logins from creation until onDestroy removes the listener.
        BxsApplication.getInstance().addLoginListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BxsApplication.getInstance().removeLoginListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLogin() {
        // Only sets a flag; the refresh waits until the fragment resumes.
        needAutoRefresh = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        if (needAutoRefresh) {
            needAutoRefresh = false;
            // Goes through onRefreshBegin, so the reload starts 1500 ms later from page 1.
            ptrDisplay.autoRefresh(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated with coupons still held, it only redraws them. Otherwise it
        // starts the first load from page 1.
        if (couponList.size() > 0) {
            notifyDataChanged();
        } else {
            pageNum = 1;
            setLoading(null);
            sendToHandler(9, null);
        }
    }
}
