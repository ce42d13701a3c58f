/*
 * Shows the short videos of one album in a two-column grid with pull-to-refresh and page-by-page
 * load-more. page is the 0-based index of the last requested page: first view creation and refresh
 * reset it to 0, load-more increments it before the request, and a failed load-more steps it back.
 * Each page result updates isFinal and the load-more state, and goes to the adapter with a flag
 * that is true only for page 0. Tapping an item opens the player for a result with the whole list,
 * and the returned list, position and end flag are written back into the grid. When albumId is 0,
 * scrolling also records exposure statistics.
 */
package com.sollevia.bigcontent.study.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.bxs.service.shortVideo.ShortVideoService2;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.model.ShortVideoParam;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyShortVideoFragment extends BaseFragment {
    @BindView(R.id.empty_layout) EmptyLayout emptyLayout;
    @BindView(R.id.srl_study_short_video) BxsSmartRefreshLayout srlShortVideo;

    private GridLayoutManager layoutManager;
    /**
     * Page 0 is the first page requested. onActivityResult recomputes this value from the list the
     * player returns.
     */
    private int page = 0;
    /**
     * Holds the last isFinal flag from a successful page and is passed to the player route on item
     * click.
     */
    private boolean isFinal = false;
    /**
     * Stays 0 when the fragment has no arguments. The value 0 also turns on exposure reporting in
     * onContentViewCreated.
     */
    private long albumId = 0;
    private CommonRvAdapter<BXShortVideoInfo> adapter;
    /**
     * Cleared after the first exposure report from onScrolled, so later reports come only when
     * scrolling becomes idle.
     */
    private boolean firstScrollReport = true;



    public static StudyShortVideoFragment newInstance(long tabId) {
        StudyShortVideoFragment fragment = new StudyShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("tabId", tabId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void loadVideoList(long albumId, int pageNo) {
        manageRpcCall(
                new ShortVideoService2().getShortVideoListByAlbumId(albumId, pageNo),
                new ErrorHandlingSubscriber<BXShortVideoPage>() {


                    @Override
                    public void onEnd() {
                        super.onEnd();
                        if (srlShortVideo != null) {
                            srlShortVideo.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page shows the error state with a retry that reloads the
                        // same album and page. A failed later page marks load-more as failed and
                        // rolls page back by one; for example, a failed page 3 leaves page at 2,
                        // so the next load-more asks for 3 again. The check page == pageNo skips
                        // the rollback when a refresh has already reset page to 0.
                        if (pageNo == 0) {
                            emptyLayout.setOnRefreshListener((view) -> retryLoadVideoList(albumId, pageNo, view));
                            emptyLayout.setErrorType(0);
                        } else {
                            srlShortVideo.finishLoadMore(false);
                            if (page == pageNo) {
                                page = pageNo - 1;
                            }
                        }
                    }

                    @Override
                    public void onSucceed(BXShortVideoPage pageInfo) {
                        // A null page changes nothing beyond the indicator stopped in onEnd. A
                        // page with no videos shows the empty state only for page 0. Later pages
                        // keep their existing rows, and loadMoreFinish has already applied the
                        // isFinal flag.
                        if (pageInfo != null) {
                            isFinal = pageInfo.getIsFinal();
                            emptyLayout.setErrorType(3);
                            srlShortVideo.loadMoreFinish(pageInfo.getIsFinal());
                            if (pageInfo.getShortVideoInfoList() != null && pageInfo.getShortVideoInfoList().size() > 0){
                                adapter.addAllAndNotifyChanged(pageInfo.getShortVideoInfoList(), pageNo == 0);
                            }else {
                                if (pageNo == 0) {
                                    emptyLayout.setErrorType(2);
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * The view argument is unused; the method only matches the shape of the empty layout's refresh
     * listener.
     */
    private void retryLoadVideoList(long albumId, int pageNo, View view) {
        loadVideoList(albumId, pageNo);
    }

    private void onItemClick(View view, int position) {
        // Reads getAllList directly, so position must be an index into that list.
        BXShortVideoInfo bxShortVideoInfo = adapter.getAllList().get(position);
        // Opens the player with request code 26214, passing the full list, the tapped position,
        // isFinal and albumId. onActivityResult handles only results carrying that same request
        // code.
        SignInRoutes.ShortVideoPlayRoutes.postcardForResult(StudyShortVideoFragment.this, 26214, position, adapter.getAllList(), isFinal, 39321, "", albumId);
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(bxShortVideoInfo.getVideoId()));
    }

    /**
     * Reports every item from index 0 up to the last visible one, with 1-based indexes, not only
     * the items on screen. For example, last visible position 5 in a list of 20 reports items 1 to
     * 6, and position 19 of 20 is clamped to 20. A position of -1 gives a count of 0, and the
     * empty list is still recorded.
     */
    private void reportExposure(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            List<BXShortVideoInfo> list = adapter.getAllList();
            if (lastVisibleItem + 1 >= list.size()) {
                lastVisibleItem = list.size();
            } else {
                lastVisibleItem += 1;
            }

            List<Map<String,String>> paramsList = new ArrayList<>();

            for (int i = 0; i < lastVisibleItem; i++) {
                BXShortVideoInfo shortVideoListByAlbumBean = list.get(i);
                Map<String,String> exposureMap = new HashMap<>(1);
                exposureMap.put("id", String.valueOf(shortVideoListByAlbumBean.getVideoId()));
                exposureMap.put("index", String.valueOf(i + 1));
                paramsList.add(exposureMap);
            }
            BxsStatsUtils.recordExposureEvent(tag, "list_sp", paramsList);
        }
    }

    /**
     * page is incremented before the request, so it always names the page in flight; onError
     * undoes the increment if that page fails.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadVideoList(albumId, page);
    }

    /**
     * Resetting to 0 makes onSucceed replace the adapter contents instead of appending to them.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        loadVideoList(albumId, page);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            albumId = getArguments().getLong("tabId", 0L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && 26214 == requestCode) {
            // Only an OK result for request 26214 is handled. Its ShortVideoParam list replaces
            // the grid's list.
            ShortVideoParam shortVideoParam = (ShortVideoParam) data.getSerializableExtra("extra_data");
            if (shortVideoParam != null) {
                int position = shortVideoParam.position;
                List<BXShortVideoInfo> shortVideoPlayBeanList = shortVideoParam.getShortVideoInfoList();
                adapter.addAllAndNotifyChanged(shortVideoPlayBeanList, true);
                if (shortVideoPlayBeanList != null) {
                    // Sets page to the index of the last 20-item page held. For example, 40 items
                    // give (40+19)/20-1 = 1 and 41 items give 2. An empty list gives -1, so the
                    // next load-more asks for page 0. A null list leaves page unchanged.
                    page = (shortVideoPlayBeanList.size() + 19) / 20 - 1;
                }
                srlShortVideo.getRecyclerView().scrollToPosition(position);
                boolean isEnd = shortVideoParam.isEnd;
                // The player's isEnd flag, not isFinal, now decides whether load-more stays
                // available.
                srlShortVideo.loadMoreFinish(isEnd);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset before the first load, so a recreated view starts again from page 0 and replaces
        // the list.
        page = 0;
        loadVideoList(albumId, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_short_video;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Two columns. reportExposure counts items only when the layout manager is a
        // GridLayoutManager.
        layoutManager = new GridLayoutManager(attachedContext, 2);
        srlShortVideo.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_short_video, getHandler());
        srlShortVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        srlShortVideo.setOnRefreshListener(this::onRefresh);
        srlShortVideo.setOnLoadMoreListener(this::onLoadMore);

        if (albumId == 0) {
            srlShortVideo.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        reportExposure(recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A position above 0 means at least two items are laid out. RecyclerView also
                    // calls onScrolled after a layout pass, so this can report the first screen
                    // once before any scroll settles.
                    if (layoutManager.findLastVisibleItemPosition() > 0 && firstScrollReport) {
                        reportExposure(recyclerView);
                        firstScrollReport = false;
                    }
                }
            });
        }
    }
}
