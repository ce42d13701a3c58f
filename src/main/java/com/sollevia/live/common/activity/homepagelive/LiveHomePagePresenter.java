/*
 * Sits between LiveHomePageView and the video live service. loadHostInfo fetches the host's
 * personal profile, caches its fields and tells the view to show or hide host details; the open
 * methods navigate to related screens and record click stats. The cached grabUrl is shared state
 * read later by openGrabClass, so that action does nothing until a load has returned a non-empty
 * URL. RPC calls are handed to the base class's manageRpcCall.
 */
package com.sollevia.live.common.activity.homepagelive;

import android.content.Intent;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.common.activity.livehistory.LiveHistoryListActivity;
import com.sollevia.live.common.activity.purchasecourse.MvpPurchaseCourseActivity;
import com.sollevia.live.platform.subscription.RpcSubscriptionHolder;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

class LiveHomePagePresenter extends RpcSubscriptionHolder {
    private static final String logTag = LiveHomePagePresenter.class.getSimpleName();

    private LiveHomePageView view;

    /**
     * Last values from a successful load that had a non-empty uuid; old values stay if a later
     * load fails or returns no uuid.
     */
    private Long weiCurrency;
    private String resume;
    private Long focusNum;
    private String grabUrl;

    LiveHomePagePresenter(LiveHomePageView view) {
        this.view = view;
    }

    //获取主持人信息
    void loadHostInfo() {
        VideoLiveService3 service3 = new VideoLiveService3();
        manageRpcCall(service3.getPersonalInfo(), new ErrorHandlingSubscriber<BXVideoLiveHostInfo>() {
            @Override
            public void onSucceed(BXVideoLiveHostInfo bxVideoLiveHostInfo) {
                // A null response changes nothing, and a response with an empty uuid hides host
                // details; only a response with a uuid updates the cache and the view.
                if (bxVideoLiveHostInfo != null) {
                    if (!StringUtils.isEmpty(bxVideoLiveHostInfo.getUuid())) {
                        weiCurrency = bxVideoLiveHostInfo.getWeiCurrency();
                        resume = bxVideoLiveHostInfo.getResume();
                        focusNum = bxVideoLiveHostInfo.getFocusNum();
                        grabUrl = bxVideoLiveHostInfo.getGrabUrl();
                        view.showHostInfo(weiCurrency,resume,focusNum,grabUrl);
                    } else {
                        view.hideHostInfo();
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, asks the view to start phone verification; a successful
                // result there makes the fragment call loadHostInfo again.
                view.jumpToVerifyPhone();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(logTag, "getPersonalInfo apiError: " + error.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.refreshPtrDisplay();
            }
        });
    }

    void jumpToScheme(String jumpUrl) {
        BxsScheme.bxsSchemeJump(view.context(), jumpUrl);
    }

    void openPurchaseCourse() {
        Intent intent = new Intent(view.context(), MvpPurchaseCourseActivity.class);
        view.context().startActivity(intent);
    }

    void openMyMeeting() {
        LiveRouter.Meeting.postcard().navigation(view.context());
        // Stats use the fragment's name as a literal tag, with a short code for each action.
        BxsStatsUtils.recordClickEvent("LiveHomePageFragment", "list", "wdhy");
    }

    void openGrabClass() {
        if (!StringUtils.isEmpty(grabUrl)) {
            BxsScheme.bxsSchemeJump(view.context(), grabUrl);
            BxsStatsUtils.recordClickEvent("LiveHomePageFragment", "list", "qkxt");
        }
    }

    void openWantLive() {
        view.jumpToWantLive();
        BxsStatsUtils.recordClickEvent("LiveHomePageFragment", "list", "wyzb");
    }

    void openLiveHistory() {
        // The history intent is built from a title taken from resources, the host id from the view
        // and a fixed source tag.
        Intent intent = LiveHistoryListActivity.makeHomePageHistoryListIntent(
                view.context(),
                view.context().getResources().getString(R.string.live_home_page_history),
                view.getHostUUid(),
                "from_live_history_list_activity_mine"
        );
        view.context().startActivity(intent);
        BxsStatsUtils.recordClickEvent("LiveHomePageFragment", "list", "zbls");
    }
}
