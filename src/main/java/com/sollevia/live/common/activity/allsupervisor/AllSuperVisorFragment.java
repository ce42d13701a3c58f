/*
 * Shows the supervisors in a three-column grid: an optional hot section, then an all section, each
 * under a full-width header, paged with a uuid cursor. initializeVariable injects the presenter
 * through DaggerAllSuperVisorComponent, onContentViewCreated builds the adapter and grid, and
 * onViewCreated starts the first load. Results come back through the AllSuperVisorView methods:
 * setListData fills the rows, and showLoadSucceed and showLoadError update the error layout, with
 * showLoadSucceed also storing in lastUuid the uuid of the last all host, which the next request
 * sends as its cursor. allIndex, the position of the all header, is shared by the view-type
 * lookup, the span lookup and the click handler.
 */
package com.sollevia.live.common.activity.allsupervisor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.base.mvp.delegate.MvpDelegateProvider;
import com.sollevia.base.mvp.delegate.impl.MvpDelegateImpl;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.activity.allsupervisor.itemview.AllSuperVisorHeaderModel;
import com.sollevia.live.common.activity.allsupervisor.itemview.AllSuperVisorItemDecoration;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllSuperVisorFragment extends BaseFragment implements MvpDelegateProvider<AllSuperVisorView,AllSuperVisorPresenter>, AllSuperVisorView {

    /**
     * Keys for the adapter's view types; the three values only need to differ from one another.
     */
    private static final int TYPE_HEADER = 456;
    private static final int TYPE_LOAD_MORE = 333;
    private static final int TYPE_HOST = 789;

    /**
     * Receives the fragment lifecycle events (attach, view created, state save, view destroyed,
     * detach); each override below calls it right after super.
     */
    protected MvpDelegateImpl mvpDelegate = new MvpDelegateImpl<>(this);

    @Inject
    AllSuperVisorPresenter presenter;

    @BindView(R2.id.error_layout) EmptyLayout errorLayout;
    @BindView(R2.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;

    private Context context;
    private MultiRvAdapter adapter;
    /**
     * Adapter position of the all header. It is 0 when there is no hot section, otherwise 1 plus
     * the number of hot hosts.
     */
    public int allIndex;
    /**
     * Uuid of the last host on the latest non-empty all page; null means the next request starts
     * from the beginning.
     */
    private String lastUuid;

    public static AllSuperVisorFragment newInstance() {
        Bundle args = new Bundle();
        AllSuperVisorFragment fragment = new AllSuperVisorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AllSuperVisorPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(AllSuperVisorPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public AllSuperVisorView getMvpView() {
        return this;
    }

    @Override
    public AllSuperVisorPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean initializeTitleBar() {
        // Back finishes the host activity, and the right icon opens the name search screen.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.supervisor);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClick);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allsupervisor;
    }

    /**
     * fragment 初始化变量
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Fills presenter from DaggerAllSuperVisorComponent. allIndex starts at 0, so no hot
        // section is assumed before data arrives.
        injectDependencies();
        context = getContext();
        allIndex = 0;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Three columns: each host cell takes one span, and header and load-more rows take all
        // three.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new MultiRvAdapter(context) {
            @Override
            public int getDefItemViewType(int position) {
                // Position 0 is always a header, either hot or all. allIndex marks the all header
                // when a hot section comes first, and the last item the layout manager counts is
                // the load-more row. Example: with 2 hot hosts the list is [hot header, h1, h2,
                // all header, …], so allIndex is 3.
                if (position == 0 || position == allIndex) return TYPE_HEADER;
                else if (position == layoutManager.getItemCount() - 1) return TYPE_LOAD_MORE;
                return TYPE_HOST;
            }
        };

        adapter.addItemType(TYPE_HEADER, R.layout.item_allsupervisor_head);
        adapter.addItemType(TYPE_HOST, R.layout.item_allsupervisor);
        adapter.setOnItemClickListener(this::onItemClick);

        loadMoreRecyclerView.setAdapter(adapter);
        // Gap size: the screen width minus three 85dp cells, divided by six. Example: a 1080px
        // screen at 3x density gives (1080 - 255*3)/6 = 315/6 = 52px after integer division.
        int space = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(85) * 3) / 6;
        loadMoreRecyclerView.addItemDecoration(new AllSuperVisorItemDecoration(context,space, SizeUtils.dp2px(15)));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Uses the same view-type lookup as the adapter, so headers and the load-more row
                // span all 3 columns and only host cells span 1.
                final int defItemViewType = adapter.getDefItemViewType(position);
                if (defItemViewType == TYPE_HEADER) {
                    return 3;
                } else if (defItemViewType == TYPE_HOST){
                    return 1;
                }
                return 3;
            }
        });
        loadMoreRecyclerView.setOnLoadingMoreListener(this::onLoadMore);

        errorLayout.setOnRefreshListener(this::onRetryClick);
    }

    private void onItemClick(View itemView, int position) {
        // Header rows (position 0 and allIndex) and the load-more row hold no host, so they are
        // ignored. Every other position holds a BXVideoLiveHostInfo in the adapter list, which is
        // opened through its detail URL.
        if (position == 0||position == allIndex) return;
        else if (adapter.getDefItemViewType(position) == TYPE_LOAD_MORE) {
            return;
        } else {
            //跳转详情
            final BXVideoLiveHostInfo bxVideoLiveHostInfo = (BXVideoLiveHostInfo) adapter.getAllList().get(position);
            BxsScheme.bxsSchemeJump(attachedContext, bxVideoLiveHostInfo.getDetailUrl());
        }

    }

    private void onRetryClick(View v) {
        // Clearing the cursor makes the presenter request from the start, without a uuid, and call
        // showEmpty(1) first.
        lastUuid = null;
        loadData(false);
    }

    private void onSearchClick(View view) {
        startActivity(AllSuperVisorSearchActivity.makeIntent(context));
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void injectDependencies() {
        DaggerAllSuperVisorComponent.builder()
                .build().inject(this);
    }

    private void onLoadMore() {
        // This is the same call as a first load; the presenter tells pages apart by whether
        // lastUuid is set.
        loadData(false);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
        // The first request starts once the view exists; on a new fragment lastUuid is still null
        // here.
        loadData(false);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        presenter.loadMsgData(isLoadMore,lastUuid);
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isLoadError) {

    }

    @Override
    public void showLoadError(Throwable error, boolean isEmpty, boolean isLoadMore) {
        // The error layout switches to type 0 only when neither isLoadMore nor isEmpty is set;
        // other failures leave it as it is.
        if (!isLoadMore&&!isEmpty){
            showEmpty(0);
        }
    }

    @Override
    public void setListData(BXVideoLiveHostListInfo result, boolean isLoadMore) {
        final List<BXVideoLiveHostInfo> hotHostList = result.getHotHostList();
        final List<BXVideoLiveHostInfo> allHostList = result.getAllHostList();
        // The first page rebuilds the whole list with its headers. Later pages append only
        // allHostList, and hotHostList is ignored there.
        if (!isLoadMore) {
            final List list = new ArrayList<>();
            AllSuperVisorHeaderModel allHeaderModel = null;
            if (hotHostList != null && !hotHostList.isEmpty()) {
                //热门讲师
                AllSuperVisorHeaderModel hotHeaderModel = new AllSuperVisorHeaderModel(context.getString(R.string.hot_supervisor));
                list.add(hotHeaderModel);
                list.addAll(hotHostList);
                // allIndex becomes the position where the all header is added next, right after
                // the hot hosts.
                allIndex = list.size();
                // The extra true flag is passed only when a hot section sits above this header.
                allHeaderModel = new AllSuperVisorHeaderModel(context.getString(R.string.live_course_all_teachers),true);
            } else {
                allIndex = 0;
                allHeaderModel = new AllSuperVisorHeaderModel(context.getString(R.string.live_course_all_teachers));
            }
            list.add(allHeaderModel);
            list.addAll(allHostList);

            // The second argument is true for a rebuilt first page; for appended pages !isLoadMore
            // is always false.
            adapter.addAllAndNotifyChanged(list, true);
        } else {
            adapter.addAllAndNotifyChanged(allHostList, !isLoadMore);
        }

        final boolean isEnd = result.getIsEnd();
        // Load-more stays enabled until the result reports its end.
        loadMoreRecyclerView.loadMoreFinish(!isEnd);
    }

    @Override
    public void showLoadSucceed(BXVideoLiveHostListInfo result, boolean isEmpty, boolean isLoadMore) {
        // Handles a missing result or a missing all list. On load-more it reports a load-more
        // error with an empty message, on a first load not flagged empty it shows type 2, and
        // otherwise nothing changes.
        if (result == null || result.getAllHostList() == null ) {
            if (isEmpty || isLoadMore) {
                if (isLoadMore)  loadMoreRecyclerView.loadMoreError("");
            } else {
                showEmpty(2);
            }
        } else {
            final List<BXVideoLiveHostInfo> allHostList = result.getAllHostList();
            if (allHostList != null && !allHostList.isEmpty()) {
                // Moves the cursor to the last host's uuid. An empty page keeps the previous
                // cursor, and type 3 is still shown below.
                lastUuid = allHostList.get(allHostList.size()-1).getUuid();
                LogUtils.e(tag," timout=15 encrypt=true uuid= "+lastUuid +"list = "+allHostList.toString());
            }
            showEmpty(3);
        }

    }

    @Override
    public void showEmpty(int emptyType) {
        errorLayout.setErrorType(emptyType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mvpDelegate.onDetach();
    }
}
