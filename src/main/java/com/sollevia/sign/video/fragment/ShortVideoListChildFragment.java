/*
 * Lists short videos for one sort type in a two-column grid with pull-to-refresh and load-more,
 * fetching pages through ShortVideoService2. Paging state lives in pageIndex, pageTag and
 * isFinalPage. Refresh and view creation reset it to page 1 with an empty tag, each non-empty page
 * advances pageIndex and stores the returned tag, and load-more requests the next page with that
 * tag. Tapping an item opens the player with the whole list and this state under request code
 * 4660. onActivityResult takes back the list, tag and end flag and continues paging from them.
 */
package com.sollevia.sign.video.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.bxs.service.shortVideo.ShortVideoService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.model.ShortVideoParam;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.video.view.ShortVideoDecoration;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.sign.R;

public class ShortVideoListChildFragment extends BaseFragment {
    @BindView(R2.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.srl_short_video_list)
    BxsSmartRefreshLayout smartRefreshLayout;
    /**
     * Set true when the server marks a page final or a later page comes back empty. It is passed
     * to loadMoreFinish and to the player.
     */
    private boolean isFinalPage = false;
    /**
     * 1-based number of the next page to request.
     */
    private int pageIndex = 1;
    private int sortType;
    /**
     * Tag returned with the last loaded page and sent with the next request; empty for page 1.
     */
    private String pageTag = "";
    AppBarLayout appBarLayout;
    private CommonRvAdapter<BXShortVideoInfo> adapter;

    /**
     * pageNo alone decides between first-page and later-page handling in every callback below.
     */
    private void loadVideoPage(final int sortType, final int pageNo, String tag) {
        manageRpcCall(new ShortVideoService2().getSpeakerShortVideoList(pageNo, sortType, tag), new ErrorHandlingSubscriber<BXShortVideoPage>() {
            @Override
            public void onEnd() {
                super.onEnd();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed first page shows the error state in place of the list. A failed later
                // page only ends load-more, keeping the previous isFinalPage.
                if (1 == pageNo) {
                    setLoadDataError(emptyLayout, null);
                    setContainerVisible(true);
                } else if (smartRefreshLayout != null) {
                    smartRefreshLayout.loadMoreFinish(isFinalPage);
                }
            }

            @Override
            public void onSucceed(BXShortVideoPage videoPage) {
                // isNewLoad is true for every page after the first, so the adapter gets true only
                // for page 1. That is the same value onActivityResult passes with the returned
                // list.
                boolean isNewLoad = pageNo != 1;
                boolean hasMoreData = false;
                // Only a non-empty page advances the paging state. For example, a non-empty page 3
                // marked final sets isFinalPage true, and an empty page 3 leaves pageIndex at 3
                // and also ends load-more.
                if (videoPage != null && videoPage.getShortVideoInfoList() != null && !videoPage.getShortVideoInfoList().isEmpty()) {
                    //返回 final 为 true 时没有更多数据
                    hasMoreData = !videoPage.getIsFinal();
                    //刷新ui
                    adapter.addAllAndNotifyChanged(videoPage.getShortVideoInfoList(), !isNewLoad);
                    //页面指针 加一
                    pageIndex = pageIndex + 1;
                    pageTag = videoPage.getTag();
                    setLoadDataSucceed(emptyLayout);
                    setContainerVisible(false);
                } else if (!isNewLoad) {
                    setNoData(emptyLayout, null);
                    setContainerVisible(true);
                }
                isFinalPage = !hasMoreData;
                // Reached on every success, so load-more is always told whether more pages remain.
                smartRefreshLayout.loadMoreFinish(isFinalPage);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error opens login for a result under request code 1001.
                LoginRouter.LoginRoute.loginForResult(ShortVideoListChildFragment.this, 1001);
            }
        });
    }

    /**
     * position indexes adapter.getAllList(). That same list goes to the player with isFinalPage,
     * sortType and pageTag, and 4660 must match the check in onActivityResult.
     */
    private void onItemClicked(View view, int position) {
        BXShortVideoInfo videoInfo = adapter.getAllList().get(position);
        SignInRoutes.ShortVideoPlayRoutes.postcardForResult(this, 4660, position, adapter.getAllList(), isFinalPage, sortType, pageTag, null);
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(videoInfo.getVideoId()));
    }

    /**
     * Relies on onSucceed and onActivityResult keeping pageIndex and pageTag at the next page.
     */
    private void onLoadMore(@NonNull RefreshLayout layout) {
        loadVideoPage(sortType, pageIndex, pageTag);
    }

    // 容器显示时展示空状态
    private void setContainerVisible(boolean visible) {
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The tag is cleared together with the index so that page 1 is never requested with a tag from
     * a later page.
     */
    private void onRefresh(@NonNull RefreshLayout layout) {
        //页面指针清零
        pageIndex = 1;
        pageTag = "";
        loadVideoPage(sortType, pageIndex, pageTag);
    }

    /**
     * The cast below expects the recycler's item animator to be a SimpleItemAnimator whenever one
     * is set.
     */
    private void setupRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        //取消刷新动画
        if (smartRefreshLayout.getRecyclerView().getItemAnimator() != null) {
            ((SimpleItemAnimator) smartRefreshLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    private void setupRecyclerView() {
        // The adapter must exist before the first page arrives, since onSucceed, onItemClicked and
        // onActivityResult use it without a check.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_video_list, getHandler());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        smartRefreshLayout.setLayoutManager(layoutManager);
        smartRefreshLayout.setAdapter(adapter);
        // Both ShortVideoDecoration arguments get the same 1.5dp, converted to pixels.
        smartRefreshLayout.getRecyclerView().addItemDecoration(new ShortVideoDecoration(SizeUtils.dp2px(1.5f), SizeUtils.dp2px(1.5f)));
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the player opened in onItemClicked is handled here.
        if(Activity.RESULT_OK == resultCode && 4660 == requestCode){
            ShortVideoParam shortVideoParam = (ShortVideoParam) data.getSerializableExtra("extra_data");
            if(shortVideoParam != null){
                int position = shortVideoParam.position;
                List<BXShortVideoInfo> shortVideoInfoList = shortVideoParam.getShortVideoInfoList();
                adapter.addAllAndNotifyChanged(shortVideoInfoList, true);
                if (shortVideoInfoList != null) {
                    // Derives the next page from the returned list size in steps of 20: 45 items
                    // gives 45 / 20 + 1 = 3, and 40 items also gives 3.
                    pageIndex = shortVideoInfoList.size() / 20 + 1;
                }
                pageTag = shortVideoParam.tag;
                smartRefreshLayout.getRecyclerView().scrollToPosition(position);
                boolean isEnd = shortVideoParam.isEnd;
                // The player's end flag decides whether load-more stays available.
                smartRefreshLayout.loadMoreFinish(isEnd);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, and sortType also stays 0 without
            // arguments.
            sortType = getArguments().getInt("sort_type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets paging and loads the first page each time the view is created.
        pageTag = "";
        pageIndex = 1;
        loadVideoPage(sortType, pageIndex, pageTag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_short_video_list_child;
    }

    @Override
    protected void onContentViewCreated(@NonNull View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must precede the refresh and recycler setup below, which use the bound fields.
        ButterKnife.bind(this, contentView);
        appBarLayout = getActivity().getWindow().getDecorView().findViewById(R.id.app_bar);
        setupRefreshLayout();
        setupRecyclerView();
    }
}
