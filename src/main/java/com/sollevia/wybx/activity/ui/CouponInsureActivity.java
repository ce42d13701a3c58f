/*
 * Shows a paged list of insurance coupons for one product, loaded from a coupon service, with
 * pull-to-refresh and load-more. Each load goes through loadCoupons, whose callbacks post messages
 * to MyHandler. The handler replaces or appends to the shared coupons list depending on
 * loadingMore. showCoupons then refreshes the adapter, keeps the last coupon's uuid as the cursor
 * for the next page, and switches the empty and error layout through setLoadingState. Tapping a
 * coupon with status 1 opens its insure page in a web view and closes this screen.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureCoupon;
import com.sollevia.bxs.service.sales.IInsureCouponService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.CouponListAdapter;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyCouponLayout;
import com.sollevia.wybx.ui.loadmore.CouponLoadMoreFooterView;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class CouponInsureActivity extends BaseSwipeBackActivity {

    /**
     * Used both as the log tag and as the analytics page name.
     */
    public static final String TAG = CouponInsureActivity.class.getSimpleName();

    private static final int SHOW_COUPONS_SUCCESS = 1001;
    private static final int REQ_ERROR = 1002;
    /**
     * Posted after every load result so that the pull-to-refresh header closes.
     */
    private static final int CANCEL_NET_REFRESH = 13000;
    // return code of the coupon request when the user is not logged in
    private static final int CODE_NOT_LOGIN = 3;
    // result code delivered by the login screen
    private static final int RESULT_NOT_LOGIN = 1002;

    /**
     * Shows the loading, network-error and no-coupon states over the list, or hides itself once
     * coupons are present.
     */
    @InjectView(R.id.ll_error)
    EmptyCouponLayout errorLayout;
    /**
     * Visible only when no loaded coupon has status code 1, including when the list is empty.
     */
    @InjectView(R.id.btn_go_shop)
    Button btnGoShop;
    @InjectView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @InjectView(R.id.lv_coupon)
    ListView lvCoupon;
    @InjectView(R.id.iv_title_back_custom)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.swipe_refresh_widget)
    PtrFrameLayout ptrDisplay;

    CouponListAdapter adapter;
    /**
     * Read from the "product_id" extra. It is used in the fallback insure URL.
     */
    long productId;
    Activity activity;
    /**
     * The same list object is handed to the adapter in initData, and the handler clears or appends
     * to it in place.
     */
    List<BXInsureCoupon> coupons;
    /**
     * Paging cursor: the uuid of the last coupon shown. null asks the service for the first page.
     */
    String lastUuid;
    IInsureCouponService.ListEnabledCouponByUserId couponRequest;
    /**
     * True while the current load appends a page. In that mode the full-screen state layout is
     * left alone and the handler appends instead of replacing.
     */
    boolean loadingMore;

    private LoadingState loadingState;
    private MyHandler handler;

    /**
     * Results go through the handler so list and view changes run on the handler's thread. The
     * handler is created in initConfig and must exist before any call.
     */
    final void sendMessage(int what, Object obj) {
        // Fails if handler is still null, so initConfig must have run first.
        Message message = handler.obtainMessage();
        message.what = what;
        if (obj != null) {
            message.obj = obj;
        }
        message.sendToTarget();
    }

    /**
     * @param loadingState 设置状态
     */
    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        // Every state change redraws the state views at once.
        updateViewForState(this.loadingState);
    }

    private void setTitle(String title){
        tvTitleSimple.setText(title);
    }

    /**
     * @param loadingState 更新视图
     */
    private void updateViewForState(LoadingState loadingState) {
        // The views are null before injection and after reset, so in those cases state changes
        // only update the field.
        if (errorLayout != null && ptrDisplay != null) {
            // UNPREPARED, PREPARED and LOADING all show the loading indicator and block
            // pull-to-refresh while a full load runs.
            switch (loadingState) {
                case UNPREPARED:
                case PREPARED:
                case LOADING:
                    // During load-more the list stays visible. Only the footer reflects the load.
                    if (!loadingMore) {
                        errorLayout.setErrorType(EmptyCouponLayout.NETWORK_LOADING);
                        ptrDisplay.setEnabled(false);
                    }
                    break;
                case LOADED:
                    if (!loadingMore) {
                        // An empty page on a full load shows the no-coupon layout. Otherwise the
                        // layout is hidden.
                        if (coupons.size() != 0) {
                            errorLayout.setErrorType(EmptyCouponLayout.HIDE_LAYOUT);
                        } else {
                            errorLayout.setErrorType(EmptyCouponLayout.NO_COUPON);
                        }
                        ptrDisplay.setEnabled(true);
                    }
                    break;
                case ERROR:
                    if (!loadingMore) {
                        errorLayout.setErrorType(EmptyCouponLayout.NETWORK_ERROR);
                        ptrDisplay.setEnabled(false);
                    }
                    break;
            }
        }
    }

    private void readProductId() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1, which is rejected below, so the screen has to be opened
            // through jumpTo.
            productId = intent.getLongExtra("product_id", -1L);
        }
        if (productId == -1L) {
            throw new IllegalArgumentException();
        }
    }

    final void loadCoupons() {
        // A fresh request object is built for each load. Its callbacks only post messages, so list
        // and view updates happen in MyHandler.
        couponRequest = new IInsureCouponService.ListEnabledCouponByUserId() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(REQ_ERROR, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int code = this.getReturnCode();
                LogUtils.e(TAG, "code is " + code);
                // When the user is not logged in, the phone verification screen opens for a result
                // and no coupon message is posted. onActivityResult then closes the refresh
                // header.
                if (code == CODE_NOT_LOGIN) {
                    LogUtils.e(TAG, "not login");
                    VerifyPhoneActivity.jumpToForResult(CouponInsureActivity.this);
                }else {
                    LogUtils.e(TAG, "is login");
                    sendMessage(SHOW_COUPONS_SUCCESS, this.getResult());
                }
            }
        };
        // Load-more passes the cursor from the last page. A full load passes null to start again
        // from the beginning.
        if (loadingMore) {
            LogUtils.e(TAG, "load more, lastUUID is " + lastUuid);
            couponRequest.call(lastUuid);
        } else {
            couponRequest.call(null);
        }
        // The state is set to LOADING after the call is issued.
        setLoadingState(LoadingState.LOADING);
    }

    final void showCoupons() {
        // The adapter and the click listener are attached only on the first show. Later calls just
        // refresh the data.
        if (lvCoupon.getAdapter() == null) {
            lvCoupon.setAdapter(adapter);
            lvCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // List positions count header views. For example, with one header a tap at
                    // position 1 maps to adapter item 0.
                    position = position - lvCoupon.getHeaderViewsCount();
                    BXInsureCoupon coupon = (BXInsureCoupon) adapter.getItem(position);
                    // Only coupons with status code 1 open the insure page. Taps on other coupons
                    // do nothing.
                    if (coupon != null && coupon.getStatusCode().intValue() == 1){
                        String prefix = BxsApplication.getInstance().getInsureUrlPrefix();
                        String url;
                        // Without an application prefix, the URL is built from productId.
                        // Otherwise the prefix gets only the coupon query.
                        if (prefix == null){
                            url = "http://app.insurer-cn.example/insure/product/input/" + productId + "?c=" + coupon.getUuid();
                        } else {
                            url = prefix + "?c=" + coupon.getUuid();
                        }
                        GeneralWebViewActivity.jumpTo(CouponInsureActivity.this, url);
                        // The screen closes after handing off to the web view.
                        finish();
                    }
                }
            });
        }
        if (coupons != null) {
            adapter.setData(coupons);
        }
        adapter.notifyDataSetChanged();
        // Cursor for the next page. For example, with 20 coupons it is the uuid of
        // coupons.get(19). With none it resets to null.
        int size = coupons.size();
        if (size == 0) {
            lastUuid = null;
        } else {
            BXInsureCoupon coupon = coupons.get(size - 1);
            lastUuid = coupon.getUuid();
        }
        // The button is shown only when the scan finds no coupon with status 1.
        boolean hasEnabled = false;
        if (coupons.size() != 0) {
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getStatusCode().intValue() == 1){
                    hasEnabled = true;
                    break;
                }
            }
        }
        if (hasEnabled){
            btnGoShop.setVisibility(View.GONE);
        } else {
            btnGoShop.setVisibility(View.VISIBLE);
        }
        // Moving to LOADED decides between the list and the no-coupon layout, based on the updated
        // coupons.
        setLoadingState(LoadingState.LOADED);
        sendMessage(CANCEL_NET_REFRESH, null);
    }

    /**
     * The way shown to supply the required product_id extra.
     */
    public static void jumpTo(Context context, long productId) {
        Intent intent = new Intent(context, CouponInsureActivity.class);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        // The handler and the product id are set up here, before any load can post messages.
        loadingState = LoadingState.UNPREPARED;
        handler = new MyHandler(this);
        readProductId();
        activity = this;
    }

    @Override
    public void initData() {
        // The list and adapter are reused if they already exist. The cursor and mode are reset so
        // the next load starts at the first page.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new CouponListAdapter(this);
        }
        adapter.setData(coupons);
        lastUuid = null;
        loadingMore = false;
        setLoadingState(LoadingState.PREPARED);
    }

    @Override
    public void initView() {
        setLoadingState(LoadingState.UNPREPARED);
        layoutBackArrow.setOnClickListener(this);
        setTitle(getResources().getString(R.string.title_act_coupon));
        layoutHelp.setOnClickListener(this);
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh permission is checked against the list itself rather than the passed
                // content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCoupon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload waits 1500 ms, then starts again from the first page in full-load
                // mode.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = false;
                        lastUuid = null;
                        loadCoupons();
                    }
                }, 1500);
            }
        });
        CouponLoadMoreFooterView footer = new CouponLoadMoreFooterView(this);
        // The footer starts hidden. The load-more container shows it through its UI handler.
        footer.setVisibility(View.GONE);
        loadMoreListViewContainer.setLoadMoreView(footer);
        loadMoreListViewContainer.setLoadMoreUIHandler(footer);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(TAG, "load more");
                // Appends the next page using the current lastUuid as the cursor.
                loadingMore = true;
                loadCoupons();
            }
        });
        btnGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StandingCenterActivity.jumpTo(CouponInsureActivity.this);
            }
        });
        // Hidden until showCoupons knows whether any coupon has status 1.
        btnGoShop.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login screen's result carries isLogin. Without a login the screen closes, because
        // coupons cannot be listed.
        if (resultCode == RESULT_NOT_LOGIN){
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin){
                //未登录
                finish();
            }
        }
        // Any returning result closes the refresh header, including the not-logged-in case where
        // no coupon message was posted.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the back arrow and the help link, whose listeners are set to this activity in
        // initView.
        switch (v.getId()) {
            case R.id.iv_title_back_custom:
                finish();
                break;
            case R.id.layout_help:
                GeneralWebViewActivity.jumpTo(this, "http://app.insurer.example/rules/coupon");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are null until this injection runs, which is why updateViewForState checks for
        // null.
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page tracking, paired with the calls in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page, including after the login
        // screen. The button stays hidden until results arrive.
        btnGoShop.setVisibility(View.GONE);
        loadingMore = false;
        lastUuid = null;
        loadCoupons();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    static class MyHandler extends Handler {

        /**
         * Held weakly so that queued messages do not keep a closed activity alive.
         */
        private final WeakReference<CouponInsureActivity> activityRef;

        public MyHandler(CouponInsureActivity activity) {
            WeakReference<CouponInsureActivity> wr = new WeakReference<CouponInsureActivity>(activity);
            this.activityRef = wr;
        }

        @Override
        public void handleMessage(Message msg) {
            CouponInsureActivity activity = activityRef.get();
            // Messages that arrive after the activity is gone or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case CANCEL_NET_REFRESH:
                    if (activity.ptrDisplay != null) {
                        activity.ptrDisplay.refreshComplete();
                    }
                    break;
                case SHOW_COUPONS_SUCCESS:
                    LogUtils.e(TAG, "coupon req success, start checking...");
                    // A missing result, a result of another type, or a null coupon list each turn
                    // into a REQ_ERROR message.
                    if (msg.obj == null) {
                        activity.sendMessage(REQ_ERROR, null);
                    } else {
                        if (msg.obj instanceof BXPageResult) {
                            BXPageResult result = (BXPageResult) msg.obj;
                            if (result.getCouponList() == null) {
                                activity.sendMessage(REQ_ERROR, null);
                            } else {
                                List<BXInsureCoupon> list = result.getCouponList();
                                // A full load replaces the list contents. Load-more appends the
                                // new page after the existing coupons.
                                if (!activity.loadingMore) {
                                    LogUtils.e(TAG, "coupon resule check success, size is " + list.size());
                                    activity.coupons.clear();
                                    activity.coupons.addAll(list);
                                    activity.showCoupons();
                                } else {
                                    LogUtils.e(TAG, "load more success, size is " + list.size());
                                    activity.coupons.addAll(list);
                                    activity.showCoupons();
                                }
                                // The second argument means more pages exist. For example,
                                // getIsEnd() false gives true, so the footer keeps loading further
                                // pages.
                                activity.loadMoreListViewContainer.loadMoreFinish(activity.coupons.size() == 0, result.getIsEnd() ? false : true);
                                activity.sendMessage(CANCEL_NET_REFRESH, null);
                            }
                        } else {
                            activity.sendMessage(REQ_ERROR, null);
                        }
                    }
                    break;
                case REQ_ERROR:
                    // In load-more mode the state layout is left unchanged, and loadMoreFinish
                    // reports more pages so the footer can try again.
                    activity.setLoadingState(LoadingState.ERROR);
                    if (activity.loadingMore) {
                        activity.loadMoreListViewContainer.loadMoreFinish(activity.coupons.size() == 0, true);
                    }
                    activity.sendMessage(CANCEL_NET_REFRESH, null);
                    break;
                default:
                    break;
            }
        }
    }
}
