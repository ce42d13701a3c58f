/*
 * Shows the user's favorited answers in a pull-to-refresh list that pages by publish time. The
 * fragment asks the presenter to load with lastPublishTime, the publish time of the last item
 * received, and the presenter treats a positive value as a load-more. Results come back through
 * the view callbacks, which update the empty layout, the refresh header and the load-more footer.
 * Pull-to-refresh and view creation reset the cursor to 0 so the first page is fetched again. Taps
 * go through the presenter back to viewAnswer, which opens the answer's detail link.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.user.BXUserFavouriteAnswerList;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.List;

import javax.inject.Inject;

public class AnswerFavoriteFragment extends BaseMvpFragment<AnswerFavoriteView, AnswerFavoritePresenter>
        implements AnswerFavoriteView,
        AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler {

    @BindView(R.id.ptr_content) PtrFrameLayout ptrContent;
    @BindView(R.id.loadMoreContainer) LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_common) ListView lvCommon;
    @BindView(R.id.empty_view) EmptyLayout emptyLayout;

    /**
     * Assigned by Dagger in initializeVariable; loadData sends no request while it is null.
     */
    @Inject AnswerFavoritePresenter presenter;

    /**
     * Read from the arguments and returned by getCurrentPagerId and getCurrentPagerPosition.
     */
    private String pagerId;
    private int pagerPosition;
    private ProviderListAdapter<BXAskAnswer> adapter;
    /**
     * Paging cursor: 0 means the first page; after each non-empty page it holds the last item's
     * publish time.
     */
    private long lastPublishTime;

    /**
     * initializeVariable reads these two keys, so the fragment needs to be created through this
     * method.
     */
    public static AnswerFavoriteFragment newInstance(String pagerId, int position) {
        AnswerFavoriteFragment fragment = new AnswerFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pager_id", pagerId);
        bundle.putInt("pager_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_favorite_list;
    }

    @Override protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
        // The adapter gets the fragment's handler; the list's taps are handled separately by
        // onItemClick.
        adapter = new ProviderListAdapter<BXAskAnswer>(attachedContext, getHandler(), R.layout.homepage_response_list_item);
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(this);
        lvCommon.setDividerHeight(0);
        setupEmptyLayout();
    }

    private void onRetryClick(View v) {
        // Retry reuses the current cursor, which is still 0 after a failed first load.
        loadData(false);
    }

    private void onGoToStudy(View view) {
        // The empty-state action opens the question study screen and records a click stat, but
        // only while attached.
        if (attachedContext != null) {
            StudyQuestionActivity.jumpTo(attachedContext);
            BxsStatsUtils.recordClickEvent(tag, "qgg");
        }
    }

    private void setupEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.favorite_answer_is_null, R.mipmap.icon_empty_view_no_favorite);
            emptyLayout.setOnActionClickListener(R.string.favorite_btn_go, this::onGoToStudy);
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Requires the arguments set by newInstance.
        pagerId = getArguments().getString("pager_id");
        pagerPosition = getArguments().getInt("pager_position");

        // Injection assigns presenter through AnswerFavoriteModule, which builds a new presenter.
        DaggerAnswerFavoriteComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .answerFavoriteModule(new AnswerFavoriteModule())
                .build()
                .inject(this);
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public AnswerFavoriteView getMvpView() {
        return this;
    }

    @Override public AnswerFavoritePresenter getPresenter() {
        return presenter;
    }

    @Override public AnswerFavoritePresenter createPresenter() {
        return getPresenter2(AnswerFavoritePresenter.class);
    }

    @Override public void setPresenter(AnswerFavoritePresenter answerFavoritePresenter) {
        // Replaces the injected presenter; loadData and onItemClick use whichever was set last.
        presenter = answerFavoritePresenter;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public String getCurrentPagerId() {
        return pagerId;
    }

    @Override public int getCurrentPagerPosition() {
        return pagerPosition;
    }

    @Override public void loadData(boolean isRefresh) {
        // Example: after a page whose last item was published at 1700, a load-more passes 1700 and
        // the presenter marks the call as a load-more.
        if (presenter != null) presenter.loadFavoriteAnswers(isRefresh, lastPublishTime);
    }

    @Override public void showLoading(boolean firstTime, boolean isLoadMore) {
        // The loading state appears only when the load is neither the first one nor a load-more;
        // the other cases change nothing here.
        if (!isLoadMore && !firstTime) {
            setLoading(emptyLayout);
        }
    }

    @Override public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Load-more errors go to the footer, refresh errors only close the header, and other
        // errors show a retry state whose click calls loadData(false).
        if (isLoadMore) {
            if (loadMoreContainer != null) loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else {
            if (isRefresh) {
                if (ptrContent != null) ptrContent.refreshComplete();
            } else {
                setLoadDataError(emptyLayout, this::onRetryClick);
            }
        }
    }

    @Override public void showLoadSucceed(BXUserFavouriteAnswerList bxUserFavouriteAnswerList, boolean isRefresh, boolean isLoadMore) {
        // A null reply gives a footer error on load-more; otherwise it closes the header if
        // refreshing and shows the empty state.
        if (bxUserFavouriteAnswerList == null) {
            if (isLoadMore) {
                if (loadMoreContainer != null) loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                return;
            }
            if (isRefresh && ptrContent != null) ptrContent.refreshComplete();
            setNoData(emptyLayout, null);
            return;
        }
        List<BXAskAnswer> datas = bxUserFavouriteAnswerList.getUserFavouriteAnswerList();
        boolean isNoData = datas == null || datas.isEmpty();
        // More data exists exactly when the server's final flag is false.
        boolean hasMoreData = !bxUserFavouriteAnswerList.getIsFinal();
        // The cursor moves only when the page has items, so an empty page leaves it unchanged for
        // the next request.
        if (!isNoData) lastPublishTime = datas.get(datas.size() - 1).getPublishTime();

        if (isLoadMore) {
            if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isNoData, hasMoreData);
        } else {
            // The footer is also updated on first loads and refreshes, so its more-data state
            // matches the new first page.
            if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isNoData, hasMoreData);
            if (isRefresh) {
                if (ptrContent != null) ptrContent.refreshComplete();
                if (isNoData) {
                    setNoData(emptyLayout, null);
                    return;
                }
            } else if (isNoData) {
                setNoData(emptyLayout, null);
                return;
            }
            // Reached only on a first load or refresh that returned items.
            setLoadDataSucceed(emptyLayout);
        }
    }

    @Override public void setListData(BXUserFavouriteAnswerList bxUserFavouriteAnswerList, boolean isLoadMore) {
        // First loads and refreshes pass true here, load-more pages pass false.
        if (bxUserFavouriteAnswerList != null) adapter.addAllAndNotifyChanged(bxUserFavouriteAnswerList.getUserFavouriteAnswerList(), !isLoadMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared player singleton when the list's views are destroyed.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void viewAnswer(BXAskAnswer answer) {
        // Needs an attached context, a non-null answer and a non-empty detail URL; otherwise a tap
        // does nothing.
        if (attachedContext != null && answer != null && !TextUtils.isEmpty(answer.getDetailUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, answer.getDetailUrl());
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(answer.getAnswerUUID()));
        }
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the parent's adapter at the tapped position, then handed to the
        // presenter.
        BXAskAnswer answer2Right = (BXAskAnswer) parent.getAdapter().getItem(position);
        presenter.onAnswerClick(answer2Right);
    }

    @Override public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Reset before loading so the refresh fetches the first page and is not counted as a
        // load-more.
        lastPublishTime = 0;
        loadData(true);
    }

    @Override public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Checks lvCommon rather than the content argument to decide whether a pull can start.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, lvCommon, header);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on each view creation so a recreated view starts again from the first page.
        lastPublishTime = 0;
        loadData(false);
    }
}
