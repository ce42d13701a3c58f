/*
 * Shows a paged list of share entries fetched through CouponService, with pull-to-refresh at the
 * top and load-more at the bottom. Every fetch goes through loadData. Refresh paths clear lastUuid
 * and loadingMore first, while onLoadMore sets loadingMore so the request sends the last loaded
 * item's uuid as a cursor. Results go into shareInfoList, which the adapter also reads.
 * refreshList then records the new cursor, and setPageState switches the EmptyLayout between
 * loading, error, empty and content. A Handler takes two message codes: one ends the
 * pull-to-refresh animation, and the other, carrying an entry, opens GiftShareActivity with that
 * entry's share content.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.bxs.service.insurance.CouponService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftUnreceivedActivity extends BaseActivity {
    /**
     * Used both as the log tag and as the page name reported to analytics in onResume and onPause.
     */
    public static final String TAG = GiftUnreceivedActivity.class.getSimpleName();

    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.layout_help)
    LinearLayout layoutHelp;
    @BindView(R.id.lv_coupon)
    ListView lvCoupon;
    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.btn_pc_go_shop)
    BxsCommonButton btnGoShop;
    @BindView(R.id.loadMoreListViewContainer)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.layout_coupon_count)
    RelativeLayout layoutCouponCount;

    /**
     * Holds the last code passed to setPageState; applyPageState gives the meaning of each code.
     */
    private int pageState;
    private Activity activity;
    private GiftUnreceivedHandler handler;
    private ProviderListAdapter<BXInsureShareInfo> adapter;

    /**
     * Backing list shared with the adapter: a first-page result replaces its contents and a
     * load-more result appends to them.
     */
    private final List<BXInsureShareInfo> shareInfoList = new ArrayList<>();
    /**
     * Uuid of the last item in shareInfoList, sent as the page cursor on load-more; it is null
     * after a reset or when the list is empty.
     */
    private String lastUuid;
    /**
     * True while the current fetch appends a page; it chooses the cursor and stops applyPageState
     * from covering the list with the loading or error screen.
     */
    private boolean loadingMore;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, GiftUnreceivedActivity.class));
    }

    /**
     * Runs UI work on the main thread for messages sent by loadData callbacks, refreshList and,
     * through the handler it is given, the adapter.
     */
    private static class GiftUnreceivedHandler extends Handler {
        private GiftUnreceivedActivity activity;

        public GiftUnreceivedHandler(GiftUnreceivedActivity activity) {
            WeakReference<GiftUnreceivedActivity> weakReference = new WeakReference<>(activity);
            this.activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops messages once the activity is finishing, so no refresh or navigation acts on a
            // closing screen.
            if (activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);

            switch (msg.what) {
                case 13000:
                    if (activity.ptrDisplay != null) {
                        activity.ptrDisplay.refreshComplete();
                    }
                    break;
                case 13001:
                    if (msg.obj != null && msg.obj instanceof BXInsureShareInfo) {
                        BXInsureShareInfo shareInfo = (BXInsureShareInfo) msg.obj;
                        // All four share fields must be present; if any is null, a toast asks for
                        // a refresh and nothing opens.
                        if (shareInfo.getShareUrl() == null || shareInfo.getShareDesc() == null ||
                                shareInfo.getShareImg() == null || shareInfo.getShareTitle() == null) {
                            BxsToastUtils.showShortToast("分享内容出错，请刷新后重试");
                            return;
                        }
                        // Copies the entry's share fields into the general share model that
                        // GiftShareActivity receives.
                        BXShareInfo bxShareInfo = new BXShareInfo();
                        bxShareInfo.setShareUrl(shareInfo.getShareUrl());
                        bxShareInfo.setImgUrl(shareInfo.getShareImg());
                        bxShareInfo.setContent(shareInfo.getShareDesc());
                        bxShareInfo.setTitle(shareInfo.getShareTitle());
                        bxShareInfo.setProductInfo(shareInfo.getDescStrList());
                        GiftShareActivity.jumpTo(activity, bxShareInfo);
                    }
                    break;
            }

        }
    }

    private void loadData() {
        LogUtils.e(TAG, "load more is " + loadingMore + "_lastUUID is " + lastUuid);
        // Copies the mode at call time, because a refresh can reset loadingMore before this
        // response arrives; the callbacks branch on this copy.
        final boolean more = loadingMore;
        // In load-more mode the last item's uuid is the cursor; null asks for the first page.
        manageRpcCall(new CouponService().getInsureShares(loadingMore ? lastUuid : null), new
                ErrorHandlingSubscriber<BXPageResult>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        LogUtils.e(TAG, "coupon req fail.");
                        // Only a load-more has a footer to close. Passing true matches the success
                        // path's !getIsEnd(), so more pages stay marked as available after a
                        // failure.
                        if (more)
                            loadMoreListViewContainer.loadMoreFinish(shareInfoList.size() == 0, true);
                        setPageState(4);
                        sendMessageWhat(13000);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // HTTP failures take the same path as API failures.
                        onApiError(null);
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        LogUtils.e(TAG, "coupon req success, start checking...");
                        // A null result or a null list counts as a failure and shows the error
                        // state.
                        if (result == null || result.getInsureShareInfoList() == null) {
                            onApiError(null);
                        } else {
                            List<BXInsureShareInfo> resultShareInfoList = result.getInsureShareInfoList();
                            // Example: with 10 items loaded, a first-page result of 8 leaves 8,
                            // and a load-more result of 8 leaves 18; refreshList then takes the
                            // cursor from the 18th item.
                            if (!more) {
                                LogUtils.e(TAG, "unreceived result check success, size is " + resultShareInfoList
                                        .size());
                                shareInfoList.clear();
                            } else {
                                LogUtils.e(TAG, "load more success, size is " + resultShareInfoList.size());
                            }
                            shareInfoList.addAll(resultShareInfoList);
                            refreshList();

                            // A result with isEnd true turns further load-more off; the first
                            // argument reports whether the list is empty.
                            loadMoreListViewContainer.loadMoreFinish(shareInfoList.size() == 0, !result.getIsEnd());
                            sendMessageWhat(13000);
                        }

                    }

                    @Override
                    public void onVerifyError() {
                        LogUtils.e(TAG, "not login");
                        // Opens login with request code 1001; onActivityResult checks that code to
                        // reload or to close the page.
                        LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
                    }
                });
        // Runs right after the request is issued, so the page shows its loading state while it
        // waits; applyPageState ignores this during load-more.
        setPageState(2);
    }

    /**
     * 发送空消息
     */
    private void sendMessageWhat(int what) {
        // Messages come from the handler's pool; setting only what routes each one to its
        // handleMessage case.
        Message message = handler.obtainMessage();
        message.what = what;
        message.sendToTarget();
    }

    private void onRefresh(View view) {
        lastUuid = null;
        loadingMore = false;

        loadData();
    }

    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        LogUtils.e(TAG, "load more");
        loadingMore = true;

        loadData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_pc;
    }

    private void setTitleText(String text) {
        this.tvTitleSimple.setText(text);
    }

    private void refreshList() {
        // Attaches the adapter on the first result, so the list has none while the first page
        // loads.
        if (lvCoupon.getAdapter() == null) {
            lvCoupon.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        int size = shareInfoList.size();
        // Example: with 18 items the cursor becomes the uuid of item 18; an empty list clears it,
        // so the next load-more asks for the first page.
        if (size == 0) {
            lastUuid = null;
        } else {
            LogUtils.e(TAG, "now coupons size is " + size);
            lastUuid = shareInfoList.get(size - 1).getUuid();
        }

        // Marks the page as loaded and ends any running pull-to-refresh animation.
        setPageState(3);
        sendMessageWhat(13000);
    }

    private void setPageState(int state) {
        pageState = state;
        applyPageState(pageState);
    }

    // States 0-2: loading, 3: loaded, 4: failed
    private void applyPageState(int state) {
        // Returns early when the views are not bound yet, or no longer bound.
        if (errorLayout == null) {
            return;
        }
        if (ptrDisplay == null) {
            return;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
                // During load-more the list stays on screen; only first-page loads show the
                // full-page loading layout and lock pull-to-refresh.
                if (loadingMore) {
                    return;
                }
                errorLayout.setErrorType(1);
                ptrDisplay.setEnabled(false);
                break;
            case 4:
                if (loadingMore) {
                    return;
                }
                errorLayout.setErrorType(0);
                ptrDisplay.setEnabled(false);
                break;
            case 3:
                // Error type 3 is used when entries exist and 2 when the list is empty; either way
                // pull-to-refresh is enabled again.
                if (!loadingMore) {
                    if (shareInfoList.size() != 0) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(2);
                    }
                    ptrDisplay.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Built once, with the handler and the shared list, so changes to shareInfoList appear
        // after notifyDataSetChanged.
        if (adapter == null) {
            adapter = new ProviderListAdapter<>(this, handler, R.layout.item_gift_unreceived, shareInfoList);
        }

        setPageState(1);
        btnGoShop.setVisibility(View.GONE);

        // The first load always asks for the first page.
        loadingMore = false;
        lastUuid = null;
        loadData();
    }

    @Override
    public void initView() {
        setPageState(0);
        layoutBackArrow.setOnClickListener(this);

        setTitleText(getResources().getString(R.string.gift_unreceived));
        layoutHelp.setVisibility(View.GONE);
        layoutCouponCount.setVisibility(View.GONE);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before reloading the first page, with the cursor and load-more flag
                // reset.
                ptrDisplay.postDelayed(this::reload, 500L);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull may start is checked against lvCoupon rather than the content
                // view that was passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCoupon, header);
            }

            private void reload() {
                loadingMore = false;
                lastUuid = null;
                loadData();
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this::onLoadMore);

        btnGoShop.setVisibility(View.GONE);
        // The retry action on the error layout reloads the first page through onRefresh.
        errorLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned from the login page: without a login the page closes, else it loads again
        if (requestCode == 1001 && resultCode == 1002) {
            if (!data.getBooleanExtra("isLogin", false)) {
                finish();
            } else {
                // loadData reuses the current loadingMore and lastUuid, so it repeats the request
                // that failed the login check.
                loadData();
            }
        }
        // Ends any pull-to-refresh animation left running when another activity returns here.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        pageState = 0;
        // The handler and the activity field are used by loadData, sendMessageWhat and the
        // adapter, so they must be set before any of these runs.
        handler = new GiftUnreceivedHandler(this);
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending messages so none reach handleMessage after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session and pause tracking begun in onResume.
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
