/*
 * Shows a two-column staggered list of community posts that PhotoWallMainPresenter loads page by
 * page, with pull-to-refresh and load-more. The pageType argument picks one of three presenter
 * queries and the starting page number. That three-way choice repeats in the first load,
 * refreshList, onRefresh and onLoadMore. The PhotoWallMainView callbacks setListData,
 * showLoadSucceed, showLoadError and updatePraise update the list and the refresh state, while
 * handleFragmentMessage turns post messages into a like request or a jump. The presenter is
 * injected in onViewCreated; views are bound in onContentViewCreated and released in
 * onDestroyView.
 */
package com.sollevia.sign.photo.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.photo.main.injection.PhotoWallMainComponent;
import com.sollevia.sign.photo.main.injection.PhotoWallMainPresenter;
import com.sollevia.sign.photo.main.injection.PhotoWallMainView;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhotoWallMainFragment extends BaseMvpFragment<PhotoWallMainView, PhotoWallMainPresenter> implements PhotoWallMainView {
    /**
     * Filled by PhotoWallMainComponent in injectDependencies; every presenter request is guarded
     * by a null check on this field.
     */
    @Inject
    PhotoWallMainPresenter presenter;
    @BindView(R.id.srl_photo_wall)
    BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private Unbinder unbinder;
    /**
     * A type code passed through unchanged to the topic query used by pageType 0.
     */
    private int type;
    /**
     * The current page number: it starts at 1 for page types 0 and 1 and at 0 for page type 2,
     * rises by one per load-more, and is reset on refresh.
     */
    private int page;
    /**
     * The topic id, used only by the pageType 0 query.
     */
    private long topicId;
    /**
     * 0 queries by topic id, 1 calls getMomentsRecordList, and 2 calls
     * getMyMomentsSupportNewsList; any other value matches no branch and loads nothing.
     */
    private int pageType;

    private CommonRvAdapter<BXCommunityNews> adapter;

    /**
     * All three values go into the arguments Bundle, so initializeVariable can read them back
     * after the fragment is recreated.
     */
    public static PhotoWallMainFragment newInstance(int type, long topicId, int pageType) {
        PhotoWallMainFragment photoWallMainFragment = new PhotoWallMainFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_KEY_TYPE", type);
        args.putLong("EXTRA_KEY_TOPIC_ID", topicId);
        args.putInt("EXTRA_KEY_PAGE_TYPE", pageType);
        photoWallMainFragment.setArguments(args);
        return photoWallMainFragment;
    }

    @Override
    public PhotoWallMainPresenter createPresenter() {
        return presenter;
    }

    @Override
    public PhotoWallMainView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(PhotoWallMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PhotoWallMainPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The defaults of 1 apply only when a key is missing, which newInstance never leaves.
        type = getArguments().getInt("EXTRA_KEY_TYPE", 1);
        topicId = getArguments().getLong("EXTRA_KEY_TOPIC_ID", 1L);
        pageType = getArguments().getInt("EXTRA_KEY_PAGE_TYPE", 1);
        // Example: pageType 2 starts at page 0, so its first load-more asks for page 1; the other
        // two types start at 1 and ask for page 2.
        if (pageType == 0 || pageType == 1){
            page = 1;
        }else {
            page = 0;
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean forceLoad) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_photo_wall_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs before super.onViewCreated, so the presenter field that createPresenter
        // returns is set before the base class's onViewCreated runs.
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        emptyLayout.enableNestedScroll();

        // Change animations are turned off first so a notifyItemChanged from updatePraise does not
        // cross-fade the row, though the animator is then removed completely a few steps below.
        if (smartRefreshLayout.getRecyclerView().getItemAnimator() != null) {
            ((SimpleItemAnimator) smartRefreshLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered grid from moving items between columns to fill
        // gaps while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        smartRefreshLayout.getRecyclerView().setItemAnimator(null);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // The fragment's handler is passed to the adapter with the row layout, so rows can post to
        // the handler whose messages handleFragmentMessage reads.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_photo_wall_item, getHandler());
        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.setEnableNestedScroll(true);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The first load passes true as the last argument, the same value refreshes pass, while
        // load-more passes false.
        if (presenter != null){
            if (pageType == 0) {
                presenter.getMomentsListByTopicId(topicId, page, type, true);
            } else if (pageType == 1) {
                presenter.getMomentsRecordList(page, true);
            } else if (pageType == 2){
                presenter.getMyMomentsSupportNewsList(page, true);
            }
        }
    }

    /**
     * Public entry for reloading from outside: it scrolls to the top, resets page to the start
     * value for the page type, and requests again; it does nothing while no presenter is set.
     */
    public void refreshList() {
        if (presenter != null) {

            smartRefreshLayout.getRecyclerView().scrollToPosition(0);
            if (pageType == 0) {
                page = 1;
                presenter.getMomentsListByTopicId(topicId, page, type, true);
            } else if (pageType == 1) {
                page = 1;
                presenter.getMomentsRecordList(page, true);
            } else if (pageType == 2) {
                page = 0;
                presenter.getMyMomentsSupportNewsList(page, true);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        if (presenter != null) {
            if(pageType == 0) {
                page = 1;
                presenter.getMomentsListByTopicId(topicId, page, type, true);
            }else if(pageType == 1){
                page = 1;
                presenter.getMomentsRecordList(page, true);
            }else if(pageType == 2){
                page = 0;
                presenter.getMyMomentsSupportNewsList(page, true);
            }
        }
    }

    /**
     * Example: pageType 1 after a refresh has page 1, so this requests page 2; showLoadError steps
     * it back if that load fails.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        page ++;
        if (presenter != null) {
            if(pageType == 0) {
                presenter.getMomentsListByTopicId(topicId, page, type, false);
            }else if(pageType == 1){
                presenter.getMomentsRecordList(page, false);
            }else if(pageType == 2){
                presenter.getMyMomentsSupportNewsList(page, false);
            }
        }
    }

    @Override
    public void setListData(BXCommunityNewsList newsList, boolean isLoadMore) {
        // A null or empty result leaves the adapter untouched and sets error type 2, whether or
        // not this is a load-more; any non-empty result sets type 3.
        if (newsList != null && newsList.getCommunityNewsList() != null && newsList.getCommunityNewsList().size() > 0) {
            emptyLayout.setErrorType(3);
            if (isLoadMore) {
                // Example: with 20 posts shown and 10 arriving, the new rows are inserted at
                // positions 20 to 29, so only they are bound and the first 20 are not redrawn.
                int start = adapter.getAllList().size();
                adapter.getAllList().addAll(newsList.getCommunityNewsList());
                adapter.notifyItemRangeInserted(start, newsList.getCommunityNewsList().size());
            } else {
                // A first load or a refresh hands the whole list to addAllAndNotifyChanged instead
                // of appending.
                adapter.addAllAndNotifyChanged(newsList.getCommunityNewsList(), true);
            }

        } else {
            emptyLayout.setErrorType(2);
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isAutoRefresh) {
        // A failed refresh leaves page alone, since onRefresh and refreshList have already reset
        // it before requesting.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            emptyLayout.setErrorType(2);
        } else if (page > 0) {
            // A failed load-more steps page back and ends the load, so the same page is requested
            // again on the next pull. The posts already shown stay without the no-data view.
            page--;
            smartRefreshLayout.loadMoreFinish(false);
        }
    }

    @Override
    public void updatePraise(BXCommunityNews news, int position, boolean isAdd) {
        if (news != null && adapter != null) {
            // Toggles the liked flag, then moves the count by one. Example: a count of 5 with
            // isAdd true becomes 6; a count of 0 with isAdd false stays 0; a null count is treated
            // as 0.
            news.setHasSupport(!news.getHasSupport());
            int praiseNum = news.getSupportCountNum() != null ? news.getSupportCountNum() : 0;
            if (isAdd) {
                praiseNum++;
            } else if (praiseNum > 0) {
                praiseNum--;
            } else {
                praiseNum = 0;
            }
            // Both the display string and the number are updated, so the next toggle starts from
            // the new number.
            news.setSupportCount(StringUtils.toThousandString(praiseNum));
            news.setSupportCountNum(praiseNum);
            // position must be the row index of news in the adapter; only that row is rebound.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isAutoRefresh) {

    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList newsList, boolean isRefresh, boolean isAutoRefresh) {
        // The refresh state is ended only for refreshes, but the load-more state is settled in
        // every case.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        }
        if (newsList != null) {
            // getIsFinal decides whether load-more is closed as having no more data; with a null
            // result, isAutoRefresh is passed in its place.
            boolean isNomore = newsList.getIsFinal();
            smartRefreshLayout.loadMoreFinish(isNomore);
        } else {
            smartRefreshLayout.loadMoreFinish(isAutoRefresh);
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // The Unbinder kept here is released in onDestroyView; calling unbind a second time
        // throws, as PhotoWallMainFragment_ViewBinding shows.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // For a post message, an already liked post only shows a toast; otherwise a dz click
            // is logged and the presenter is asked to add support, with msg.arg1 passed as the
            // position. With no presenter, nothing happens, not even the toast.
            case 0x6000:
                if (msg.obj instanceof BXCommunityNews) {
                    BXCommunityNews news = (BXCommunityNews) msg.obj;
                    if (presenter != null) {
                        if (news.getHasSupport()) {
                            BxsToastUtils.showShortToast("点过赞了，明天再来吧～");
                        } else {
                            BxsStatsUtils.recordClickEvent(tag, "dz", String.valueOf(news.getNewsId()));
                            presenter.addCommunityNewsSupport(news, msg.arg1);
                        }
                    }
                }
                break;
            // Opens the post's URL, then logs the click under a page name chosen by pageType.
            // Types 1 and 2 log as PublishRecordActivity with tabid ft or zg, the same ids that
            // activity sends for its first and third tabs.
            case 0x6001:
                if (msg.obj instanceof BXCommunityNews) {
                    BXCommunityNews news = (BXCommunityNews) msg.obj;
                    BxsScheme.bxsSchemeJump(attachedContext, news.getUrl());
                    Map<String, String> para = new HashMap<>(1);
                    if(pageType == 0) {
                        BxsStatsUtils.recordClickEvent("PhotoWallMainFragment", "list", String.valueOf(news.getNewsId()));
                    }else if(pageType == 1){
                        para.put("tabid", "ft");
                        BxsStatsUtils.recordClickEvent("PublishRecordActivity", "list", String.valueOf(news.getNewsId()), -1, para);
                    }else if(pageType == 2){
                        para.put("tabid", "zg");
                        BxsStatsUtils.recordClickEvent("PublishRecordActivity", "list", String.valueOf(news.getNewsId()), -1, para);
                    }
                }
                break;
        }
        // Handled messages still go on to the base class, whose result is returned.
        return super.handleFragmentMessage(msg);
    }

    /**
     * Needs the hosting activity to provide an ActivityComponent, which PublishRecordActivity does
     * through getComponent.
     */
    protected void injectDependencies() {
        PhotoWallMainComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }
}
