/*
 * Shows the signed-in user's coupons in a pull-to-refresh list that pages in more items on scroll,
 * with a bar of unused and used counts above it. Each request runs on a service task whose
 * callbacks post a message to MyHandler, which applies the result on the handler's thread: it
 * fills or extends the shared coupons list, and showCoupons then refreshes the adapter, records
 * the paging cursor and sets the loading state that drives the empty and error layout. Every full
 * reload resets loadingMore and lastUUID first, while a load-more sets loadingMore and pages from
 * lastUUID. Tapping a coupon with status code 2 and a share uuid fetches share info and opens the
 * share screen.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureCoupon;
import com.sollevia.bxs.service.sales.IInsureCouponService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.CouponListAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.dialog.GeneralDialogiOS;
import com.sollevia.wybx.commonlib.ui.dialog.IPriorityListener;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyCouponLayout;
import com.sollevia.wybx.ui.loadmore.CouponLoadMoreFooterView;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class CouponPCActivity extends BaseActivity {
    public static final String TAG = CouponPCActivity.class.getSimpleName();
    /**
     * Only ends the pull-to-refresh header animation in MyHandler; several paths post it after
     * applying a result.
     */
    protected static final int UPDATE_LIST_VIEW = 13000;

    /**
     * The list request posts this on every response, both first page and later pages, and
     * MyHandler tells them apart through loadingMore.
     */
    protected static final int FIRST_LOAD_COUPON_SUCCESS = 1001;
    protected static final int FIRST_LOAD_COUPON_FAILED = 1002;
    protected static final int HAS_ROLL_BACK_SUCCESS = 1003;
    protected static final int REQ_SHARE_SUCCESS = 21;
    protected static final int REQ_SHARE_FAIL = 22;
    protected static final int REQ_COUPON_COUNT_SUCCESS = 31;
    protected static final int REQ_COUPON_COUNT_FAIL = 32;


    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.lv_coupon)
    ListView lvCoupon;
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.errorLayout)
    EmptyCouponLayout errorLayout;
    @InjectView(R.id.btn_go_shop)
    Button btnGoShop;
    @InjectView(R.id.loadMoreListViewContainer)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @InjectView(R.id.ptrDisplay)
    PtrFrameLayout ptrDisplay;

    /**
     * coupons is the one list handed to the adapter, and MyHandler clears or appends to it in
     * place, so the adapter and this activity see the same items.
     */
    CouponListAdapter couponAdapter;
    List<BXInsureCoupon> coupons;
    /**
     * True only while a load-more page is in flight; it picks the cursor in loadCoupons, whether
     * MyHandler appends or replaces, and whether updateViewForState touches the layout.
     */
    boolean loadingMore;
    /**
     * Uuid of the last coupon currently shown, sent as the cursor for the next page; null asks for
     * the first page.
     */
    String lastUUID;
    private MyHandler handler;

    private View.OnClickListener shopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            StandingCenterActivity.jumpToForResult(CouponPCActivity.this);
        }
    };

    @InjectView(R.id.layout_coupon_count)
    RelativeLayout layoutCouponCount;
    @InjectView(R.id.tv_available)
    TextView tvAvailable;
    @InjectView(R.id.tv_presented)
    TextView tvPresented;
    /**
     * Each call to loadCoupons or checkRollBackCoupon replaces these with a new task; the rollback
     * task's onResponse reads its result through this field rather than through this.
     */
    IInsureCouponService.ListCouponByUserId listCouponTask;
    IInsureCouponService.HasRollBackCouponByUserId hasRollBackTask;
    private Activity activity;
    private LoadingState loadingState;
    /**
     * Created on the first share tap, then reused; both share outcomes dismiss it in MyHandler.
     */
    CustomProgressDialog progressDialog;

    /**
     * Every network callback reports through here so results are applied on the main thread by
     * MyHandler. A null obj is left unset, and the handler treats that as "no result". The handler
     * is created in initConfig, so this must not run before it.
     */
    final void sendMessage(int msgId, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = msgId;
        if (obj != null) {
            msg.obj = obj;
        }
        msg.sendToTarget();
    }

    /**
     * A null count changes nothing, and a null field prints "..." in place of the number, so an
     * unused count of 3 with a null used count shows 3 and "...".
     */
    private void showCouponCount(BXReturnCount count) {
        if (count != null) {
            tvAvailable.setText(getString(R.string.str_available_coupon, count.getUnUsedCount() != null ? count.getUnUsedCount() : "..."));
            tvPresented.setText(getString(R.string.str_presented_coupon, count.getUsedCount() != null ? count.getUsedCount() : "..."));
        }
    }

    /**
     * The progress dialog is dismissed whether or not share info arrived, so a null result only
     * closes the dialog.
     */
    private void handleShareInfo(BXShareInfo shareInfo) {
        if (shareInfo != null) {
            GeneralShareActivity.jumpTo(this, shareInfo);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Every state change goes through here so the overlay, count bar and pull-to-refresh follow
     * the state.
     */
    private void setLoadingState(LoadingState state) {
        this.loadingState = state;
        updateViewForState(this.loadingState);
    }


    private void setTitle2(String str) {
        this.tvTitleSimple.setText(str);
    }

    /**
     * Passes a null negative text, giving a dialog with only the confirm button.
     */
    private void showDialog(String title, String content, String btnText) {
        showDialogWithListener(title, content, null, btnText);
    }

    /**
     * The button listener is empty, so a tap triggers no action from this screen.
     */
    private void showDialogWithListener(String title,
                                        String content, String cancelButtonText, String
                                                okButtonText) {
        GeneralDialogiOS.newInstance(this)
                .setTitle(title)
                .setContent(content)
                .setNegativeBtn(cancelButtonText)
                .setPositiveBtn(okButtonText)
                .setBtnListener(new IPriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean firstPriority) {

                    }
                })
                .show();
    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CouponPCActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request code 518 is what the calling fragment receives in its own onActivityResult.
     */
    public static void jumpToForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), CouponPCActivity.class);
        fragment.startActivityForResult(intent, 518);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_pc_gen1;
    }

    /**
     * The handler must exist before any request starts, since every callback posts through it; the
     * state is set directly here, without updating views.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        loadingState = LoadingState.UNPREPARED;
        handler = new MyHandler(this);
        activity = this;
    }

    /**
     * The list and adapter are created once and kept across reloads; the paging state is reset,
     * the shop button hidden until the first result decides it, and the list and count requests
     * both start.
     */
    @Override
    public void initData() {
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        if (couponAdapter == null) {
            couponAdapter = new CouponListAdapter(this);
        }
        couponAdapter.setData(coupons);
        loadingMore = false;
        lastUUID = null;
        // PREPARED shows the same loading overlay as LOADING.
        setLoadingState(LoadingState.PREPARED);
        btnGoShop.setVisibility(View.GONE);
        loadingMore = false;
        lastUUID = null;
        loadCoupons();
        loadCouponCount();
    }

    @Override
    public void initView() {
        // Until data arrives the overlay shows loading and pull-to-refresh is disabled.
        setLoadingState(LoadingState.UNPREPARED);
        this.layoutBackArrow.setOnClickListener(this);
        setTitle2(getResources().getString(R.string.str_coupon));
        layoutHelp.setOnClickListener(this);

        final MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));

        // Horizontal drags don't start a pull, so sideways swipes in the list aren't taken as
        // refresh.
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(myPtrHeader);
        ptrDisplay.addPtrUIHandler(myPtrHeader);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list itself is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCoupon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 1.5 seconds after the pull; the header stays open until
                // UPDATE_LIST_VIEW calls refreshComplete.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = false;
                        lastUUID = null;
                        loadCoupons();
                        loadCouponCount();
                    }
                }, 1500);
            }
        });

        // The footer starts hidden; the container shows it and is told the paging outcome through
        // loadMoreFinish.
        CouponLoadMoreFooterView loadMoreView = new CouponLoadMoreFooterView(this);
        loadMoreView.setVisibility(View.GONE);
        loadMoreListViewContainer.setLoadMoreView(loadMoreView);
        loadMoreListViewContainer.setLoadMoreUIHandler(loadMoreView);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(TAG, "load more");
                // Must be set before loadCoupons so the request sends lastUUID and MyHandler
                // appends instead of replacing.
                loadingMore = true;
                loadCoupons();
            }
        });
        btnGoShop.setOnClickListener(shopClickListener);
        btnGoShop.setVisibility(View.GONE);
        // The retry button on the empty or error layout does a full reload of both list and
        // counts.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingMore = false;
                lastUUID = null;
                loadCoupons();
                loadCouponCount();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode
                == 1002 && !data.getBooleanExtra("isLogin", false)) {
            finish();
        }
        if (requestCode == 519 && resultCode == 200) {
            loadingMore = false;
            lastUUID = null;
            loadCoupons();
        }
        if (this.ptrDisplay != null) {
            this.ptrDisplay.refreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen and the help area opens the coupon rules page in the
        // web view screen.
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            case R.id.layout_help:
                GeneralWebViewActivity.jumpTo(this, "http://app.example/rules/coupon");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing is tagged with TAG; onPageEnd here pairs with onPageStart in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Returns early if views aren't injected yet. During a load-more no case changes the layout,
     * so the list stays on screen while the footer shows progress, and a failed page leaves the
     * list as it was.
     */
    private void updateViewForState(LoadingState state) {
        if (errorLayout == null || ptrDisplay == null) {
            return;
        }
        switch (state) {
            case LOADED:
                if (!loadingMore) {
                    // An empty first page shows the no-coupon layout and hides the count bar but
                    // keeps pull-to-refresh enabled so the user can retry by pulling.
                    if (coupons.size() == 0) {
                        errorLayout.setErrorType(EmptyCouponLayout.NO_COUPON);
                        layoutCouponCount.setVisibility(View.GONE);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(EmptyCouponLayout.HIDE_LAYOUT);
                        layoutCouponCount.setVisibility(View.VISIBLE);
                        ptrDisplay.setEnabled(true);
                    }
                }
                break;
            case LOADING:
            case PREPARED:
            case UNPREPARED:
                if (!loadingMore) {
                    // Loading and error keep the count bar visible but disable pull-to-refresh, so
                    // a pull can't start a second reload over the overlay.
                    errorLayout.setErrorType(EmptyCouponLayout.NETWORK_LOADING);
                    layoutCouponCount.setVisibility(View.VISIBLE);
                    ptrDisplay.setEnabled(false);
                }
                break;
            case ERROR:
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyCouponLayout.NETWORK_ERROR);
                    layoutCouponCount.setVisibility(View.VISIBLE);
                    ptrDisplay.setEnabled(false);
                }
                break;
        }
    }

    // 分享抵用券
    private void shareCoupon(String uuid) {
        // The response's getResult goes to MyHandler, which opens the share screen; the progress
        // dialog is shown after the request is started and is closed by either outcome.
        new IInsureCouponService.GetShareCoupon() {
            @Override
            public void onResponse() {
                super.onResponse();
                CouponPCActivity.this.sendMessage(REQ_SHARE_SUCCESS, this.getResult());
            }

            @Override
            public void onError() {
                super.onError();
                CouponPCActivity.this.sendMessage(REQ_SHARE_FAIL, null);
            }
        }.call(uuid);
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    // 有需要回退的抵用券就显示dialog
    private void checkRollBackCoupon() {
        // Only a true result posts a message; errors, false and return code 3 send nothing, so no
        // dialog appears.
        hasRollBackTask = new IInsureCouponService.HasRollBackCouponByUserId() {
            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 is the same code loadCoupons treats as not logged in.
                if (this.getReturnCode() != 3) {
                    boolean result = hasRollBackTask.getResult();
                    if (result) {
                        CouponPCActivity.this.sendMessage(HAS_ROLL_BACK_SUCCESS, null);
                    }
                }

            }

            @Override
            public void onError() {
                super.onError();
            }
        };

        hasRollBackTask.call();
    }


    /**
     * A null cursor asks for the first page, lastUUID asks for the page after it. The state
     * becomes LOADING after the call starts, and the rollback check runs only on full reloads.
     */
    final void loadCoupons() {
        listCouponTask = new IInsureCouponService.ListCouponByUserId() {
            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                LogUtils.e(TAG, "code is " + returnCode);
                // On code 3 no message is posted, so the state stays LOADING while the phone
                // verification screen opens for result.
                if (returnCode == 3) {
                    LogUtils.e(TAG, "not login");
                    VerifyPhoneActivity.jumpToForResult(CouponPCActivity.this);
                } else {
                    LogUtils.e(TAG, "is login");
                    CouponPCActivity.this.sendMessage(FIRST_LOAD_COUPON_SUCCESS, this.getResult());
                }
            }

            @Override
            public void onError() {
                super.onError();
                CouponPCActivity.this.sendMessage(FIRST_LOAD_COUPON_FAILED, null);
            }
        };
        if (loadingMore) {
            LogUtils.e(TAG, "load more, lastUUID is " + lastUUID);
            listCouponTask.call(lastUUID);
        } else {
            listCouponTask.call(null);
        }
        setLoadingState(LoadingState.LOADING);
        if (!loadingMore) {
            checkRollBackCoupon();
        }
    }

    // 获取抵用券个数
    final void loadCouponCount() {
        // Runs independently of the list request; its result only updates the count bar.
        new IInsureCouponService.GetCouponCount() {
            @Override
            public void onResponse() {
                super.onResponse();
                CouponPCActivity.this.sendMessage(REQ_COUPON_COUNT_SUCCESS, this.getResult());
            }

            @Override
            public void onError() {
                super.onError();
                CouponPCActivity.this.sendMessage(REQ_COUPON_COUNT_FAIL, null);
            }
        }.call();
    }

    /**
     * The adapter and item click listener are attached on the first call only; later calls re-bind
     * the shared list, notify the adapter and recompute the cursor and shop button.
     */
    final void showCoupons() {
        if (lvCoupon.getAdapter() == null) {
            lvCoupon.setAdapter(couponAdapter);
            lvCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long
                        id) {
                    BXInsureCoupon coupon;
                    try {
                        // A failed cast or missing item is logged and the tap is ignored.
                        coupon = (BXInsureCoupon) couponAdapter.getItem(position);
                    } catch (ClassCastException | NullPointerException e) {
                        LogUtils.e(e);
                        return;
                    }
                    // Only a coupon with status code 2 that carries a share uuid starts a share
                    // request; other taps do nothing.
                    if (coupon != null && coupon.getStatusCode().intValue() == 2
                            && coupon.getShareUUID() != null) {
                        shareCoupon(coupon.getShareUUID());
                    }
                }
            });
        }

        if (coupons != null) {
            this.couponAdapter.setData(this.coupons);
        }
        couponAdapter.notifyDataSetChanged();
        // With 20 coupons shown, lastUUID becomes the uuid of coupons.get(19), which the next
        // load-more sends; an empty list resets it to null.
        int size = this.coupons.size();
        if (size == 0) {
            lastUUID = null;
        } else {
            LogUtils.e(TAG, "now coupons size is " + size);
            lastUUID = coupons.get(size - 1).getUuid();
        }
        // 如果有状态码为1的抵用券，则隐藏跳转按钮
        boolean hasUsable = false;
        // Statuses [2, 3] have no 1, so the button shows; an empty list also shows it.
        if (coupons.size() != 0) {
            for (int i = 0; i < coupons.size(); i++) {
                BXInsureCoupon c = coupons.get(i);
                if (c.getStatusCode().intValue() == 1) {
                    hasUsable = true;
                    break;
                }
            }
        }
        if (hasUsable) {
            btnGoShop.setVisibility(View.GONE);
        } else {
            btnGoShop.setVisibility(View.VISIBLE);
            btnGoShop.setOnClickListener(shopClickListener);
        }

        // The state is set to LOADED before UPDATE_LIST_VIEW is posted, so the overlay is settled
        // before the refresh header closes.
        setLoadingState(LoadingState.LOADED);
        sendMessage(UPDATE_LIST_VIEW, null);
    }

    // 回退出错提示
    final void showErrorDialog() {
        showDialog(getResources().getString(R.string.error_server_rollback_title),
                getResources().getString(R.string.error_server_rollback_content),
                getResources().getString(R.string.error_server_rollback_btn));
    }

    /**
     * Applies every network result to the activity on the looper of the thread that builds it in
     * initConfig, so view changes happen there rather than in service callbacks.
     */
    static class MyHandler extends Handler {
        private CouponPCActivity activity;

        public MyHandler(CouponPCActivity a) {
            activity = new WeakReference<>(a).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity starts finishing are dropped.
            if (!activity.isFinishing()) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case UPDATE_LIST_VIEW:
                        if (activity.ptrDisplay != null) {
                            activity.ptrDisplay.refreshComplete();
                        }
                        break;
                    case FIRST_LOAD_COUPON_SUCCESS:
                        LogUtils.e(TAG, "coupon req success, start checking...");
                        // 检查返回值，是否为null，是否为BXPageResult
                        if (msg.obj == null) {
                            activity.sendMessage(FIRST_LOAD_COUPON_FAILED, null);
                            break;
                        }
                        if (!(msg.obj instanceof BXPageResult)) {
                            activity.sendMessage(FIRST_LOAD_COUPON_FAILED, null);
                            break;
                        }
                        BXPageResult result = (BXPageResult) msg.obj;
                        if (result.getCouponList() == null) {
                            activity.sendMessage(FIRST_LOAD_COUPON_FAILED, null);
                            break;
                        }
                        List<BXInsureCoupon> coupons = result.getCouponList();
                        // A full reload replaces the list contents in place; a load-more appends,
                        // so 20 shown plus a page of 10 gives 30.
                        if (!activity.loadingMore) {
                            LogUtils.e(TAG, "coupon result check success, size is " + coupons.size());
                            activity.coupons.clear();
                            activity.coupons.addAll(coupons);
                            activity.showCoupons();
                        } else {
                            LogUtils.e(TAG, "load more success, size is " + coupons.size());
                            activity.coupons.addAll(coupons);
                            activity.showCoupons();
                        }
                        // The first argument marks an empty list and the second says more pages
                        // remain, which is true unless the result reports its end.
                        activity.loadMoreListViewContainer.loadMoreFinish((activity.coupons.size() == 0), !result.getIsEnd());
                        activity.sendMessage(UPDATE_LIST_VIEW, null);
                        break;
                    case FIRST_LOAD_COUPON_FAILED:
                        // During a load-more the overlay stays unchanged, and the footer is told
                        // more remains so paging can be tried again.
                        activity.setLoadingState(LoadingState.ERROR);
                        if (activity.loadingMore) {
                            activity.loadMoreListViewContainer.loadMoreFinish((activity.coupons.size() == 0), true);
                        }
                        activity.sendMessage(UPDATE_LIST_VIEW, null);
                        break;
                    case HAS_ROLL_BACK_SUCCESS:
                        activity.showErrorDialog();
                        break;
                    case REQ_SHARE_SUCCESS: {
                        LogUtils.e(TAG, "re-share req success\uff0cstart checking...");
                        BXShareInfo shareInfo;
                        try {
                            // A null obj casts to null, and handleShareInfo then only closes the
                            // progress dialog.
                            shareInfo = (BXShareInfo) msg.obj;
                        } catch (Exception e) {
                            LogUtils.e(e);
                            activity.handleShareInfo(null);
                            break;
                        }
                        activity.handleShareInfo(shareInfo);
                        break;
                    }
                    case REQ_SHARE_FAIL:
                        LogUtils.e(TAG, "re-share req fail");
                        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                            activity.progressDialog.dismiss();
                        }
                        break;
                    case REQ_COUPON_COUNT_SUCCESS: {
                        LogUtils.e(TAG, "coupon count req success");
                        BXReturnCount count;
                        try {
                            // A null or wrong-typed count is ignored and the bar keeps its
                            // previous text.
                            count = (BXReturnCount) msg.obj;
                            if (count == null) {
                                break;
                            }
                        } catch (ClassCastException e) {
                            LogUtils.e(e);
                            break;
                        }
                        activity.showCouponCount(count);
                        break;
                    }
                    case REQ_COUPON_COUNT_FAIL:
                        // A failed count request is only logged; the bar keeps whatever it showed.
                        LogUtils.e(TAG, "coupon count req fail");
                        break;
                }
            }
        }
    }
}
