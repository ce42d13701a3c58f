/*
 * Pages through share info from VideoLiveService3.getShareInfo and shows the entries in a list
 * with a load-more footer. initView resets the paging state and attaches the adapter. initData
 * requests the current page and installs the load-more handler. Each response sets isLastPage from
 * the server's final flag and advances page when more remain. The items either replace the list or
 * are appended, depending on isLoadingMore. Message 4097 carrying share info opens the general
 * share screen. Result code 1002 restarts loading from page 1.
 */
package com.sollevia.live.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfoDto;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

public class LiveGiveCourseActivity extends BaseActivity {

    @BindView(R2.id.lv_live_give_course)
    ListView lvGiveCourse;

    @BindView(R2.id.container_live_give_course_load_more)
    LoadMoreListViewContainer loadMore;

    private ProviderListAdapter adapter;

    /**
     * Number of the next page to request. initView sets it to 1; the field default is 0 if
     * initData ran first. Example: page 1 arrives not final, page becomes 2, and the next
     * onLoadMore requests page 2.
     */
    private int page;

    /**
     * Copied from the response's final flag; while true, onLoadMore sends no request.
     */
    private boolean isLastPage;

    /**
     * True once a load-more request has started. It chooses append over replace and footer error
     * over full-screen error. It is cleared only in onActivityResult and onDestroy.
     */
    private boolean isLoadingMore;

    public LiveGiveCourseActivity() {
    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LiveGiveCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_give_course;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Only a BXVideoLiveShareInfo payload opens sharing, as type LIVE; any other obj is
            // ignored. Every message, this one included, still reaches the base handler below.
            case 4097:
                Object object = msg.obj;
                if (object instanceof BXVideoLiveShareInfo) {
                    BXVideoLiveShareInfo shareInfo = (BXVideoLiveShareInfo) object;
                    WybxRouter.GeneralShare
                            .postcard(shareInfo.getBxShareInfo(), ShareType.LIVE)
                            .navigation(this);
                }
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        loadShareInfo(page);

        loadMore.useDefaultFooter();
        // Called by the footer container when more rows are wanted; the container argument is not
        // used by onLoadMore.
        loadMore.setLoadMoreHandler((container) -> onLoadMore(container));
    }

    @Override
    public void initView() {
        // Reset of paging state before the first request.
        isLastPage = false;
        isLoadingMore = false;
        page = 1;

        titleBar.setCenterTitle(R.string.live_give_course_title);
        titleBar.setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        titleBar.showTitleBar();

        adapter = new ProviderListAdapter(LiveGiveCourseActivity.this, getHandler(), R.layout.item_live_give_course);
        lvGiveCourse.setAdapter(adapter);

        EmptyLayout emptyView = getEmptyView();
        // The base class may have no empty view, so the no-data text and image are set only when
        // one exists.
        if (emptyView != null) {
            emptyView.setNoDataResIds(R.string.live_give_course_nothing,
                    R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request whose result code is 1002 reloads from page 1 in replace mode. isLastPage is
        // left as is until the new response overwrites it.
        if (resultCode == 1002) {
            isLoadingMore = false;
            page = 1;
            loadShareInfo(page);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isLoadingMore = false;
    }

    private void loadShareInfo(int page) {
        VideoLiveService3 service3 = new VideoLiveService3();
        manageRpcCall(service3.getShareInfo(page), new ErrorHandlingSubscriber<BXVideoLiveShareInfoDto>(LiveGiveCourseActivity.this) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                LogUtils.e(LiveGiveCourseActivity.this.TAG, "getShareInfo onApiError: " + e.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page append keeps the existing rows and shows a tap-to-retry message in
                // the footer. A failed first load hides the list and shows the error view instead.
                if (isLoadingMore) {
                    loadMore.loadMoreError(0, "加载失败，点击加载更多");
                } else {
                    loadMore.setVisibility(View.GONE);
                    setLoadDataError(null, null);
                }
            }

            @Override
            public void onSucceed(BXVideoLiveShareInfoDto modelRestDto) {
                if (modelRestDto != null) {
                    // The footer is told there is more only when the page is not final. Example:
                    // isFinal false gives loadMoreFinish(false, true).
                    isLastPage = modelRestDto.getIsFinal();
                    loadMore.loadMoreFinish(false, !isLastPage);
                    if (!isLastPage) {
                        LiveGiveCourseActivity.this.page++;
                    }
                    if (modelRestDto.getShareInfoList() != null && modelRestDto.getShareInfoList().size() > 0) {
                        loadMore.setVisibility(View.VISIBLE);
                        setLoadDataSucceed(null);
                        // The flag passed is false while loading more and true for a first or
                        // reloaded page.
                        if (isLoadingMore) {
                            adapter.addAllAndNotifyChanged(modelRestDto.getShareInfoList(), false);
                        } else {
                            adapter.addAllAndNotifyChanged(modelRestDto.getShareInfoList(), true);
                        }
                        // Returning here skips the no-data handling, which is reached only for a
                        // null response or an empty or null list.
                        return;
                    }
                }
                // Reached for a null response or a null or empty list. Outside load-more the list is
                // hidden and the no-data view is shown.
                if (!isLoadingMore) {
                    loadMore.setVisibility(View.GONE);
                    setNoData(null, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login is started with request code 1001. onActivityResult ignores the request
                // code and checks only for result code 1002.
                LoginRouter.LoginRoute.postcard().navigation(LiveGiveCourseActivity.this, 1001);
            }
        });
    }

    private void onLoadMore(LoadMoreContainer container) {
        // When the last page has been reached, the call does nothing and isLoadingMore is left
        // unchanged.
        if (!isLastPage) {
            isLoadingMore = true;
            loadShareInfo(page);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
