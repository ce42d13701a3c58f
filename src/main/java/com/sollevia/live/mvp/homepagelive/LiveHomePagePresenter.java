/*
 * Drives the live personal center. It fetches personal info, the focus list and the order entry
 * through VideoLiveService3, handing each call to manageRpcCall with an ErrorHandlingSubscriber,
 * and passes results back through LiveHomePageView. Personal info fills the host fields that
 * onClickEvent reads later, so taps before the first successful load find them null and the
 * URL-based branches do nothing. Verification errors from either load send the view to phone
 * verification, and the view requests personal info again when that returns.
 */
package com.sollevia.live.mvp.homepagelive;
import com.sollevia.live.common.activity.homepagelive.LiveHomePageView;

import android.content.Intent;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.activity.LiveGiveCourseActivity;
import com.sollevia.live.activity.LiveMoreMyFocusActivity;
import com.sollevia.live.activity.LiveMyMeetingActivity;
import com.sollevia.live.activity.LivePrestigeActivity;
import com.sollevia.live.platform.subscription.RpcSubscriptionHolder;
import com.sollevia.live.mvp.livehistory.LiveHistoryListActivity;
import com.sollevia.live.common.activity.purchasecourse.MvpPurchaseCourseActivity;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;

import java.util.List;
import com.sollevia.live.R;

/**
 * 直播个人中心和直播购买课程页面控制器
 */

public class LiveHomePagePresenter extends RpcSubscriptionHolder {

    private static final String TAG = LiveHomePagePresenter.class.getSimpleName();

    /**
     * Used throughout for the Context, the display callbacks and navigation.
     */
    private LiveHomePageView view;

    /**
     * Filled by loadPersonalInfo and read by onClickEvent; they stay null until the first
     * successful load.
     */
    private String hostName;
    private String hostSex;
    private String logoImg;

    private Long weiCurrency;
    private String resume;
    private Long focusNum;
    private String grabUrl;
    private String detailUrl;
    private String liveOrderEntry;

    /**
     * True only after personal info arrives with a non-empty UUID; passed to
     * jumpToLiveInfoForResult as its last argument.
     */
    private boolean hostVerified = false;

    LiveHomePagePresenter(LiveHomePageView view) {
        this.view = view;
    }

    /**
     * 加载个人信息
     */
    void loadPersonalInfo() {
        manageRpcCall(new VideoLiveService3().getPersonalInfo(), new ErrorHandlingSubscriber<BXVideoLiveHostInfo>(view.context()) {
            @Override
            public void onSucceed(BXVideoLiveHostInfo result) {
                // A null result changes no field and calls no view method.
                if (result != null) {
                    hostName = result.getHostName();
                    hostSex = LiveUtils.getSexString(result.getSex());
                    logoImg = result.getLogoImg();

                    // A non-empty UUID marks a verified host, so the host fields are stored and
                    // shown. An empty UUID clears hostVerified and hides host-only rows, but host
                    // fields from an earlier load are left as they were.
                    if (!StringUtils.isEmpty(result.getUuid())) {
                        hostVerified = true;
                        weiCurrency = result.getWeiCurrency();
                        resume = result.getResume();
                        focusNum = result.getFocusNum();
                        detailUrl = result.getDetailUrl();
                        grabUrl = result.getGrabUrl();
                        view.showHostInfo(weiCurrency, resume, focusNum, grabUrl);
                    } else {
                        hostVerified = false;
                        view.hideHostInfo();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e(TAG, "getPersonalInfo apiError: " + apiError.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Lets the view end its pull-to-refresh display once the call is over.
                view.refreshPtrDisplay();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Sends the user to phone login; the fragment reloads personal info when login
                // reports success.
                view.jumpToVerifyPhone();
            }
        });
    }

    /**
     * 跳转到指定链接
     */
    void jumpToUrl(String url) {
        AppRouter.router.postcard(url).navigation(view.context());
    }

    /**
     * 查询关注列表
     */
    void loadFocusList() {
        manageRpcCall(new VideoLiveService3().getFocusList(),
                new ErrorHandlingSubscriber<List<BXVideoLiveFocusInfo>>(view.context()) {
            @Override
            public void onSucceed(List<BXVideoLiveFocusInfo> result) {
                // The count uses the full result size, before the view keeps only five entries.
                view.showFocusNum(result.size());
                view.showFocusList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e(TAG, "getFocusList apiError: " + apiError.getMessage());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                view.jumpToVerifyPhone();
            }
        });
    }

    /**
     * 跳转到购买课程页面
     */
    void jumpToPurchaseCourse() {
        Intent intent = new Intent(view.context(), MvpPurchaseCourseActivity.class);
        view.context().startActivity(intent);
    }

    /**
     * 获取直播课程预约入口
     */
    public void getVideoLiveOrderEntry() {
        manageRpcCall(new VideoLiveService3().getVideoLiveOrderEntry(), new ErrorHandlingSubscriber<String>(view.context()) {
            @Override
            public void onSucceed(String result) {
                liveOrderEntry = result;
                view.showLiveOrderEntry(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view gets an empty entry, while liveOrderEntry keeps its previous
                // value.
                view.showLiveOrderEntry("");
            }
        });
    }

    @SingleClick
    void onClickEvent(int id) {
        if (id == R.id.ll_live_personal_center_back) {
            view.finishActivity();
        } else if (id == R.id.ll_live_personal_center_info) {
            view.jumpToLiveInfoForResult(logoImg, hostName, hostSex, resume, hostVerified);
        } else if (id == R.id.rl_live_personal_center_focus) {
            PxStatsUtils.clickPxWoWdgzMore();
            LiveMoreMyFocusActivity.jumpTo(view.context());
        } else if (id == R.id.sl_grab_class_system) {
            if (!StringUtils.isEmpty(grabUrl)) {
                AppRouter.router.postcard(grabUrl).navigation(view.context());
                BxsStatsUtils.recordClickEvent(LiveHomePageFragment.class.getSimpleName(), "list", "qkxt");
            }
        } else if (id == R.id.rl_live_personal_center_course_give) {
            LiveGiveCourseActivity.jumpTo(view.context());
            BxsStatsUtils.recordClickEvent(LiveHomePageFragment.class.getSimpleName(), "list", "wzsdkc");
        } else if (id == R.id.tv_live_personal_center_my_page) {
            if (!StringUtils.isEmpty(detailUrl)) {
                AppRouter.router.postcard(detailUrl).navigation(view.context());
            }
        } else if (id == R.id.tv_live_personal_center_prestige) {
            LivePrestigeActivity.jumpTo(view.context());
        } else if (id == R.id.rl_live_personal_center_status_bar) {
            // 状态栏点击不做处理
        } else if (id == R.id.sl_live_history) {
            // The history list gets the page title, the host UUID from the view and a source
            // marker string.
            Intent orderIntent = LiveHistoryListActivity.makeHomePageHistoryListIntent(view.context()
                    , view.context().getResources().getString(R.string.live_home_page_history)
                    , view.getHostUUid()
                    , "from_live_history_list_activity_mine");
            view.context().startActivity(orderIntent);
            BxsStatsUtils.recordClickEvent(LiveHomePageFragment.class.getSimpleName(), "list", "zbls");
        } else if (id == R.id.sl_want_live) {
            view.jumpToWantLive();
            BxsStatsUtils.recordClickEvent(LiveHomePageFragment.class.getSimpleName(), "list", "wyzb");
        } else if (id == R.id.sl_my_meeting) {
            LiveMyMeetingActivity.jumpTo(view.context());
            BxsStatsUtils.recordClickEvent(LiveHomePageFragment.class.getSimpleName(), "list", "wdhy");
        }
    }

}
