/*
 * Shows the paged article list and acts as the view for MvpArticleListPresenter, forwarding
 * lifecycle calls to MvpDelegateImpl and receiving the presenter through setPresenter. The list
 * first loads once the view exists. Pull-to-refresh restarts it from order number 0, and the
 * load-more footer continues after the last loaded order number. showLoading, showLoadSucceed,
 * showLoadError and setListData take the presenter's results. updateChooseCompanyId and
 * updateChooseTagId hold the filter ids used by later loads, and updateFilterState hands filter
 * data to the host activity.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.base.mvp.delegate.MvpDelegate;
import com.sollevia.base.mvp.delegate.impl.MvpDelegateImpl;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.ArrayList;
import java.util.List;

public class MvpArticleListFragment extends BaseFragment implements AdapterView.OnItemClickListener, MvpDelegate<MvpArticleListView, MvpArticleListPresenter>,
        MvpArticleListView, LoadMoreHandler, PtrHandler {
    @BindView(R.id.ptr_study_content)
    PtrFrameLayout ptrStudyContent;
    @BindView(R.id.loadMoreContainer)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_articles)
    ListView lvArticles;

    /**
     * Created together with the fragment; the lifecycle overrides below forward to it.
     */
    protected MvpDelegateImpl mvpDelegate = new MvpDelegateImpl(this);
    private Context context;
    private ArticleListAdapter adapter;
    /**
     * Null until setPresenter runs, which is why the loading entry points check it first.
     */
    MvpArticleListPresenter presenter;
    /**
     * lastOrderNum is the paging cursor: 0 asks for the first page, otherwise it holds the order
     * number of the last item received. companyId and tagId stay 0 until updateChooseCompanyId and
     * updateChooseTagId set them.
     */
    private long lastOrderNum = 0, companyId = 0, tagId = 0;



    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.study_article_search_no_data, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    public static MvpArticleListFragment newInstance() {
        MvpArticleListFragment fragment = new MvpArticleListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_study_article_list;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        ButterKnife.bind(this, rootView);
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // The refresh header stays visible for 1000 ms before closing.
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(header);
        ptrStudyContent.addPtrUIHandler(header);
        ptrStudyContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        List<Integer> layoutIds = new ArrayList<>();
        layoutIds.add(R.layout.list_item_study_news_1);
        layoutIds.add(R.layout.list_item_study_news_2);
        layoutIds.add(R.layout.list_item_study_news_3);
        adapter = new ArticleListAdapter(context, getHandler(), layoutIds);
        lvArticles.setAdapter(adapter);
        lvArticles.setOnItemClickListener(this);
        setupEmptyLayout();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvArticles, header);
    }

    @Override
    public MvpArticleListPresenter createPresenter() {
        return obtainPresenter(MvpArticleListPresenter.class);
    }

    @Override
    public MvpArticleListView getMvpView() {
        return this;
    }

    @Override
    public MvpArticleListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Continues from lastOrderNum rather than restarting; on the first load that value is 0.
     */
    @Override
    public void loadData(boolean showLoading) {
        if (presenter != null) {
            presenter.loadSectionDetail(showLoading, companyId, tagId, lastOrderNum);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the context as well, so viewArticleDetail does nothing after detach.
        mvpDelegate.onDestroy();
        context = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is passed along so viewArticleDetail can report it.
        BXLLearningNewsInfo info = (BXLLearningNewsInfo) parent.getAdapter().getItem(position);
        presenter.clickViewArticle(info, position);
    }

    @Override
    public void onLoadMore(LoadMoreContainer frame) {
        if (presenter != null) {
            presenter.loadSectionDetail(false, companyId, tagId, lastOrderNum);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (presenter != null) {
            // Sends 0L so paging restarts; lastOrderNum is then updated from the response in
            // showLoadSucceed.
            presenter.loadSectionDetail(true, companyId, tagId, 0L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
        // The first load runs here, after the delegate has been given the view.
        loadData(false);
    }

    @Override
    public void setListData(BXLLearningSection result, boolean isRefresh) {
        // Passes !isRefresh so the adapter can tell a refresh apart from a page that adds to the
        // list.
        adapter.addAllAndNotifyChanged(result.getNewsInfoList(), !isRefresh);
    }

    @Override
    public void setPresenter(MvpArticleListPresenter mvpArticleListPresenter) {
        presenter = mvpArticleListPresenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * A load-more failure shows a footer error, and a refresh failure just closes the header. A
     * first-load failure shows the error page, whose retry reloads both the list and the filter.
     */
    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else if (isRefresh) {
            if (ptrStudyContent != null) {
                ptrStudyContent.refreshComplete();
            }
        } else {
            setLoadDataError(null, v -> {
                loadData(false);
                if (presenter != null) {
                    presenter.getLearningFilter();
                }
            });
        }
    }

    @Override
    public void showLoadSucceed(BXLLearningSection result, boolean isRefresh, boolean isLoadMore) {
        boolean isAllLoad;
        List<BXLLearningNewsInfo> list = result.getNewsInfoList();
        // An empty or missing page counts as all loaded; hasMore comes separately from the
        // response's final flag.
        isAllLoad = list == null || list.isEmpty();

        boolean hasMore = !result.getIsFinal();

        if (!isAllLoad) {
            // Example: if the page's last item has order number 4517, the next load-more passes
            // 4517 as the cursor.
            lastOrderNum = list.get(list.size() - 1).getOrderNum();
        }

        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isAllLoad, hasMore);
            }
        } else {
            // The footer state is reset after first loads and refreshes too, so it reflects the
            // newest first page.
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isAllLoad, hasMore);
            }
            if (isRefresh) {
                if (ptrStudyContent != null) {
                    ptrStudyContent.refreshComplete();
                }
            } else if (isAllLoad) {
                // An empty first page shows the no-data view set in setupEmptyLayout.
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoading(boolean isPullRefresh, boolean isLoadMore) {
        // Only a full first load covers the screen with the loading view; refresh and load-more
        // have their own indicators.
        if (!isLoadMore && !isPullRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void updateChooseCompanyId(long choosedCompanyId) {
        this.companyId = choosedCompanyId;
    }

    @Override
    public void updateChooseTagId(long choosedTagId) {
        this.tagId = choosedTagId;
    }

    @Override
    public void updateFilterState(BXLLearningFilter learningFilter) {
        // Filter data reaches only an MvpArticleListActivity host; any other host ignores it.
        if (getActivity() instanceof MvpArticleListActivity) {
            MvpArticleListActivity activity = (MvpArticleListActivity) getActivity();
            activity.initializeFilter(learningFilter);
        }
    }

    @Override
    public void viewArticleDetail(BXLLearningNewsInfo info, int position) {
        if (context != null) {
            // The position is reported 1-based.
            XueXiStatsUtils.clickXxWzList(info.getNewsId() + "", position + 1);
            StudyJumpUtils.jumpTo(context, 2, info.getNewsDetailUrl(), info.getLtype(), info.getContentId(), info.getContentType(), false);
        }
    }
}
