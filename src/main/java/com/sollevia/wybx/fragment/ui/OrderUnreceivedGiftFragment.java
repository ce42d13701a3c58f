/*
 * Shows a paged list of BXInsureShareInfo items with pull-to-refresh, a load-more footer and an
 * error/empty layout whose button retries. onCreateView builds the handler, binds the views and
 * wires the callbacks; onViewCreated then calls initData, which prepares the list and adapter and
 * loads the first page. Every load goes through loadCoupons, whose result reaches the $4
 * subscriber and then showCoupons. Paging state lives in loadingMore and lastUuid, which each
 * caller sets before calling loadCoupons. Message 13000 sent through the handler closes the
 * refresh header once a request ends.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.bxs.service.sales.RxIInsureCouponService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.fragment.adapter.OrderUnreceivedListAdapter;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUnreceivedGiftFragment extends BaseFragment{

    public static final String TAG = OrderUnreceivedGiftFragment.class.getSimpleName();
    @InjectView(R.id.lv_coupon)
    ListView lvCoupon;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    /**
     * Shared with the $4 subscriber, which clears or appends to it; showCoupons hands it to the
     * adapter again before each notifyDataSetChanged.
     */
    List<BXInsureShareInfo> coupons;
    private LoadingState loadingState;
    private OrderUnreceivedListAdapter adapter;
    /**
     * Uuid of the last item shown; a load-more request sends it as the page cursor, and it is null
     * for the first page.
     */
    String lastUuid;
    /**
     * True while the pending request continues the list; it decides whether the result is appended
     * or replaces the list, and it keeps the loading and error states from covering a list that is
     * already shown.
     */
    boolean loadingMore;
    private OrderUnreceivedGiftFragment$MyHandler handler;

    /**
     * 发送handler消息
     */
    final void sendMessage(int what, Object obj){
        // handler is set only in initState, so this must not run before onCreateView.
        Message msg = handler.obtainMessage();
        msg.what = what;
        // obj stays unset when null; every 13000 message passes null.
        if(obj != null) {
            msg.obj = obj;
        }
        msg.sendToTarget();
    }

    void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateViewForState(loadingState);
    }

    final void loadCoupons(){
        LogUtils.e(TAG, "load more is " + loadingMore + "__lastUUID is " + lastUuid);
        // Only a load-more sends the cursor; for example, loadingMore false with lastUuid "x"
        // still sends null and fetches the first page.
        String uuid = loadingMore ? lastUuid : null;
        manageRpcCall(new RxIInsureCouponService().getInsureShares(uuid),
                new OrderUnreceivedGiftFragment$4(this, getActivity()));
        setLoadingState(LoadingState.LOADING);
    }

    private void updateViewForState(LoadingState loadingState) {
        // Does nothing until both views are bound.
        if(errorLayout != null && ptrDisplay != null) {
            switch (loadingState) {
                case UNPREPARED:
                case PREPARED:
                case LOADING:
                    // During a load-more the list stays visible, so the page-wide error layout and
                    // the pull frame are left as they are.
                    if(!loadingMore) {
                        errorLayout.setErrorType(2);
                        ptrDisplay.setEnabled(false);
                    }
                    break;
                case LOADED:
                    if(!loadingMore) {
                        // Error type 3 for an empty result and type 4 otherwise, with pulling
                        // re-enabled in both cases; loading and error states disable it.
                        if(coupons.size() == 0) {
                            errorLayout.setErrorType(3);
                            ptrDisplay.setEnabled(true);
                        } else {
                            errorLayout.setErrorType(4);
                            ptrDisplay.setEnabled(true);
                        }
                    }
                    break;
                case ERROR:
                    if(!loadingMore) {
                        errorLayout.setErrorType(1);
                        ptrDisplay.setEnabled(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    final void showCoupons(){
        // The adapter is attached the first time the list is shown.
        if(lvCoupon.getAdapter() == null) {
            lvCoupon.setAdapter(adapter);
        }
        if(coupons != null) {
            adapter.setData(coupons);
        }
        adapter.notifyDataSetChanged();
        // The cursor for the next page is the uuid of the last item; for example, after 20 items
        // it is item 19's uuid, and an empty list resets it to null.
        int couponSize = coupons.size();
        if(couponSize == 0) {
            lastUuid = null;
        } else {
            LogUtils.e(TAG, "now coupons size is " + couponSize);
            lastUuid = coupons.get(couponSize - 1).getUuid();
        }
        setLoadingState(LoadingState.LOADED);
        sendMessage(13000, null);
    }

    /**
     * Must run before anything sends a message, which is why onCreateView calls it first.
     */
    protected void initState() {
        loadingState = LoadingState.UNPREPARED;
        handler = new OrderUnreceivedGiftFragment$MyHandler(this);
    }

    @Override
    public void initData() {
        // The list and adapter are created only when missing, so a later onViewCreated reuses them
        // and reloads from the first page.
        if(coupons == null) {
            coupons = new ArrayList<>();
        }
        if(adapter == null) {
            adapter = new OrderUnreceivedListAdapter(getActivity());
        }
        adapter.setData(coupons);
        setLoadingState(LoadingState.PREPARED);
        // A first-page load: the paging state is cleared before loadCoupons reads it.
        loadingMore = false;
        lastUuid = null;
        loadCoupons();

    }

    @Override
    public void initView(View view) {
        // Runs after ButterKnife.inject, so the views exist; with loadingMore still false,
        // UNPREPARED shows error type 2 and disables pulling until data arrives.
        setLoadingState(LoadingState.UNPREPARED);
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        // Adds 10 dp, converted to pixels, of padding above and below the header.
        final int padding = UIUtils.dip2px(10);
        header.setPadding(0, padding, 0, padding);
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);

        ptrDisplay.setPtrHandler(new OrderUnreceivedGiftFragment$1(this));
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new OrderUnreceivedGiftFragment$2(this));

        // The error layout's button retries from the first page.
        errorLayout.setOnButtonClickListener(new OrderUnreceivedGiftFragment$3(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1001 with result 1002 and a true isLogin extra; the paging
        // state is left as it was, so a load-more stopped by the verify error retries the same
        // page.
        if(requestCode == 1001) {
            if(resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                loadCoupons();
            }
        }
        // The header is closed whatever the result, because the verify-error path posts no 13000.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Runs before the views are bound and the callbacks are wired, so the handler exists
        // before any of them can send a message.
        initState();
        // The view super returns is not used; the fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_my_fragment, container, false);
        ButterKnife.inject(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onPause() {
      super.onPause();
        // Ends MobclickAgent page timing, paired with onPageStart in onResume.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
      super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts only once the views and their callbacks are in place.
        initData();
    }
}
