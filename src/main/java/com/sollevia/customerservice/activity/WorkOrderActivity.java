/*
 * Shows the user's work orders as a pull-to-refresh, load-more list, fetched 20 at a time. The
 * create time of the last loaded item serves as a paging cursor in lastCreateTime, where 0 means
 * the first page. Refresh resets the cursor and reloads, while load-more and the empty-view retry
 * ask for the page after the current cursor. A reply is ignored unless the cursor still equals the
 * value it was requested with, so a reply that arrives after a refresh has reset the cursor is
 * dropped. A handler message carrying a BXWorkInfo opens that order's detail screen.
 */
package com.sollevia.customerservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.customer.BXWorkInfo;
import com.sollevia.bxs.service.customer.CustomerServiceApi;
import com.sollevia.customerservice.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.customerservice.R;

/**
 * 工单列表页
 */

public class WorkOrderActivity extends BaseActivity {

    @BindView(R2.id.srl_work_order)
    BxsSmartRefreshLayout srlWorkOrder;

    private CommonRvAdapter<BXWorkInfo> adapter;
    /**
     * Paging cursor shared by every request and reply; 0 selects the first page and first-page
     * handling for empty and error results.
     */
    private Long lastCreateTime = 0L;

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    public static Intent makeIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, WorkOrderActivity.class);
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Only message 18 with a BXWorkInfo payload opens the detail screen; every message,
        // including that one, still reaches the base handler.
        if (msg.what == 18 && msg.obj instanceof BXWorkInfo) {
            BXWorkInfo info = (BXWorkInfo) msg.obj;
            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(info.getWorkId()));
            startActivity(WorkOrderDetailActivity.makeIntent(this, info.getWorkId()));
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        // The first load uses the starting cursor of 0.
        getWorkInfos(lastCreateTime);
    }

    @Override
    public void initView() {
        srlWorkOrder.setOnRefreshListener(this::onRefresh);
        srlWorkOrder.setOnLoadMoreListener(this::onLoadMore);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        srlWorkOrder.setLayoutManager(layoutManager);
        // The activity's handler is passed to the adapter, which is how message 18 can reach
        // handleMessage.
        adapter = new CommonRvAdapter<>(this, R.layout.cs_item_work_order, getHandler());
        srlWorkOrder.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_word_order;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.cs_chat_work_order_title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View v){
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        getWorkInfos(lastCreateTime);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request also makes replies still in flight for older cursors fail
        // the cursor check and be dropped.
        lastCreateTime = 0L;
        getWorkInfos(lastCreateTime);
    }

    public void getWorkInfos(Long createTime) {
        CustomerServiceApi api = new CustomerServiceApi();
        manageRpcCall(api.getWorkInfos(createTime, 20), new ErrorHandlingSubscriber<List<BXWorkInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A stale reply leaves the list and refresh state untouched.
                if (!lastCreateTime.equals(createTime)) return;
                if (lastCreateTime.equals(0L)) {
                    // Retrying from the empty view reloads with the current cursor, which is still
                    // 0 in this branch.
                    getEmptyView().setOnRefreshListener(this::reload);
                    getEmptyView().setErrorType(0);
                } else {
                    srlWorkOrder.finishLoadMore(false);
                }
            }

            @Override
            public void onSucceed(List<BXWorkInfo> TBxWorkEntryList) {
                if (!lastCreateTime.equals(createTime)) return;
                if (TBxWorkEntryList != null) {
                    if (TBxWorkEntryList.size() > 0) {
                        getEmptyView().setErrorType(3);
                        // Passes true only for the first page, when the cursor is 0.
                        adapter.addAllAndNotifyChanged(TBxWorkEntryList, lastCreateTime.equals(0L));
                        // Advances the cursor to the last item's create time, so the next
                        // load-more continues after it.
                        lastCreateTime = TBxWorkEntryList.get(TBxWorkEntryList.size() - 1).getCreateTime();
                        // A short page ends paging: with 7 items, 7 < 20 passes true, while a full
                        // page of 20 passes false.
                        srlWorkOrder.loadMoreFinish(TBxWorkEntryList.size() < 20);
                    } else if (lastCreateTime.equals(0L)) {
                        getEmptyView().setErrorType(2);
                    } else {
                        srlWorkOrder.loadMoreFinish(true);
                    }
                } else if (lastCreateTime.equals(0L)) {
                    getEmptyView().setErrorType(2);
                } else {
                    srlWorkOrder.loadMoreFinish(true);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Runs even for stale replies, so the refresh spinner always stops; the null check
                // covers a field already cleared by unbind.
                if (srlWorkOrder != null) srlWorkOrder.finishRefresh();
            }

            /**
             * 重新加载
             */
            private void reload(View view) {
                getWorkInfos(lastCreateTime);
            }
        });
    }
}
