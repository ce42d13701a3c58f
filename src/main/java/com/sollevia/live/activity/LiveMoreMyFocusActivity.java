/*
 * Shows the user's followed hosts, loaded from VideoLiveService3 into focusList and shown through
 * a ProviderListAdapter, with pull-to-refresh to reload the list. Tapping a row opens the host's
 * room in LiveAudienceActivity when the host is on video and has a room id. Otherwise it opens the
 * host's detail URL as a web route. Message 4098 on the activity's handler, which is also given to
 * the adapter, carries a row position to unfollow, and actionReady allows only one unfollow
 * request at a time. A login error sends the user to the login route, and a returned result of
 * 1002 either reloads the list or closes the page. On destroy a FoucsRefreshEvent is posted on the
 * default EventBus.
 */
package com.sollevia.live.activity;

import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R2;
import com.sollevia.wybx.module.livevideo.event.FoucsRefreshEvent;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 我的关注页面
 */
public class LiveMoreMyFocusActivity extends BaseActivity {

    /** 关注主播列表*/
    private List<BXVideoLiveFocusInfo> focusList = new ArrayList<>();
    /** 我的关注适配器 */
    private ProviderListAdapter<BXVideoLiveFocusInfo> focusAdapter;
    /** 我的关注列表*/
    @BindView(R2.id.lv_more_focus) ListView lvMoreFocus;
    /** 下拉刷新的控件*/
    @BindView(R2.id.ptr_display_live_more_focus) PtrFrameLayout ptrDisplay;
    /** 点击取消关注的位置*/
    private int clickPosition;
    /** 取消关注请求未在进行中的标记*/
    private boolean actionReady;

    @Override protected int getLayoutId() {
        return R.layout.activity_live_more_my_focus;
    }

    /**
     * Only message 4098 is handled here, and every message is still passed to the base class.
     */
    @Override protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4098:
                // msg.obj is cast straight to int, so the sender must put a boxed Integer row
                // position in it.
                clickPosition = (int) msg.obj;
                // The request is sent only when the position is inside the list and no other
                // unfollow is running; with 3 rows, position 3 fails 3 <= 2 and is ignored.
                if (null != focusList && actionReady && clickPosition <= focusList.size() - 1) {
                    // Cleared before the request and set back in the subscriber's onEnd, so taps
                    // during the request are dropped.
                    actionReady = false;
                    // The host uuid is read at tap time; onSucceed later looks the row up by this
                    // uuid, not by position.
                    cancelFocus(focusList.get(clickPosition).getHostInfo().getUuid());
                }
                break;
        }
        return super.handleMessage(msg);
    }

    @Override public void initData() {
        // Must be true before any unfollow can pass the guard in handleMessage.
        actionReady = true;
        loadFocusList();
    }

    @Override public void initView() {
        setCenterTitle(R.string.live_more_focus_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        // The activity's handler goes to the adapter, which is how row actions can reach
        // handleMessage.
        focusAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.live_more_focus_item);
        lvMoreFocus.setAdapter(focusAdapter);
        // focusList and the adapter hold the same rows in the same order, so the clicked position
        // indexes focusList directly.
        lvMoreFocus.setOnItemClickListener((parent, view, position, id) -> {
            BXVideoLiveFocusInfo bxVideoLiveFocusInfo = focusList.get(position);
            if (bxVideoLiveFocusInfo != null) {
                // A room is entered only when the host info exists, the host is on video and a
                // room id is present; any other case goes to the detail URL branch.
                if (bxVideoLiveFocusInfo.getHostInfo() != null && bxVideoLiveFocusInfo.getHostInfo().getIsOnVideo() && bxVideoLiveFocusInfo.getRoomId() != null) {
                    if (bxVideoLiveFocusInfo.getIsNeed()) {
                        // For a paid room, nothing happens when the point price is null.
                        Long needPoints = bxVideoLiveFocusInfo.getNeedPoints();
                        if (bxVideoLiveFocusInfo.getNeedPoints() != null) {
                            LiveAudienceActivity.jumpTo(LiveMoreMyFocusActivity.this, bxVideoLiveFocusInfo.getRoomId(), needPoints, false, bxVideoLiveFocusInfo.getHostInfo().getRoomImg());
                        }
                    } else {
                        // A free room is opened with -1L as the point value.
                        LiveAudienceActivity.jumpTo(LiveMoreMyFocusActivity.this, bxVideoLiveFocusInfo.getRoomId(), -1L, false, bxVideoLiveFocusInfo.getHostInfo().getRoomImg());
                    }
                } else {
                    // For a host who is not live, an empty or null detail URL means the tap does
                    // nothing.
                    if (bxVideoLiveFocusInfo.getHostInfo() != null) {
                        String detailUrl = bxVideoLiveFocusInfo.getHostInfo().getDetailUrl();
                        if (!StringUtils.isEmpty(detailUrl)) {
                            WebRoutes.CommonWebRoutes.postcard(detailUrl).navigation(LiveMoreMyFocusActivity.this);
                        }
                    }
                }
            }
        });
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(this.getApplication());
        // Adds 10 dp of padding above and below the refresh header.
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        // The header is also registered as a UI handler so it can follow the pull and refresh
        // states.
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header1) {
                // Pull-down is allowed only when lvMoreFocus is scrolled to its top, checked on
                // the list itself rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvMoreFocus, header1);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 500 ms after the pull, and the header closes in
                // loadFocusList's onEnd.
                ptrDisplay.postDelayed(() -> {
                    loadFocusList();
                }, 500);
            }
        });
    }

    @Override public boolean initializeTitleBar() {
        return true;
    }

    /**
     * 取消关注主播
     */
    private void cancelFocus(String uuid) {
        LogUtils.e(TAG, "uuid: " + uuid);
        // The progress dialog stays up until onEnd dismisses it, whatever the outcome.
        showProgressDialog(this);
        /*
            上传用户取消关注的主播信息
         */
        manageRpcCall(new VideoLiveService3().setUnFocus(uuid),
                new ErrorHandlingSubscriber<Boolean>(this) {

                    // An API error only logs and shows a toast; the row stays in the list.
                    @Override public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.e(TAG, "setUnFocus onApiError: " + error.getMessage());
                        showShortToast("取消关注失败");
                    }

                    @Override public void onSucceed(Boolean data) {
                        // A false result means the server refused, so the list is left unchanged.
                        if (data) {
                            // The row is found by host uuid because the list may have been reloaded
                            // or cleared during the request.
                            if (null != focusList) {
                                for (int i = 0; i < focusList.size(); i++) {
                                    BXVideoLiveFocusInfo info = focusList.get(i);
                                    if (info != null && info.getHostInfo() != null && uuid != null
                                            && uuid.equals(info.getHostInfo().getUuid())) {
                                        // Only the first row with this uuid is removed, and the
                                        // adapter is then given the whole list again.
                                        focusList.remove(i);
                                        focusAdapter.addAllAndNotifyChanged(focusList, true);
                                        break;
                                    }
                                }
                            }
                        } else {
                            //接口调用有问题
                            showShortToast("取消关注失败");
                        }
                    }

                    // Runs after every outcome, re-enabling unfollow and closing the dialog.
                    @Override public void onEnd() {
                        super.onEnd();
                        actionReady = true;
                        dismissProgressDialog();
                    }

                    @Override public void onVerifyError() {
                        super.onVerifyError();
                        // Login is opened without a request code here, unlike loadFocusList, which
                        // uses 1001.
                        LoginRouter.LoginRoute.postcard().navigation(LiveMoreMyFocusActivity.this);
                    }
                });
    }

    /**
     * 获取关注列表
     */
    private void loadFocusList() {
        // Called from initData, from pull-to-refresh and after a login result.
        manageRpcCall(new VideoLiveService3().getFocusList(),
                new ErrorHandlingSubscriber<List<BXVideoLiveFocusInfo>>(this) {

                    @Override public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.e(TAG, "getFocusList onApiError:" + error.getMessage());
                    }

                    @Override public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                    }

                    @Override public void onSucceed(List<BXVideoLiveFocusInfo> data) {
                        // The list is cleared first, so repeated refreshes replace the rows
                        // instead of adding to them.
                        focusList.clear();
                        focusList.addAll(data);
                        focusAdapter.addAllAndNotifyChanged(focusList, true);
                    }

                    @Override public void onVerifyError() {
                        super.onVerifyError();
                        // Request code 1001; the answer comes back through onActivityResult.
                        LoginRouter.LoginRoute.postcard().navigation(LiveMoreMyFocusActivity.this, 1001);
                    }

                    @Override public void onEnd() {
                        super.onEnd();
                        // Ends the pull-to-refresh animation after success or failure; the null
                        // check covers a callback that arrives after the views are gone.
                        if (ptrDisplay != null) ptrDisplay.refreshComplete();
                    }
                });
    }

    @Override public void onClick(View v) {

    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, LiveMoreMyFocusActivity.class));
    }

    @Override protected void onResume() {
        super.onResume();
        // Page timing for the analytics SDK starts here and ends in onPause.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1002 with extras is handled, and the request code is not checked. A true
        // isLogin reloads the list, and anything else closes the page.
        if (resultCode == 1002 && data != null) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadFocusList();
            } else {
                finish();
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        FoucsRefreshEvent event = new FoucsRefreshEvent();
        // Posted on every destroy, whether or not anything was unfollowed.
        EventBus.getDefault().post(event);
        focusList = null;
    }
}
