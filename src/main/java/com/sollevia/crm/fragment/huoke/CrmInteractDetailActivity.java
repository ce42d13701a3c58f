/*
 * A screen, reached through the router path, that shows one interaction's detail header above a
 * paged list of client footmarks and keeps refreshing which clients are reading it. The
 * interaction uuid comes from the launching intent before the layout is set, and all three server
 * calls use it. The page delegate loads the header before every page request, appends each page's
 * footmarks, then starts a poll at once. Polling runs through handler message 1: onResume sends
 * it, the end of each poll queues the next one 10 seconds later while polling is true, and onStop
 * clears the flag and the queued message.
 */
package com.sollevia.crm.fragment.huoke;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.fragment.item.CrmInteractDetailTitleItem;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.ListDelegate;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.List;

import rx.Observable;
import com.sollevia.crm.R;

@Route(path = "/crm/interactionDetail")
public class CrmInteractDetailActivity extends BaseActivity {
    private CrmInteractDetailTitleItem titleItem;
    private View shadowView;
    /**
     * Stays null if the intent lacks the extra; it is passed as is to every request.
     */
    private String interactUuid;
    /**
     * True from onResume until onStop; checked when each poll ends to decide whether to queue
     * another.
     */
    private boolean polling;

    @Override
    public boolean initializeTitleBar() {

        setCenterTitle(R.string.crm_huoke_interact_detail);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);

        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        if (intent != null) {
            interactUuid = intent.getStringExtra("key_string_uuid");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        polling = true;
        // Removing first keeps at most one poll message queued, so resuming while a delayed poll
        // waits replaces it with an immediate one.
        getHandler().removeMessages(1);
        getHandler().sendEmptyMessage(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        polling = false;
        // A request already in flight still completes, but its onEnd sees polling false and queues
        // nothing.
        getHandler().removeMessages(1);
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Message 1 polls the list of clients currently reading
        if (msg != null) {
            if (msg.what == 1) {
                loadReadingClientUuids();
            }
        }
        return super.handleMessage(msg);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected ViewDelegate getPageDelegate() {
        return new PagedListDelegate<BXSalesUserClientFootmarkPaged>(this, this, this, 0) {

            @Override
            public int getLayoutId() {
                return R.layout.crm_activity_interact_detail;
            }

            @Override
            public void initializeViews(ViewGroup view) {
                super.initializeViews(view);
                titleItem = view.findViewById(R.id.layout_detail_title);
                shadowView = view.findViewById(R.id.view_shadow);

                // The shadow logic is attached only when the list view is a BxsSmartRefreshLayout.
                if (getListView() instanceof BxsSmartRefreshLayout) {
                    ((BxsSmartRefreshLayout) getListView()).getRecyclerView()
                            .addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                                    if (manager instanceof LinearLayoutManager) {
                                        int firstCompletelyVisibleItemPosition =
                                                ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
                                        // The shadow is hidden while the first row is fully
                                        // visible, meaning the list is at its top, and shown once
                                        // it scrolls; other layout managers leave it unchanged.
                                        shadowView.setVisibility(firstCompletelyVisibleItemPosition == 0 ?
                                                View.GONE : View.VISIBLE);
                                    }
                                }
                            });
                }
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.crm_item_interact_detail;
            }

            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void dealDataList(List<BXSalesUserClientFootmarkPaged> originalList, BXPageResult
                    currentPage) {
                // A page with a null footmark list adds no rows and triggers no poll.
                if (currentPage.getClientFootmarkList() != null) {
                    originalList.addAll(currentPage.getClientFootmarkList());

                    // Polls at once so the newly added rows get current reading state instead of
                    // waiting up to 10 seconds.
                    CrmInteractDetailActivity.this.getHandler().removeMessages(1);
                    CrmInteractDetailActivity.this.getHandler().sendEmptyMessage(1);
                }
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                return new SalesClientService2().getCustomerAndInteractionList(interactUuid, pageIndex);
            }

            @Override
            protected void onPreRequest() {
                // The header is reloaded before every page request, so each refresh or next page
                // fetches it again.
                loadInteractionDetail();
            }
        };
    }

    private void loadInteractionDetail() {

        Observable<BXCustomerInteraction> observable = new SalesClientService2().getCustomerInteractionDetail(interactUuid);
        manageRpcCall(observable, new ErrorHandlingSubscriber<BXCustomerInteraction>() {
            @Override
            public void onSucceed(BXCustomerInteraction bxCustomerInteraction) {
                // A null response leaves the header as it was; otherwise its data and click
                // listener are replaced.
                if (bxCustomerInteraction != null) {
                    titleItem.onAttachData(bxCustomerInteraction);
                    titleItem.setOnClickListener(v -> onInteractionClick(bxCustomerInteraction, v));
                }
            }

            private void onInteractionClick(BXCustomerInteraction bxCustomerInteraction, View v) {
                // Follows the interaction's jump URL through the scheme router, then records a
                // stats click event.
                BxsScheme.bxsSchemeJump(CrmInteractDetailActivity.this, bxCustomerInteraction.getJumpUrl());
                BxsStatsUtils.recordClickEvent(CrmInteractDetailActivity.this.TAG, "kp_tb");
            }
        });
    }

    private void loadReadingClientUuids() {
        Observable<List<String>> observable = new SalesClientService2().listReadingClientUuids(interactUuid);
        manageRpcCall(observable, new ErrorHandlingSubscriber<List<String>>() {
            @Override
            public void onSucceed(List<String> readingClientUuids) {
                // Overwrites the shared CrmReadingData singleton with the latest list, then
                // rebinds every row so items can read it.
                CrmReadingData.INSTANCE.setReadingClientData(readingClientUuids);
                if (CrmInteractDetailActivity.this.pageDelegate instanceof ListDelegate) {
                    ((ListDelegate) CrmInteractDetailActivity.this.pageDelegate).getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The next poll is queued from onEnd, 10 seconds (10000 ms) after this request
                // finishes, unless the screen has stopped meanwhile.
                if (polling) {
                    // Clears any pending message first, so a poll started by a page load and this
                    // requeue never leave two timers running.
                    CrmInteractDetailActivity.this.getHandler().removeMessages(1);
                    CrmInteractDetailActivity.this.getHandler().sendEmptyMessageDelayed(1, 10000L);
                }
            }
        });
    }
}
