/*
 * Lists live-video hosts in a three-column grid made of an optional hot section and an all
 * section, each opened by a full-width header, paged with a uuid cursor. The presenter is injected
 * in prepareView and called by loadData with the cursor. It answers through setListData, which
 * rebuilds or extends the rows, and through showLoadSucceed, which moves the cursor on and sets
 * the empty-layout state. Row type, span size and click handling all treat position 0 and
 * allHeaderPosition as headers, so that field must match the rows the adapter holds.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.MultiTypeAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview.AllSuperVisorHeaderModel;
import com.sollevia.wybx.module.study.view.SpacingItemDecoration;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.base.mvp.delegate.MvpDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

public class AllSuperVisorFragment extends BaseFragment implements AllSuperVisorView, MvpDelegateCallback<AllSuperVisorView,AllSuperVisorPresenter> {

    @Inject
    AllSuperVisorPresenter presenter;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    private MultiTypeAdapter adapter;
    private Context context;
    /**
     * Paging cursor: the uuid of the last host in the latest successful all-host list. It is null
     * before the first success and after a retry from the error layout.
     */
    private String lastUuid;
    /**
     * Index of the all-hosts header in the adapter's rows; it is 0 when there is no hot section,
     * so both header checks then hit the same position.
     */
    public int allHeaderPosition;

    protected MvpDelegate mvpDelegate = new MvpDelegate<>(this);

    private void injectDependencies() {

        AllSuperVisorComponent.builder().build().inject(this);
    }

    public static AllSuperVisorFragment newInstance() {
        Bundle args = new Bundle();
        AllSuperVisorFragment fragment = new AllSuperVisorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        injectDependencies();
        context = getContext();
        // Reset so that a rebuilt view starts with the all header at the top until setListData
        // supplies the real index.
        allHeaderPosition = 0;
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        // 456: section header, 789: host cell, 333: last row
        adapter = new MultiTypeAdapter(context){
            @Override
            public int getDefItemViewType(int position) {
                // Positions 0 and allHeaderPosition give header type 456; any other position equal
                // to the layout manager's item count minus one gives 333, and the rest give host
                // type 789. Example: rows [hot header, h1, h2, all header, a1, a2, a3] with
                // allHeaderPosition 3 and 7 items reported make positions 0 and 3 type 456,
                // position 6 type 333, and positions 1, 2, 4 and 5 type 789.
                int a = position != 0 && position != allHeaderPosition ? position == layoutManager.getItemCount() -1 ? 333 : 789 : 456;
                return a;
            }
        };

        adapter.addItemType(456, R.layout.item_allsupervisor_head);
        adapter.addItemType(789, R.layout.item_allsupervisor);

        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Header rows and the 333 row are ignored; any other position is cast to
                // BXVideoLiveHostInfo, which matches setListData placing only host objects outside
                // the two header positions.
                if (position != 0 && position != allHeaderPosition && adapter.getDefItemViewType(position) != 333) {
                    BXVideoLiveHostInfo hostinfo = (BXVideoLiveHostInfo) adapter.getAllList().get(position);
                    GeneralWebViewActivity.jumpTo(context,hostinfo.getDetailUrl());
                }
            }
        });

        loadMoreRecyclerView.setAdapter(adapter);

        // Gap for SpacingItemDecoration: the screen width less three times the helper's value for
        // 85, divided into six with integer division; the helper's value for 15 is passed as the
        // second spacing.
        int space = (ScreenUtils.getScreenWidth() - com.blankj.utilcode.utils.f.dp2px(85) * 3) / 6;
        loadMoreRecyclerView.addItemDecoration(new SpacingItemDecoration(context, space, com.blankj.utilcode.utils.f.dp2px(15)));

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Host cells take one of the three spans, so they sit three to a row; headers and
                // the 333 row take all three spans and fill a row alone.
                int a = 1;
                int viewType = adapter.getDefItemViewType(position);
                if (viewType != 456) {
                    if (viewType == 789) {
                        a = 1;
                    } else {
                        a = 3;
                    }
                } else {
                    a = 3;
                }

                return a;
            }
        });

        loadMoreRecyclerView.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                loadData(false);
            }
        });

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the cursor makes the retry send a null uuid, the same as a first load
                // on a new fragment.
                lastUuid = null;
                loadData(false);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_allsupervisor;
    }

    @Override
    public AllSuperVisorPresenter createPresenter() {
        // Hands the delegate the injected instance instead of building one, so this returns null
        // if it is asked for before prepareView runs.
        return presenter;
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
    public boolean initializeTitleBar() {
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getActivity().finish();
            }
        });

        setCenterTitle(context.getString(R.string.supervisor), -1, null);

        setRightTitle(null, R.mipmap.icon_title_search, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(AllSuperVisorSearchActivity.makeIntent(context));
            }
        });
        return true;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        presenter.loadMsgData(isLoadMore,lastUuid);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view,savedInstanceState);

        loadData(false);
    }

    @Override
    public void setListData(BXVideoLiveHostListInfo infolist,boolean isLoadMore) {
        boolean isEnd;
        List<BXVideoLiveHostInfo> hotlist = infolist.getHotHostList();
        List<BXVideoLiveHostInfo> alllist = infolist.getAllHostList();
        if (!isLoadMore) {
            // A result that is not a load-more rebuilds the rows from scratch. With hot hosts the
            // order is hot header, hot hosts, the all header flagged true, then the all hosts, and
            // allHeaderPosition is the list size just before the all header goes in. With two hot
            // hosts that gives allHeaderPosition 3.
            List<Object> list = new ArrayList<>();

            if (hotlist != null && !hotlist.isEmpty()) {

                AllSuperVisorHeaderModel hotheader = new AllSuperVisorHeaderModel(context.getString(R.string.hot_supervisor));
                list.add(hotheader);

                list.addAll(hotlist);

                allHeaderPosition = list.size();

                AllSuperVisorHeaderModel allheader = new AllSuperVisorHeaderModel(context.getString(R.string.live_course_all_teachers), true);
                list.add(allheader);
                list.addAll(alllist);
            } else {
                AllSuperVisorHeaderModel allheader = new AllSuperVisorHeaderModel(context.getString(R.string.live_course_all_teachers));
                allHeaderPosition = 0;

                list.add(allheader);
                list.addAll(alllist);
            }

            // The rebuilt list goes in with true. The load-more branch below passes false, because
            // its ternary only runs with isLoadMore true, and it adds only the all hosts, so
            // allHeaderPosition stays as it was.
            adapter.addAllAndNotifyChanged(list, true);
        } else {
            adapter.addAllAndNotifyChanged(alllist, isLoadMore ? false : true);
        }
        isEnd = infolist.getIsEnd();

        // The load-more control receives true while getIsEnd reports more pages and false once it
        // reports the end.
        loadMoreRecyclerView.loadMoreFinish(isEnd ? false : true);
    }

    @Override
    public void setPresenter(AllSuperVisorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showEmpty(int type) {
        // The integer goes straight to EmptyLayout: this class passes 0 after a failed first load,
        // 2 when a first load brings no all-host list, and 3 after any result that has one.
        errorLayout.setErrorType(type);
    }

    @Override
    public void showLoadError(Throwable throwable, boolean isRefresh, boolean isLoadMore) {
        // Only a failed first load reaches the empty layout; pull and load-more failures leave the
        // screen unchanged here.
        if (!isLoadMore && !isRefresh){
            showEmpty(0);
        }
    }

    @Override
    public void showLoadSucceed(BXVideoLiveHostListInfo infolist,boolean isRefresh, boolean isLoadMore) {

        List<BXVideoLiveHostInfo> alllist;
        boolean isEnd;
        // A null result or a null all-host list shows state 2 on a first load, a load-more error
        // on a load-more, and nothing on a plain refresh.
        if (infolist == null || infolist.getAllHostList() == null) {
            if (!isRefresh && !isLoadMore) {
                showEmpty(2);
            } else if (isLoadMore){
                loadMoreRecyclerView.loadMoreError("");
            }
        } else {
            alllist = infolist.getAllHostList();
            boolean aListNull = (alllist == null || alllist.isEmpty());

            isEnd = infolist.getIsEnd();

            // The cursor moves only on a non-empty all-host list; an empty one keeps the previous
            // uuid but still switches the layout to state 3.
            if (!aListNull) {

                lastUuid = alllist.get(alllist.size() - 1).getUuid();
                LogUtils.e(tag," timout=15 encrypt=true uuid= "+lastUuid + "list = "+ alllist.toString());

            }
            showEmpty(3);
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isRefresh) {
    }
}
