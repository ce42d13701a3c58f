/*
 * Shows one paged list of claims for a single status or insurance type, fetched through
 * ClaimService2 into a pull-to-refresh recycler. A search, a pull-down or a ClaimUpdateEvent from
 * EventBus each goes through reloadClaims, which resets pageIndex to 1, advances loadGeneration
 * and requests the first page; load-more requests whatever page pageIndex points at. Each reply
 * compares the generation it captured with loadGeneration so that stale pages are dropped, then
 * clears the shared claimList on page one, appends, advances pageIndex and refreshes the adapter.
 * With pageFlag 0 and no keyword it also fetches a bulletin board into a tips view kept in a list
 * header.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXClaimInfo;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.claim.ClaimPageNameUtils;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.order.compensate.claim.search.SearchPrefixProvider;
import com.sollevia.order.compensate.claim.view.ClaimInfoItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.Observable;

/**
 * keyWord, attachedContext, manageRpcCall and the loading, no-data and success states used below
 * are all inherited from SearchResultFragmentBase.
 */
public class ClaimListFragment extends SearchResultFragmentBase {

    /**
     * Set by ButterKnife.bind in onContentViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R2.id.srl_claim_list)
    BxsSmartRefreshLayout srlClaimList;

    /**
     * A value of 1 selects the by-status request and any other value the by-insurance-type
     * request; 0 also turns on the bulletin board when there is no keyword.
     */
    private int pageFlag;
    /**
     * Passed as the first argument to whichever request pageFlag selects.
     */
    private int status;
    /**
     * 1-based index of the next page to request; reloadClaims resets it to 1 and every non-null
     * reply of the current generation advances it.
     */
    private int pageIndex = 1;
    /**
     * Advanced by reloadClaims so that replies to requests made before the reload are ignored.
     */
    private int loadGeneration;
    /**
     * Created in addTipsView and filled by TipsHelper when the bulletin board call returns.
     */
    private WYTipsView tipsView;

    private HeaderRvAdapter<BXClaimInfo> adapter;
    /**
     * The single list backing the adapter; it is changed in place, so the adapter sees new items
     * once notifyDataSetChanged runs.
     */
    private final List<BXClaimInfo> claimList = new ArrayList<>();

    public static ClaimListFragment getInstance(int pageFlag, int status) {
        return getInstance(pageFlag, status, null);
    }

    /**
     * The keyword travels in the bundle under key_word, but initializeVariable here reads only the
     * flag and status, and searches use the inherited keyWord field.
     */
    public static ClaimListFragment getInstance(int pageFlag, int status, String keyWord) {
        ClaimListFragment fragment = new ClaimListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_page_flag", pageFlag);
        bundle.putInt("key_status", status);
        bundle.putString("key_word", keyWord);
        bundle.putBoolean("single_page", false);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_claim_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Without arguments, pageFlag and status keep their default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageFlag = bundle.getInt("key_page_flag");
            status = bundle.getInt("key_status");
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding has to come before initRefreshListener and setupRecyclerView, which both
        // dereference srlClaimList.
        unbinder = ButterKnife.bind(this, contentView);
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber.
        EventBus.getDefault().register(this);

        initRefreshListener();
        setupRecyclerView();
    }

    //    收到理赔继续事件后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClaimContinueEvent(ClaimDialogActivity.ClaimUpdateEvent reasonEvent) {
        reloadClaims();
    }

    private void initRefreshListener() {
        srlClaimList.setOnRefreshListener(this::onRefresh);
    }

    private void setupRecyclerView() {
        srlClaimList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Before each item is bound, any ClaimInfoItem gets the stats page name made from the
        // parent's search prefix and the name for pageFlag.
        adapter = new HeaderRvAdapter<BXClaimInfo>(getContext(), R.layout.order_item_claim_sku, null, claimList) {
            @Override
            protected void bindDataToView(ListItem<BXClaimInfo> item, BXClaimInfo data) {
                if (item instanceof ClaimInfoItem) {
                    ((ClaimInfoItem) item).setPageName(getSearchPrefix() + ClaimPageNameUtils.getPageNameByType(pageFlag));
                }
                super.bindDataToView(item, data);
            }
        };

        // A wrap-content header that holds the tips view, so the bulletin board sits above the
        // claims and scrolls with them.
        FrameLayout layout = new FrameLayout(attachedContext);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setMinimumHeight(1);
        adapter.addHeaderView(layout);
        addTipsView(layout);

        adapter.setOnItemClickListener(this::onItemClick);

        srlClaimList.setAdapter(adapter);
        srlClaimList.setOnLoadMoreListener(this::onLoadMore);
    }

    private void addTipsView(ViewGroup parent) {
        if (parent == null) return;
        tipsView = new WYTipsView(attachedContext);
        tipsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tips view is added only while the header is still empty.
        if (parent.getChildCount() == 0) {
            parent.addView(tipsView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If claims are already held, as when the view is rebuilt while the fragment instance
        // survives, they are shown again without a fetch; otherwise a search with the current
        // keyword starts the first load.
        if (claimList.size() > 0) {
            refreshClaimList();
        } else {
            onSearch(keyWord);
        }
    }

    @Override
    public void onSearch(String searchKey) {
        // The loading state is shown before keyWord changes and the reload starts.
        setLoading(null);
        keyWord = searchKey;
        reloadClaims();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadClaims();
    }

    /**
     * No reset here: pageIndex already names the next page because each successful reply advanced
     * it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestClaimPage();
    }

    private void onItemClick(View view, int position) {
        // A position that yields no claim does nothing.
        BXClaimInfo claimInfo = adapter.getItem(position);
        if (claimInfo != null) {
            BxsScheme.bxsSchemeJump(attachedContext, claimInfo.getDetailUrl());
            // Prefers the claim uuid and falls back to the policy uuid when that is null or empty,
            // since TextUtils.isEmpty covers both.
            String id = !TextUtils.isEmpty(claimInfo.getUuid()) ? claimInfo.getUuid() : claimInfo.getPolicyUuid();
            // position + 1 turns the adapter index into a 1-based rank for the stats event.
            BxsStatsUtils.recordClickEvent(getSearchPrefix() + ClaimPageNameUtils.getPageNameByType(pageFlag), "list", id, position + 1);
        }
    }

    /**
     * 重新加载理赔列表
     */
    private void reloadClaims() {
        // Reset and generation bump come before the request so that it captures the new generation
        // and its reply clears the list; replies still in flight from older requests then fail the
        // check in onSucceed.
        pageIndex = 1;
        loadGeneration++;
        requestClaimPage();
        // The bulletin board only loads for pageFlag 0 with no keyword.
        if (pageFlag == 0 && TextUtils.isEmpty(keyWord)) {
            loadBulletinBoard();
        }
    }

    private void loadBulletinBoard() {
        manageRpcCall(new ClaimService2().getClaimBulletinBoard(), new ErrorHandlingSubscriber<BXBulletinBoard>() {
            @Override
            public void onSucceed(BXBulletinBoard board) {
                TipsHelper.makeTips(tipsView, board).addExtraClickAction(v -> onBoardClick(v)).show();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the tips view is shown with a null board.
                TipsHelper.makeTips(tipsView, null).show();
            }

            private void onBoardClick(View view) {
                BxsStatsUtils.recordClickEvent(ClaimPageNameUtils.getPageNameByType(pageFlag), "gg");
            }
        });
    }

    private void requestClaimPage() {
        // Captured per request so that onSucceed can tell whether a reload has happened since.
        final int generation = loadGeneration;
        manageRpcCall(buildClaimRequest(), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the refresh indicator for every request, stale or not, since the
                // generation check lives only in onSucceed.
                srlClaimList.finishRefresh();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Existing items stay on screen; the no-data state appears only if the list is
                // empty.
                updateEmptyState();
            }

            @Override
            public void onSucceed(BXPageResult data) {
                // Example: a page-3 request captured generation 4, then a pull-down made it 5; the
                // late page-3 reply sees 4 != 5 and returns, so it cannot append to the freshly
                // loaded list.
                if (generation != loadGeneration) {
                    return;
                }
                // A null result leaves pageIndex and the list untouched, so the next load-more
                // asks for the same page again.
                if (data == null) {
                    updateEmptyState();
                } else {
                    // Page one of a generation replaces the old items instead of appending to
                    // them.
                    if (pageIndex == 1) {
                        claimList.clear();
                    }

                    if (data.getClaimInfoList() != null) {
                        claimList.addAll(data.getClaimInfoList());
                    }

                    // Tells the refresh layout whether more pages remain.
                    srlClaimList.loadMoreFinish(data.getIsEnd());
                    // Example: after page 1 succeeds pageIndex becomes 2, so the next load-more
                    // asks for page 2.
                    pageIndex++;
                    refreshClaimList();
                }
            }
        });
    }

    /**
     * Makes the same state choice as updateEmptyState and also notifies the adapter, so it is used
     * wherever the list contents changed.
     */
    private void refreshClaimList() {
        if (claimList.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
        }

        adapter.notifyDataSetChanged();
    }

    private void updateEmptyState() {
        if (claimList.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
        }
    }

    private Observable<BXPageResult> buildClaimRequest() {
        Observable<BXPageResult> request;
        // Both branches send the same status, pageIndex and keyWord and differ only in the service
        // method.
        if (pageFlag == 1) {
            request = new ClaimService2().getClaimInfoListByStatus(status, pageIndex, keyWord);
        } else {
            request = new ClaimService2().getClaimInfoListByInsuranceType(status, pageIndex, keyWord);
        }
        return request;
    }

    /**
     * Without a SearchPrefixProvider parent the prefix is empty, so stats page names go
     * unprefixed.
     */
    private String getSearchPrefix() {
        if (getParentFragment() instanceof SearchPrefixProvider) {
            return ((SearchPrefixProvider) getParentFragment()).searchPrefix();
        }
        return "";
    }
}
