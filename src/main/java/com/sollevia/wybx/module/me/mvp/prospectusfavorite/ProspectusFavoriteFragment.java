/*
 * Shows the user's favourited planbook results as a paged list with pull-to-refresh and a
 * load-more footer, and opens a tapped result in a web view. prepareView reads the pager arguments
 * and injects the presenter; initContent wires the header, footer and adapter; onViewCreated then
 * asks the presenter for page 0. The presenter reports back through showLoading, showLoadSucceed,
 * showLoadError and setListData. The paging state is shared between these callbacks: currentPage
 * advances only on a successful, non-empty, non-final page. A refresh resets it to 0 but keeps the
 * old value, so a failed refresh can restore it.
 */
package com.sollevia.wybx.module.me.mvp.prospectusfavorite;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.planbook.BXPlanbookFavouriteInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 计划书收藏
 */
public class ProspectusFavoriteFragment extends
        BaseMvpFragment<ProspectusFavoriteView, ProspectusFavoritePresenter> implements
        AdapterView.OnItemClickListener,
        LoadMoreHandler, PtrHandler,
        ProspectusFavoriteView {

    /**
     * Header container; it is given a MyPtrHeader and this fragment as its refresh handler in
     * initContent.
     */
    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    /**
     * Wraps the list and shows the footer that triggers onLoadMore and reports finish or error.
     */
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    /**
     * Swaps between the loading, error, no-data and content states for the first load and for
     * refreshes.
     */
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    /**
     * Injected in prepareView; loadData skips the request while it is still null.
     */
    @Inject ProspectusFavoritePresenter presenter;

    private BaseListAdapter adapter;

    /**
     * Page index sent with the next request. It starts at 0 and rises by one after each page that
     * has items and is not final.
     */
    private int currentPage = 0;
    /**
     * Holds currentPage from just before a refresh, so showLoadError can put it back if the
     * refresh fails.
     */
    private int pageBeforeRefresh = 0;
    private String pagerId;
    private int pagerPosition;

    /**
     * Sets the text and image shown when the favourite list comes back empty.
     */
    private void initEmptyLayout() {
        if (emptyLayout != null)
            emptyLayout.setNoDataResIds(R.string.favorite_prospectus_is_null, R.mipmap.icon_empty_view_no_favorite);
    }

    /**
     * The keys written here must match the ones prepareView reads. The fragment has to be created
     * through this method, because prepareView reads the arguments without a null check.
     */
    public static ProspectusFavoriteFragment newInstance(String pagerId, int pagerPosition) {
        ProspectusFavoriteFragment instance = new ProspectusFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pager_id", pagerId);
        bundle.putInt("pager_position", pagerPosition);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        pagerId = getArguments().getString("pager_id");
        pagerPosition = getArguments().getInt("pager_position");
        // Injection runs after the arguments are read, so the presenter exists before
        // onViewCreated calls loadData.
        ProspectusFavoriteComponent.builder().activityComponent(
                getComponent(ActivityComponent.class)).prospectusFavoriteModule(new ProspectusFavoriteModule()).build().inject(this);
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);

        // The header is used both as the header view and as a UI handler, so it receives pull and
        // refresh state changes to draw itself.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F),
                0, SizeUtils.dp2px(10.0F));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // Rows are built from the list_item_prospectus_favorite layout; setListData fills this
        // adapter.
        adapter = new BaseListAdapter<>(context,getHandler(),R.layout.list_item_prospectus_favorite);
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(this);
        lvCommon.setDividerHeight(0);

        initEmptyLayout();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_prospectus_favorite_list;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // The list is checked instead of the passed content view, so a pull starts a refresh only
        // when the list itself can be pulled down.
        return PtrContentChecker.checkContentCanBePulledDown(ptrFrameLayout, lvCommon, header);
    }

    @Override
    public ProspectusFavoritePresenter createPresenter() {
        return providePresenter(ProspectusFavoritePresenter.class);
    }

    @Override
    public String getCurrentPagerId() {
        return pagerId;
    }

    @Override
    public int getCurrentPagerPosition() {
        return pagerPosition;
    }

    @Override
    public ProspectusFavoriteView getMvpView() {
        return this;
    }

    @Override
    public ProspectusFavoritePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {

        // Always sends the current page value. Callers set currentPage first: onRefreshBegin and
        // onViewCreated set it to 0, and load-more keeps the advanced value.
        if (presenter != null) {
            presenter.loadUserFavouriteProspectusList(isRefresh, currentPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The clicked item is taken from the adapter and handed to the presenter rather than
        // opened here.
        BXPlanbookResult item = (BXPlanbookResult) parent.getAdapter().getItem(position);
        presenter.clickViewProspectus(item);

    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Load-more is a non-refresh load of whatever page showLoadSucceed last advanced to.
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout in) {
        //刷新的时候从第0页开始查询

        pageBeforeRefresh = currentPage;
        // Example: with currentPage at 3, pageBeforeRefresh becomes 3 and page 0 is requested. On
        // success with more pages, currentPage becomes 1; on error, it goes back to 3.
        currentPage = 0;
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts paging from the first page, even if the fragment instance held a
        // later page.
        currentPage = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXPlanbookFavouriteInfo basedata, boolean isRefresh) {
        if (basedata != null) {
            // The second argument is false for a pull-to-refresh and true for the first load and
            // for load-more pages. A null result leaves the adapter untouched.
            adapter.addAllAndNotifyChanged(basedata.getPlanbookList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(ProspectusFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean refresh, boolean loadMore) {
        // There are three failure paths. A load-more failure only marks the footer as failed. A
        // refresh failure restores the page index and closes the header, keeping the list already
        // shown. A failed first load shows the error state with a tap-to-retry.
        if (loadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else {
            if (refresh) {
                currentPage = pageBeforeRefresh;
                if (ptrContent != null) {
                    ptrContent.refreshComplete();
                }
            } else {
                setLoadDataError(emptyLayout, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Retry repeats a non-refresh load with the current page index.
                        loadData(false);
                    }
                });
            }
        }
    }

    @Override
    public void showLoadSucceed(BXPlanbookFavouriteInfo data, boolean refresh, boolean loadMore) {
        // A null response is treated as an empty end of list: the header is closed, the footer is
        // finished as empty with no more pages, and the no-data state is shown.
        if (data == null) {
            if (refresh && ptrContent != null) {
                ptrContent.refreshComplete();
            }
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(true, false);
            }
            setNoData(emptyLayout, null);
        } else {
            List<BXPlanbookResult> list = data.getPlanbookList();
            boolean isEmpty = list == null || list.isEmpty();
            // hasMore is the inverse of the response's final flag. The page index moves on only
            // when the page had items and more remain, so an empty or final page is requested
            // again on the next load.
            boolean hasMore = !data.getIsFinal();

            if (!isEmpty && hasMore) {
                currentPage += 1;
            }
            // A load-more result only updates the footer and leaves the empty layout as it is,
            // because the list already has content.
            if (loadMore) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
            } else {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }

                // A refresh also has to close the header. After that, the refresh and first-load
                // cases choose between the no-data state and the content state in the same way.
                if (refresh) {

                    if (ptrContent != null) {
                        ptrContent.refreshComplete();
                    }

                    if (isEmpty) {
                        setNoData(emptyLayout, null);
                    } else {
                        setLoadDataSucceed(emptyLayout);
                    }
                } else {

                    if (isEmpty) {
                        setNoData(emptyLayout, null);
                    } else {
                        setLoadDataSucceed(emptyLayout);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        // Only the first load shows the full-screen loading state; refresh and load-more use the
        // header and footer as their progress indicators.
        if (!loadMore && !refresh) {

            setLoading(emptyLayout);
        }
    }


    @Override
    public void viewProspectus(BXPlanbookResult result) {
        // Nothing happens when the fragment has no context or the result is null. Otherwise the
        // result URL is opened, and a click event with the result's uuid is recorded under this
        // fragment's tag.
        if (context != null && result != null) {

            GeneralWebViewActivity.jumpTo(context, result.getResultUrl());
            BxsStatsUtils.recordClickEvent(tag, "list", result.getUuid());
        }
    }
}
