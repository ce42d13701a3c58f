/*
 * Shows one user's short videos as a paged two-column grid with a load-more footer. The user id
 * goes from newInstance through the arguments into userUuid. pageIndex is the only paging state:
 * onLoadMore advances it, loadData passes it with userUuid to the presenter, and a failed
 * load-more steps it back. Results come back through the view callbacks. showLoadSucceed drives
 * the footer and the empty or content state, and setListData feeds the adapter. Tapping a cell
 * opens the player with the whole list and logs a click.
 */
package com.sollevia.bigcontent.homepage.homepagevideo;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.LoginRouter;

public class HomePageVideoFragment extends BaseMvpFragment<HomePageVideoView, HomePageVideoPresenter> implements HomePageVideoView {
    @BindView(R2.id.srl_homepage_list) BxsSmartRefreshLayout srlList;
    private HomePageVideoPresenter presenter;
    /**
     * Read from the "uuid" argument in onContentViewCreated, and stays null when the fragment has
     * no arguments.
     */
    private String userUuid;

    private CommonRvAdapter<BXShortVideoInfo> adapter;
    /**
     * Zero-based page to request. The presenter treats any value above zero as a load-more.
     */
    private int pageIndex = 0;

    /**
     * Stores the id under the same "uuid" key that onContentViewCreated reads back.
     */
    public static HomePageVideoFragment newInstance(String uuid){
        HomePageVideoFragment fragment = new HomePageVideoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void onVideoClick(View view, int position){
        SignInRoutes.ShortVideoPlayRoutes.postcardForResult(this, 4660, position, adapter.getAllList(), true, -1, null, null);
        // The player is started before this check, so the check guards only the stats call, which
        // logs the tapped video id together with the profile's uuid.
        if (adapter.getItem(position) != null) {
            Map<String, String> customPair = new HashMap<>(1);
            customPair.put("uuid", userUuid);
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(adapter.getItem(position).getVideoId()), -1 , customPair);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request so the presenter sees page > 0 and treats it as a load-more.
        pageIndex += 1;
        loadData(false);
    }

    private void onRetryClick(View view) {
        // Retries with the current pageIndex, so a failed first load asks for page 0 again.
        loadData(false);
    }

    @Override
    public HomePageVideoPresenter createPresenter() {
        return new HomePageVideoPresenter();
    }

    @Override
    public HomePageVideoView getMvpView() {
        return this;
    }

    @Override
    public HomePageVideoPresenter getPresenter() {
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
    public void loadData(boolean pull) {
        // Does nothing until setPresenter has supplied a presenter.
        if (presenter != null) {
            if (pull) {
                // A pull restarts from page 0, so after pages 0 to 2 have been shown the next pull
                // requests page 0 again.
                pageIndex = 0;
            }
            presenter.loadListDetail(pull, userUuid, pageIndex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the login screen opened from showLoadError on return code 3. After a
        // successful login (result 1002 with isLogin true), the same page is requested again.
        if (requestCode == 1) {
            if (resultCode == 1002) {
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    loadData(false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset so a recreated view starts from the first page rather than from the last page
        // loaded.
        pageIndex = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXShortVideoPage bxShortVideoPage, boolean isRefresh) {
        if (bxShortVideoPage != null) {
            // The adapter's second argument is false for a refresh and true otherwise. A null page
            // leaves the list untouched.
            adapter.addAllAndNotifyChanged(bxShortVideoPage.getShortVideoInfoList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(HomePageVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }


    @Override
    public void showLoadError(Throwable e, boolean isFirstPage, boolean isLoadMore) {
        // A failed load-more closes the footer as failed and steps pageIndex back; other failures
        // show the error layout with a retry.
        if (isLoadMore) {
            srlList.finishLoadMore(false);
            // Undoing the increment from onLoadMore makes the next load-more ask for the same page
            // again.
            pageIndex -= 1;
        } else {
            setLoadDataError(null, this::onRetryClick);
        }

        if (e instanceof RpcApiError) {
            if (((RpcApiError) e).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXShortVideoPage shortVideoPage, boolean isFirstPage, boolean isLoadMore) {
        // On a non-load-more request, a null page or an empty list shows the no-data state and
        // skips the footer update.
        if ((!isLoadMore && (shortVideoPage == null || shortVideoPage.getShortVideoInfoList() == null || shortVideoPage.getShortVideoInfoList().isEmpty()))) {
            setNoData(null, null);
            return;
        }

        List<BXShortVideoInfo> videoInfoList = shortVideoPage.getShortVideoInfoList();

        boolean isFinal = shortVideoPage.getIsFinal();
        // Passes the page's final flag to the footer.
        srlList.loadMoreFinish(isFinal);
        if (!isLoadMore) {
            if (videoInfoList != null && !videoInfoList.isEmpty()) {
                setLoadDataSucceed(null);
            } else {
                setNoData(null, null);
            }
        }
    }

    @Override
    public void showLoading(boolean isFirstPage, boolean isLoadMore) {
        // This method shows nothing for first-page or load-more requests.
        if (!isLoadMore && !isFirstPage) {
            setLoading(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();

        if (args != null) {
            userUuid = args.getString("uuid");
            // Pull-to-refresh is turned off whenever arguments exist, so paging then goes only
            // through load-more.
            srlList.setEnableRefresh(false);
        }

        srlList.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_video_list_item, getHandler());

        srlList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        srlList.setAdapter(adapter);
        srlList.getRecyclerView().setBackgroundColor(Color.WHITE);
        // Guarded so that the spacing decoration is added only once if this runs again on the same
        // RecyclerView, where a second decoration would add its offsets again.
        if (srlList.getRecyclerView().getItemDecorationCount() == 0) {
            srlList.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Even positions are the left column. Position 0 gets 15dp left, 15dp top, 8dp
                    // right and 9dp bottom. Position 3 gets 8dp left, 0 top, 15dp right and 9dp
                    // bottom. This gives 15dp outer edges and a 16dp gap between the columns, the
                    // same 30dp and 16dp that HomePageVideoItem subtracts when it sizes its card.
                    int position = parent.getChildAdapterPosition(view);
                    // 两列网格：按左右列设置间距，第一行额外留出顶部间距
                    if (position % 2 == 0) {
                        if (position < 2) {
                            outRect.set(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(8), SizeUtils.dp2px(9));
                        } else {
                            outRect.set(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(8), SizeUtils.dp2px(9));
                        }
                    } else {
                        if (position < 2) {
                            outRect.set(SizeUtils.dp2px(8), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(9));
                        } else {
                            outRect.set(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(15), SizeUtils.dp2px(9));
                        }
                    }
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }
            });
        }
        adapter.setOnItemClickListener(this::onVideoClick);

        getEmptyLayout().enableNestedScroll();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
