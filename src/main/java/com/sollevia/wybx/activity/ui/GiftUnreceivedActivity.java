/*
 * Shows a pull-to-refresh, paged list of unreceived insurance shares fetched through
 * RxIInsureCouponService. initFields, initView and initData set up the handler, the list controls
 * and the first request. loadCoupons is then re-entered from pull-to-refresh, load-more, the retry
 * button and the login result. The flags loadingMore and lastUuid decide whether a request
 * replaces the list from the first page or appends the page after the last loaded uuid. The shared
 * coupons list feeds the adapter, and setLoadingState swaps the full-screen EmptyLayout state.
 * Message 13000, posted after each success or failure, ends the refresh animation on the handler.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.bxs.service.sales.RxIInsureCouponService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.GiftUnreceivedListAdapter;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftUnreceivedActivity extends BaseSwipeBackActivity {

    public static final String TAG = GiftUnreceivedActivity.class.getSimpleName();
    /**
     * True while the pending request appends a page; it also stops updateViewForState from
     * swapping the full-screen state during paging.
     */
    boolean loadingMore;
    /**
     * Paging cursor: the uuid of the last coupon shown, sent only when loadingMore is set.
     */
    String lastUuid;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the list shows once the adapter is notified.
     */
    List<BXInsureShareInfo> coupons;
    private GiftUnreceivedListAdapter adapter;
    private LoadingState loadingState;
    Activity activity;
    private MyHandler handler;

    @InjectView(R.id.lv_coupon)
    ListView lvCoupon;
    @InjectView(R.id.btn_go_shop)
    Button btnGoShop;
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.layout_coupon_count)
    RelativeLayout layoutCouponCount;

    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;

    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;

    /**
     * The message targets handler, which initFields creates, so this must not run before
     * initFields; a null obj is left unset instead of being assigned.
     */
    private void sendHandlerMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        if (obj != null)
            message.obj = obj;
        message.sendToTarget();
    }

    private void setLoadingState(LoadingState state) {
        loadingState = state;
        updateViewForState(loadingState);
    }

    private void setTitleText(String titleText) {
        tvTitleSimple.setText(titleText);
    }

    /**
     * Requests the next page after lastUuid when loadingMore is set, otherwise the first page by
     * passing null. more captures the flag at call time, so callbacks act on the kind of request
     * actually made even if the flag changes before the response arrives.
     */
    final void loadCoupons() {
        LogUtils.e(TAG, "load more is " + loadingMore + "_lastUUID is " + lastUuid);
        final boolean more = loadingMore;
        manageRpcCall(new RxIInsureCouponService()
                                .getInsureShares(loadingMore ? lastUuid : null),
                new UiRpcSubscriber<BXPageResult>(activity) {
                    @Override
                    public void onVerifyError() {
                        LogUtils.e(TAG, "not login");
                        VerifyPhoneActivity.jumpToForResult(activity);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        LogUtils.e(TAG, "coupon req fail.");
                        // A failed page append tells the footer whether the list is empty and
                        // passes true as the second argument, so paging can be tried again.
                        if (more)
                            loadMoreListViewContainer.loadMoreFinish(coupons.size() == 0, true);
                        setLoadingState(LoadingState.ERROR);
                        sendHandlerMessage(13000, null);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        onApiError(null);
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        LogUtils.e(TAG, "coupon req success, start checking...");
                        // A null result or a null list is handled as a failure via
                        // onApiError(null).
                        if (result != null && result.getInsureShareInfoList() != null) {
                            List<BXInsureShareInfo> insureShareInfoIPage = result.getInsureShareInfoList();
                            if (!more) {
                                LogUtils.e(TAG, "unreceived result check success, size is " + insureShareInfoIPage.size());
                                coupons.clear();
                                coupons.addAll(insureShareInfoIPage);
                                refreshCouponList();
                            } else {
                                LogUtils.e(TAG, "load more success, size is " + insureShareInfoIPage.size());
                                coupons.addAll(insureShareInfoIPage);
                                refreshCouponList();
                            }
                            // The second argument is true unless the page reports getIsEnd, which
                            // stops further load-more calls after the last page.
                            loadMoreListViewContainer.loadMoreFinish(coupons.size() == 0, !result.getIsEnd());
                            sendHandlerMessage(13000, null);
                        } else {
                            onApiError(null);
                        }
                    }
                });
        // The state moves to LOADING after the call is handed to manageRpcCall; during load-more
        // updateViewForState leaves the views alone.
        setLoadingState(LoadingState.LOADING);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    /**
     * Returns early when injection has not yet set the views. The numeric error types are chosen
     * per state: loading states give 2, loaded with an empty list gives 3, loaded with items gives
     * 4, and error gives 1. Pull-to-refresh is enabled only in the loaded cases.
     */
    private void updateViewForState(LoadingState state) {
        if (errorLayout == null || ptrDisplay == null)
            return;
        switch (state) {
            case UNPREPARED:
            case PREPARED:
            case LOADING:
                if (!loadingMore) {
                    errorLayout.setErrorType(2);
                    ptrDisplay.setEnabled(false);
                }
                break;
            case LOADED:
                if (!loadingMore) {
                    if (coupons.size() == 0) {
                        errorLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(4);
                        ptrDisplay.setEnabled(true);
                    }
                }
                break;
            case ERROR:
                if (!loadingMore) {
                    errorLayout.setErrorType(1);
                    ptrDisplay.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Attaches the adapter on first use, pushes coupons and notifies it, then moves the cursor.
     * For example, with three coupons lastUuid becomes coupons.get(2).getUuid(), and an empty list
     * resets it to null so the next request starts from the first page.
     */
    final void refreshCouponList() {
        if (lvCoupon.getAdapter() == null)
            lvCoupon.setAdapter(adapter);
        if (coupons != null)
            adapter.setData(coupons);
        adapter.notifyDataSetChanged();
        final int size = coupons.size();
        if (size == 0)
            lastUuid = null;
        else {
            LogUtils.e(TAG, "now coupons size is " + size);
            lastUuid = coupons.get(size - 1).getUuid();
        }
        setLoadingState(LoadingState.LOADED);
        sendHandlerMessage(13000, null);
    }

    @Override
    protected void initFields() {
        super.initFields();
        loadingState = LoadingState.UNPREPARED;
        handler = new MyHandler(this);
        activity = this;
    }

    public static void jumpTo(Context context){
        context.startActivity(new Intent(context,GiftUnreceivedActivity.class));
    }

    @Override
    public void initData() {
        if (coupons == null)
            coupons = new ArrayList<>();
        if (adapter == null)
            adapter = new GiftUnreceivedListAdapter(this);
        adapter.setData(coupons);
        setLoadingState(LoadingState.PREPARED);
        btnGoShop.setVisibility(View.GONE);
        loadingMore = false;
        lastUuid = null;
        loadCoupons();
    }

    @Override
    public void initView() {
        // Starting in UNPREPARED shows error type 2 and disables pull-to-refresh until data
        // arrives.
        setLoadingState(LoadingState.UNPREPARED);
        layoutBackArrow.setOnClickListener(this);
        setTitleText(getResources().getString(R.string.title_coupon_unreceived));
        layoutHelp.setVisibility(View.GONE);
        layoutCouponCount.setVisibility(View.GONE);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 500 ms after the pull and always fetches the first page,
                // replacing the list instead of appending.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = false;
                        lastUuid = null;
                        loadCoupons();
                    }
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when lvCoupon itself can be pulled down, that is, when
                // it is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCoupon, header);
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                LogUtils.e(TAG, "load more");
                // Setting the flag before loadCoupons makes the request send lastUuid and append
                // its result.
                loadingMore = true;
                loadCoupons();
            }
        });
        btnGoShop.setVisibility(View.GONE);
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error view restarts from the first page, so a failed append is
                // not resumed here.
                lastUuid = null;
                loadingMore = false;
                loadCoupons();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 returning 1002 carries an isLogin extra: false closes the screen, true
        // repeats the load with the current loadingMore and lastUuid.
        if (requestCode == 1001 && resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin)
                finish();
            else
                loadCoupons();
        }
        // The refresh animation is ended here after any activity result.
        if (ptrDisplay != null)
            ptrDisplay.refreshComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    static class MyHandler extends Handler {
        /**
         * Holds the activity whose ptrDisplay the handler completes.
         */
        private GiftUnreceivedActivity activity;

        public MyHandler(GiftUnreceivedActivity giftUnreceivedActivity) {
            WeakReference<GiftUnreceivedActivity> weakReference
                    = new WeakReference<>(giftUnreceivedActivity);
            activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity starts finishing are ignored.
            if (!activity.isFinishing()) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // ends the pull-to-refresh animation
                    case 13000:
                        if (activity.ptrDisplay != null)
                            activity.ptrDisplay.refreshComplete();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end and pause analytics pair with the page-start and resume calls in onResume, both
        // tagged with TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
