/*
 * Shows one poster tab as a paged three-column grid and opens a preview screen for a tapped
 * poster. loadPosters fetches a page by tab id and an order cursor; a non-empty page is added to
 * the adapter and its order becomes the cursor for the next load-more, while first load and
 * refresh reset the cursor to 0. On the home tab the first item is an entry that navigates through
 * SignInMainRoutes, and after the first page a second request writes a superscript into that item.
 * The last response is kept and reused on click to pass the adapter's posters to the preview,
 * whose returned position scrolls the grid back.
 */
package com.sollevia.sign.poster.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.poster.BXPosterTab;
import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.activity.NewPreviewPosterActivity;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewPosterFragment extends BaseFragment {
    @BindView(R2.id.srl_new_poster) BxsSmartRefreshLayout srlNewPoster;

    private BXPosterTab tab;
    private CommonRvAdapter<BXPoster> posterAdapter;
    /**
     * Holds only the latest page, not the whole list; clicks read the adapter instead.
     */
    private List<BXPoster> posters = new ArrayList<>();
    /**
     * Order cursor: 0 asks for the first page, and each non-empty response replaces it.
     */
    private Long nextOrder = 0L;
    /**
     * Latest response; onPosterClick replaces its poster list and passes it on, so a page must
     * have loaded before any click.
     */
    private BXPosterList posterList;

    /**
     * Tab whose first item is a special entry instead of a poster and which receives a
     * superscript.
     */
    private static final Long HOME_TAB_ID = 6L;

    public static NewPosterFragment newInstance(BXPosterTab tab) {
        NewPosterFragment posterFragment = new NewPosterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAB", tab);
        posterFragment.setArguments(bundle);
        return posterFragment;
    }

    @Override protected void initializeVariable() {
        super.initializeVariable();
        tab = (BXPosterTab) getArguments().getSerializable("TAB");
    }

    @Override protected int getLayoutId() {
        return R.layout.sign_fragment_poster_new;
    }

    @Override protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        initRefreshLayout();
        initAdapter();
    }

    public void loadMore() {
        loadPosters(tab.getPosterTabId(), nextOrder);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 102) {
            if (data == null) return;
            // 102 is handled as the preview returning: selectPos is scrolled to the start of the
            // grid.
            int selectPosition = data.getIntExtra("selectPos", 0);
            if (srlNewPoster.getRecyclerView().getLayoutManager() != null) {
                ((GridLayoutManager) srlNewPoster.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(selectPosition, 0);
            }
        } else if (resultCode == 1002) { // result_code_from_login
            if (data == null) return;
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) loadPosters(tab.getPosterTabId(), nextOrder);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextOrder = 0L;
        loadPosters(tab.getPosterTabId(), nextOrder);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        nextOrder = 0L;
        loadPosters(tab.getPosterTabId(), nextOrder);
    }

    private void initRefreshLayout() {
        srlNewPoster.setOnRefreshListener(this::onRefresh);
        srlNewPoster.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPosters(tab.getPosterTabId(), nextOrder);
    }

    private void initAdapter() {
        posterAdapter = new CommonRvAdapter<>(this.attachedContext, R.layout.sign_recycle_item_poster_new, getHandler());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        srlNewPoster.setLayoutManager(gridLayoutManager);
        srlNewPoster.setAdapter(posterAdapter);
        srlNewPoster.setRecyclerViewPadding(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F));

        posterAdapter.setOnItemClickListener(this::onPosterClick);
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;

    }

    private void loadPosters(Long tabId, Long order) {
        PosterService2 bxPosterService = new PosterService2();
        manageRpcCall(bxPosterService.getPosterList(tabId, order), new ErrorHandlingSubscriber<BXPosterList>() {
            @Override public void onEnd() {
                super.onEnd();
                if (srlNewPoster != null) {
                    srlNewPoster.finishRefresh();
                }
            }

            @Override public void onSucceed(BXPosterList posterList) {
                // Fetched only for the home tab's first page and only after it succeeded; the
                // superscript callback arrives later and does nothing if the adapter is empty.
                if (HOME_TAB_ID.equals(tabId) && 0 == order) {
                    loadSuperscript(tab.getPosterTabId());
                }
                if (posterList != null) {
                    NewPosterFragment.this.posterList = posterList;
                    NewPosterFragment.this.posters = posterList.getBxPoster();
                    // A cursor above 0 means load-more, so the flag passed to
                    // addAllAndNotifyChanged is true only for the first page.
                    boolean loadMore = order != null && order > 0;
                    if (NewPosterFragment.this.posters != null && NewPosterFragment.this.posters.size() > 0) {
                        getEmptyLayout().setErrorType(3);
                        posterAdapter.addAllAndNotifyChanged(NewPosterFragment.this.posters, !loadMore);
                        // The cursor advances only on a non-empty page, so an empty page leaves it
                        // unchanged.
                        nextOrder = posterList.getOrder();
                    } else if (!loadMore) {
                        getEmptyLayout().setErrorType(2);
                    }
                    // A null response finishes the load-more footer as failed below.
                    srlNewPoster.loadMoreFinish(!posterList.getHasMore());
                } else {
                    srlNewPoster.finishLoadMore(false);
                }
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
                // order 0 means the first page failed: the empty layout shows its error state with
                // a retry from nextOrder, while a failed later page only fails the footer.
                if (order == 0) {
                    getEmptyLayout().setOnRefreshListener(v -> loadPosters(tab.getPosterTabId(), nextOrder));
                    getEmptyLayout().setErrorType(0);
                } else {
                    srlNewPoster.finishLoadMore(false);
                }
            }

            @Override public void onVerifyError() {
                super.onVerifyError();
                // A result code of 1002 with isLogin true reloads from the current cursor, not
                // from 0.
                LoginRouter.LoginRoute.loginForResult(NewPosterFragment.this);
            }
        });
    }

    private void loadSuperscript(Long tabId) {
        if (HOME_TAB_ID.equals(tabId)) {
            PosterService2 bxPosterService = new PosterService2();
            manageRpcCall(bxPosterService.getSuperscript(), new ErrorHandlingSubscriber<String>() {

                @Override public void onSucceed(String json) {
                    if (json == null) {
                        return;
                    }
                    // A null or empty string leaves the list unchanged.
                    if (!TextUtils.isEmpty(json)) {
                        List<BXPoster> posters = posterAdapter.getAllList();
                        if (posters == null || posters.isEmpty()) return;

                        // The first adapter item, the home entry, gets a fixed name, a trade URL
                        // and the superscript text, then the whole grid is redrawn.
                        posters.get(0).setName("推荐首页图");
                        posters.get(0).setTradeUrl("推荐首页图");
                        posters.get(0).setSuperscript(json);

                        posterAdapter.notifyDataSetChanged();
                    }
                }

            });
        }
    }

    private void onPosterClick(View itemView, int pos) {
        // A copy, so removing the home entry below leaves the adapter's own list intact.
        List<BXPoster> bxPosters = new ArrayList<>();
        bxPosters.addAll(posterAdapter.getAllList());

        // Outside the home tab every item is a poster, so the whole list goes to the preview at
        // the tapped index.
        if (!HOME_TAB_ID.equals(tab.getPosterTabId())) {
            posterList.setBxPoster(bxPosters);
            NewPreviewPosterActivity.jumpTo(this, posterList, pos, tab.getPosterTabId());
            // Statistics are recorded after navigation, only for an index inside the list, with a
            // 1-based position.
            if (pos >= bxPosters.size()) return;
            BXPoster bxPoster = bxPosters.get(pos);
            BxsStatsUtils.recordClickEvent(tag, "list",
                    String.valueOf(bxPoster.getPosterId()), pos + 1);
        } else {
            if (pos == 0) {
                SignInRoutes.SignInMainRoutes.postcard(posterList, null).navigation();
                BxsStatsUtils.recordClickEvent(tag, "zdyhb");
            } else {
                // The home entry is dropped and the index shifted to match; a tap on item 3 opens
                // preview index 2 and records position 3.
                bxPosters.remove(0);
                pos--;
                posterList.setBxPoster(bxPosters);
                NewPreviewPosterActivity.jumpTo(this, posterList, pos, tab.getPosterTabId());
                if (pos >= bxPosters.size()) return;
                BXPoster bxPoster = bxPosters.get(pos);
                BxsStatsUtils.recordClickEvent(tag, "list",
                        String.valueOf(bxPoster.getPosterId()), pos + 1);
            }

        }
    }

    @Override protected void trackPageStart() {
        super.trackPageStart();
    }
}
