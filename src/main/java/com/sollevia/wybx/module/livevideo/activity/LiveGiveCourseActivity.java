/*
 * Shows a paged list of live share entries and opens the share screen for an entry that the list
 * adapter posts back through the activity's handler. initView resets the paging state and attaches
 * the adapter. initData requests page 1 and installs a load-more handler that requests the current
 * pageIndex until a response marks the last page. Each response updates isFinal and pageIndex,
 * then either replaces or appends the rows, or switches to the no-data or error layout. A result
 * code of 1002 from any activity started from here restarts paging at page 1.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfoDto;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.showshare.ShowShare;

public class LiveGiveCourseActivity extends BaseSwipeBackActivity {
    @BindView(R.id.lv_live_give_course)
    ListView lvGiveCourse;

    @BindView(R.id.container_live_give_course_load_more)
    LoadMoreListViewContainer loadMore;

    /**
     * Next page to request, starting at 1; it only advances after a successful response that is
     * not the last page.
     */
    private int pageIndex;
    /**
     * Taken from each response; once true, the load-more handler stops issuing requests.
     */
    private boolean isFinal;
    private BaseListAdapter shareAdapter;
    /**
     * True from the first load-more request until onActivityResult or onDestroy clears it; it
     * decides whether rows append or replace, and whether a failure shows in the footer or as the
     * full-page error.
     */
    private boolean isLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_give_course;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initView() {
        isFinal = false;
        isLoadingMore = false;
        pageIndex = 1;
        titleBar.setCenterTitle(getString(R.string.live_give_course_title), 0, null);
        titleBar.setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        titleBar.showTitleBar();

        // The adapter receives the activity's handler, which is how a tapped row's data reaches
        // handleMessage.
        shareAdapter = new BaseListAdapter<BXVideoLiveShareInfo>(this, getHandler(), R.layout.item_live_give_course);
        lvGiveCourse.setAdapter(shareAdapter);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.live_give_course_nothing, R.mipmap.icon_empty_view_no_data_text);
        }
    }

    @Override
    public void initData() {
        loadShareInfo(pageIndex);
        loadMore.useDefaultFooter();
        loadMore.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                if (!isFinal) {
                    // The flag is set before the call so that onSucceed appends this page and
                    // onError reports in the footer.
                    isLoadingMore = true;
                    loadShareInfo(pageIndex);
                }
            }
        });
    }

    /**
     * 加载分享信息
     *
     * @param page 加载页数
     */
    private void loadShareInfo(int page) {
        VideoLiveService3 videoLiveApi = new VideoLiveService3();
        manageRpcCall(videoLiveApi.getShareInfo(page), new ErrorHandlingSubscriber<BXVideoLiveShareInfoDto>(this) {
            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(pageName, "getShareInfo onApiError: " + error.getMessage());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(LiveGiveCourseActivity.this);
            }

            @Override
            public void onSucceed(BXVideoLiveShareInfoDto bxVideoLiveShareInfoDto) {
                if (bxVideoLiveShareInfoDto != null) {
                    isFinal = bxVideoLiveShareInfoDto.getIsFinal();
                    // The second argument is true only while more pages remain, so the footer
                    // stops offering load-more after the final page.
                    loadMore.loadMoreFinish(false, !isFinal);
                    // Example: page 1 comes back not final, so pageIndex becomes 2 and the next
                    // load-more asks for page 2; a final page leaves pageIndex unchanged.
                    if (!isFinal) {
                        pageIndex++;
                    }
                    if (bxVideoLiveShareInfoDto.getShareInfoList() != null && bxVideoLiveShareInfoDto.getShareInfoList().size() > 0) {
                        loadMore.setVisibility(View.VISIBLE);
                        setLoadDataSucceed(null);
                        // A load-more page is added with false; a first or refreshed page is added
                        // with true.
                        if (isLoadingMore) {
                            shareAdapter.addAllAndNotifyChanged(bxVideoLiveShareInfoDto.getShareInfoList(), false);
                        } else {
                            shareAdapter.addAllAndNotifyChanged(bxVideoLiveShareInfoDto.getShareInfoList(), true);
                        }
                    } else if (!isLoadingMore) {
                        loadMore.setVisibility(View.GONE);
                        setNoData(null, null);
                    }
                } else {
                    loadMore.setVisibility(View.GONE);
                    setNoData(null, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A load-more failure keeps the existing rows and puts a retry message in the
                // footer; a first-load failure hides the list and shows the error layout.
                if (isLoadingMore) {
                    loadMore.loadMoreError(0, "加载失败，点击加载更多");
                } else {
                    loadMore.setVisibility(View.GONE);
                    setLoadDataError(null, null);
                }
            }
        });
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // A message whose what is 4097 opens the share screen only when its obj is a
        // BXVideoLiveShareInfo; every message, handled or not, is then passed on to the
        // superclass.
        switch (msg.what) {
            // 携带 BXVideoLiveShareInfo 的消息：打开分享
            case 4097:
                if (msg.obj instanceof BXVideoLiveShareInfo) {
                    BXVideoLiveShareInfo bxVideoLiveShareInfo = (BXVideoLiveShareInfo) msg.obj;
                    ShowShare.jumpTo(this, bxVideoLiveShareInfo.getBxShareInfo(), ShareType.LIVE);
                }
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resetting isLoadingMore and pageIndex makes the reload replace the list with page 1
        // instead of appending to it.
        if (resultCode == 1002) {
            isLoadingMore = false;
            pageIndex = 1;
            loadShareInfo(pageIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isLoadingMore = false;
    }

    /**
     * Starts the screen with no extras; all of its data comes from the paged request.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LiveGiveCourseActivity.class);
        context.startActivity(intent);
    }

}
