/*
 * Shows a section's articles as a paged list inside pull-to-refresh and load-more containers,
 * using the presenter owned by the host activity. Loading starts when the view is created. Refresh
 * asks for order number 0, and load-more asks for items after lastOrderNum, the order number of
 * the last item received. The presenter answers through the ArticleListView callbacks: loading,
 * success and error states, list data, the chosen company and tag ids, and the filter, which is
 * forwarded to the activity.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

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
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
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

import java.util.ArrayList;
import java.util.List;

public class MvpArticleListFragment extends BaseFragment implements AdapterView.OnItemClickListener, MvpDelegate<ArticleListView, ArticleListPresenter>, ArticleListView, LoadMoreHandler, PtrHandler {
    @BindView(R2.id.ptr_study_content)
    PtrFrameLayout ptrStudyContent;
    @BindView(R2.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R2.id.lv_articles)
    ListView lvArticles;

    /**
     * Set through setPresenter, and may be null, so the load paths check it before use.
     */
    ArticleListPresenter presenter;
    /**
     * Receives this fragment's lifecycle callbacks and obtains the presenter through
     * createPresenter.
     */
    protected MvpDelegateImpl mvpDelegate = new MvpDelegateImpl<>(this);
    private Context context;
    private ArticleListAdapter adapter;
    private long companyId = 0;
    private long tagId = 0;
    /**
     * Paging cursor. A value of 0 means the first page, and it is only advanced by a non-empty
     * successful load.
     */
    private long lastOrderNum = 0L;

    public static MvpArticleListFragment newInstance() {
        MvpArticleListFragment fragment = new MvpArticleListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重试加载数据
     *
     * @param view 被点击的view
     */
    private void retryLoad(View view) {
        // Retries both the list and the filter request after a full-page load error.
        loadData(false);
        if (presenter != null) {
            presenter.getLearningFilter();
        }
    }

    /**
     * 设置空布局界面
     */
    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.study_article_search_no_data,
                    R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvArticles, header);
    }

    @Override
    public ArticleListPresenter createPresenter() {
        // Works only inside MvpArticleListActivity. The fragment and activity share one injected
        // presenter, so selection ids set by either apply to both.
        return ((MvpArticleListActivity) getActivity()).getPresenter();
    }

    @Override
    public ArticleListView getMvpView() {
        return this;
    }

    @Override
    public ArticleListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        if (presenter != null) {
            // The current cursor is sent, which is 0 on the first call after creation.
            presenter.loadSectionDetail(refresh, companyId, tagId, lastOrderNum);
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
        mvpDelegate.onDestroy();
        // Clearing the context makes viewArticleDetail return early after detach.
        context = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Adapter items must be BXLLearningNewsInfo, or this cast throws.
        BXLLearningNewsInfo info = (BXLLearningNewsInfo) parent.getAdapter().getItem(position);
        presenter.clickViewArticle(info, position);
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        if (presenter != null) {
            presenter.loadSectionDetail(false, companyId, tagId, lastOrderNum);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (presenter != null) {
            // Refresh ignores lastOrderNum and restarts from 0; showLoadSucceed then resets the
            // cursor from the new last item.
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
        loadData(false);
    }

    @Override
    public void setListData(BXLLearningSection section, boolean isLoadMore) {
        // The second argument is true except for a load-more, so only load-more keeps the existing
        // rows. The adapter must already exist from onContentViewCreated.
        adapter.addAllAndNotifyChanged(section.getNewsInfoList(), !isLoadMore);
    }

    @Override
    public void setPresenter(ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean ptr, boolean isLoadMore) {
        // A load-more failure marks the footer, a pull failure just closes the header, and a
        // first-load failure shows the error page with retryLoad.
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0,
                        getString(R.string.load_more_tips_error_info));
            }
        } else {
            if (ptr) {
                if (ptrStudyContent != null) {
                    ptrStudyContent.refreshComplete();
                }
            } else {
                setLoadDataError(null, this::retryLoad);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXLLearningSection section, boolean ptr, boolean isLoadMore) {
        List<BXLLearningNewsInfo> list = section.getNewsInfoList();
        // A null or empty list keeps the previous cursor. For example, if 10 items arrive and the
        // last has order number 42, the next load-more asks after 42.
        boolean isEmpty = list == null || list.isEmpty();
        // Load-more stays enabled until the server marks the section final.
        boolean loadMoreEnable = !section.getIsFinal();
        if (!isEmpty) {
            lastOrderNum = list.get(list.size() - 1).getOrderNum();
        }
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isEmpty, loadMoreEnable);
            }
        } else {
            // The footer is reset on the first-page and refresh paths too, so a new tag or a
            // refresh can enable paging again.
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isEmpty, loadMoreEnable);
            }
            if (ptr) {
                if (ptrStudyContent != null) {
                    ptrStudyContent.refreshComplete();
                }
            } else {
                // Only a full-page load switches between the no-data layout and the content; a
                // refresh keeps the current layout.
                if (isEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean ptr, boolean isLoadMore) {
        // Only the initial full-page load shows the loading layout; pull and load-more have their
        // own indicators.
        if (!isLoadMore && !ptr) {
            setLoading(null);
        }
    }

    @Override
    public void updateChooseCompanyId(long id) {
        companyId = id;
    }

    @Override
    public void updateChooseTagId(long id) {
        tagId = id;
    }

    @Override
    public void updateFilterState(BXLLearningFilter filter) {
        // The instanceof check makes the call a no-op under any other host.
        if (getActivity() instanceof MvpArticleListActivity) {
            ((MvpArticleListActivity) getActivity()).initializeFilter(filter);
        }
    }

    @Override
    public void viewArticleDetail(BXLLearningNewsInfo info, int position) {
        if (context == null) {
            return;
        }
        // The position is reported one-based.
        XueXiStatsUtils.clickXxWzList(String.valueOf(info.getNewsId()), position + 1);
        StudyNewsUtils.jumpTo(context,
                2,
                info.getNewsDetailUrl(),
                info.getLtype(),
                info.getContentId(),
                info.getContentType(),
                false
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_study_article_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        // The header is created with the application context and also registered as a UI handler
        // so it follows pull progress.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        //修改ptr top 距离
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        //修改刷新头关闭时间
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(header);
        ptrStudyContent.addPtrUIHandler(header);
        ptrStudyContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
        // Three row layouts are handed to the adapter, which chooses among them per item.
        List<Integer> items = new ArrayList<>();
        items.add(R.layout.item_study_series_news_1);
        items.add(R.layout.item_study_series_news_2);
        items.add(R.layout.item_study_series_news_3);
        adapter = new ArticleListAdapter(context, getHandler(), items);
        lvArticles.setAdapter(adapter);
        lvArticles.setOnItemClickListener(this);
        // Must run after the content view exists, since the empty layout is fetched from the base
        // fragment.
        setupEmptyLayout();
    }
}
