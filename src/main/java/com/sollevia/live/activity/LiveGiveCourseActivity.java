/*
 * Shows a paged list of live courseware share items loaded from the server, and opens the share
 * screen when handleMessage receives code 4097 with a share item. Paging state lives in pageIndex,
 * isFinal and isLoadingMore. initView sets them to page 1, and initData issues the first request
 * and installs the load-more handler. Each successful page advances pageIndex until the server
 * reports the last page, and a result of 1002 from a launched activity restarts loading from page
 * 1.
 */
package com.sollevia.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfoDto;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 赠送课件
 */

public class LiveGiveCourseActivity extends BaseActivity {

    @BindView(R.id.lv_live_give_course)
    ListView lvGiveCourse;
    @BindView(R.id.container_live_give_course_load_more)
    LoadMoreListViewContainer loadMore;

    private ProviderListAdapter adapter;

    /**
     * Next page to request. It starts at 1 and grows only after a non-final page loads.
     */
    private int pageIndex;
    /**
     * isFinal stops the load-more handler from requesting further pages. isLoadingMore decides
     * whether results are appended or shown as a first page, and how errors are displayed.
     */
    private boolean isFinal, isLoadingMore;


    /**
     * 启动直播赠送课件页面
     *
     * @param context 上下文
     */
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
    public void initData() {
        // Requests whatever pageIndex holds, so initView must already have set it to 1.
        loadShareInfo(pageIndex);
        loadMore.useDefaultFooter();
        loadMore.setLoadMoreHandler(loadMoreContainer -> {
            if (!isFinal) {
                isLoadingMore = true;
                loadShareInfo(pageIndex);
            }
        });
    }

    @Override
    public void initView() {
        isFinal = false;
        isLoadingMore = false;
        pageIndex = 1;

        titleBar.setCenterTitle(R.string.live_give_course_title);
        titleBar.setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        titleBar.showTitleBar();

        // The activity's handler is given to the adapter, so the adapter can post to handleMessage
        // below.
        adapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_live_give_course);
        lvGiveCourse.setAdapter(adapter);

        EmptyLayout emptyLayout = getEmptyView();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.live_give_course_nothing, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4097:
                // Only a BXVideoLiveShareInfo payload is acted on; any other object with this code
                // falls through to the base handler.
                if (msg.obj instanceof BXVideoLiveShareInfo) {
                    WybxRouter.GeneralShare.postcard(((BXVideoLiveShareInfo) msg.obj).getBxShareInfo(), ShareType.LIVE).navigation(this);
                }
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 reloads page 1 as a first page rather than as a loaded-more page.
        if (resultCode == 1002) {
            pageIndex = 1;
            isLoadingMore = false;
            loadShareInfo(pageIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isLoadingMore = false;
    }

    private void loadShareInfo(int pageIndex) {
        // The parameter shadows the field of the same name; the field itself is advanced in
        // onSucceed.
        manageRpcCall(new VideoLiveService3().getShareInfo(pageIndex), new ErrorHandlingSubscriber<BXVideoLiveShareInfoDto>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "getShareInfo onApiError: " + error.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more keeps the existing rows and shows a retry footer. A failed
                // first page hides the list and shows the error view.
                if (isLoadingMore) {
                    loadMore.loadMoreError(0, "加载失败，点击加载更多");
                } else {
                    loadMore.setVisibility(View.GONE);
                    setLoadDataError(null, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login is started for a result with request code 1001.
                LoginRouter.LoginRoute.postcard().navigation(LiveGiveCourseActivity.this, 1001);
            }

            @Override
            public void onSucceed(BXVideoLiveShareInfoDto result) {
                if (result != null) {
                    isFinal = result.getIsFinal();
                    // Reports success and whether more pages exist. For example, page 1 with
                    // isFinal false moves pageIndex to 2. A later page with isFinal true leaves
                    // pageIndex as is and makes the load-more handler do nothing.
                    loadMore.loadMoreFinish(false, !isFinal);
                    if (!isFinal) {
                        LiveGiveCourseActivity.this.pageIndex++;
                    }
                    if (result.getShareInfoList() != null && result.getShareInfoList().size() > 0) {
                        loadMore.setVisibility(View.VISIBLE);
                        setLoadDataSucceed(null);
                        // The adapter gets false for a loaded-more page and true for a first or
                        // reloaded page.
                        if (isLoadingMore) {
                            adapter.addAllAndNotifyChanged(result.getShareInfoList(), false);
                        } else {
                            adapter.addAllAndNotifyChanged(result.getShareInfoList(), true);
                        }
                    } else if (!isLoadingMore) {
                        // A null or empty first page hides the list and shows the no-data view.
                        loadMore.setVisibility(View.GONE);
                        setNoData(null, null);
                    }
                } else {
                    loadMore.setVisibility(View.GONE);
                    setNoData(null, null);
                }
            }
        });
    }

}
