/*
 * Loads each section of the course home page with one request per method and pushes each result to
 * the attached GoodCourseView. Every RPC goes through manageRpcCallWithSubscriber with an
 * ErrorHandlingSubscriber whose onSucceed forwards the payload to a matching view refresh method.
 * Only onSucceed is overridden, so errors get the subscriber's default handling, except in
 * getTeacherVoice. The methods are independent and can be called in any order. getBanner,
 * getTeacherVoice and getRecentBuyInfo also write to GlobalPreferencesManager, which keeps the
 * banner, the teacher audio and the last-fetch timestamp between calls.
 */
package com.sollevia.course.goodcourse;

import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseFreeReceive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadCertPopupInfo;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfo;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseIndexPage570;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingWrapper;
import com.sollevia.bxs.model.excellentCourse.BXVideoLiveRollInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.api.BigContentApi;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;

public class GoodCoursePresenter extends ListPresenter<GoodCourseView, List<BXLLearningNewsInfo>> {

    /**
     * Skips the refresh when no view is attached, so an icon list that arrives after the view
     * detaches is dropped.
     */
    private void showCourseEntrance(List<BXIconInfo> bxIconInfos) {
        if (isViewAttached())
            getView().refreshCourseEntrance(bxIconInfos);
    }

    /**
     * getCourseEntrance 获取精品好课 课程入口图标配置
     */
    public void getCourseEntrance() {
        // Icons arrive through BXIconInfoManager's callback rather than an RPC subscriber, and
        // they pass through showCourseEntrance and its attachment check.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.CODE_10,
                bxIconInfos -> showCourseEntrance(bxIconInfos));
    }

    public void getBanner() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getPayCourseBanner(),
                new ErrorHandlingSubscriber<BXBanner>() {
                    @Override
                    public void onSucceed(BXBanner bxBanner) {
                        // Caches the banner in preferences before drawing it, so the stored copy
                        // matches the last banner received.
                        GlobalPreferencesManager.getInstance().getGoodCourseBanner().set(bxBanner);
                        getView().refreshBanner(bxBanner);
                    }
                });
    }


    /**
     * 获取中部Banner图
     */
    public void getCenterBanner(Context mContext) {
        // Requests the banner list of type CODE_122, filtered by the user's company id and by the
        // city code read through the given context; mContext is used only for that lookup.
        manageRpcCallWithSubscriber(new AppConfigService()
                        .getBannerList(TypeCodes.CODE_122,
                                BxSalesUserUtils.getCompanyId(),
                                BxSalesUserUtils.getCityCode(mContext)),
                new ErrorHandlingSubscriber<List<BXBanner>>() {
                    @Override
                    public void onSucceed(List<BXBanner> bxJumpInfoList) {
                        getView().refreshCenterBanner(bxJumpInfoList);
                    }
                });
    }

    /**
     * getMyCourse 我的课程 获取我的课程列表
     */
    public void getMyCourse() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getMyCourseList(),
                new ErrorHandlingSubscriber<List<BXJumpInfo>>() {
                    @Override
                    public void onSucceed(List<BXJumpInfo> bxJumpInfoList) {
                        getView().refreshMyCourse(bxJumpInfoList);
                    }
                });
    }

    /**
     * getLiveAnnounce 获取直播广告信息 获取跑马灯
     */
    public void getLiveAnnounce() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getVideoLiveRollInfoList(),
                new ErrorHandlingSubscriber<List<BXVideoLiveRollInfo>>() {
                    @Override
                    public void onSucceed(List<BXVideoLiveRollInfo> bxVideoLiveRollInfoList) {
                        getView().refreshLiveAnnounce(bxVideoLiveRollInfoList);
                    }
                });
    }

    /**
     * 获取大咖音频
     */
    public void getTeacherVoice() {
        manageRpcCallWithSubscriber(new BigContentApi().getHomePageList570(), new ErrorHandlingSubscriber<BXBigContentAudioHigherInfo>() {
            @Override
            public void onSucceed(BXBigContentAudioHigherInfo bigContentAudioHigherInfo) {
                // On success the audio info is cached first and then shown. This is the only
                // request here that also overrides onApiError.
                GlobalPreferencesManager.getInstance().getCourseTeacherVoice().set(bigContentAudioHigherInfo);
                getView().refreshTeacherVoice(bigContentAudioHigherInfo);
            }

            @Override
            public void onApiError(RpcApiError err) {
                // super.onApiError runs first, so the default error handling still happens. After
                // that, the cache and the view are both set to null, so neither keeps audio from
                // an earlier success, and refreshTeacherVoice has to accept null.
                super.onApiError(err);
                GlobalPreferencesManager.getInstance().getCourseTeacherVoice().set(null);
                getView().refreshTeacherVoice(null);
            }
        });
    }


    /**
     * 获取课程列表
     */
    public void getExcellentCourseList() {
        // The section list reaches the view as received, with no filtering or empty check here.
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getBXPayCourseIndexPage570(),
                new ErrorHandlingSubscriber<List<BXPayCourseIndexPage570>>() {
                    @Override
                    public void onSucceed(List<BXPayCourseIndexPage570> bxPayCourseIndexPage570List) {
                        getView().refreshExcellentCourseList(bxPayCourseIndexPage570List);
                    }
                });
    }

    /**
     * 获榜单
     */
    public void getCourseRanking() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getHotCourseRank(),
                new ErrorHandlingSubscriber<List<BXExcellentCoursePayCourse>>() {
                    @Override
                    public void onSucceed(List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourses) {
                        getView().refreshRanking(bxExcellentCoursePayCourses);
                    }
                });
    }

    /**
     * 获取免费领课
     */
    public void getFreeCourse() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getFreeReceiveCourseList(),
                new ErrorHandlingSubscriber<BXExcellentCourseFreeReceive>() {
                    @Override
                    public void onSucceed(BXExcellentCourseFreeReceive bxExcellentCourseFreeReceive) {
                        getView().refreshFreeCourse(bxExcellentCourseFreeReceive);
                    }
                });
    }

    /**
     * 获取大课级别tab
     */
    public void getExcellentCourseTab() {
        // Tab icons use the same BXIconInfo type as the course entrance, but they come from a
        // separate endpoint and go to refreshCourseTab.
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getSectionTabV570(),
                new ErrorHandlingSubscriber<List<BXIconInfo>>() {
                    @Override
                    public void onSucceed(List<BXIconInfo> bxIconInfos) {
                        getView().refreshCourseTab(bxIconInfos);
                    }
                });
    }

    /**
     * 获取升级必读课程
     */
    public void getExcellentCourseLessonList() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getLevelUpMustReadInfo(),
                new ErrorHandlingSubscriber<List<BXLevelUpMustReadInfo>>() {
                    @Override
                    public void onSucceed(List<BXLevelUpMustReadInfo> bxLevelUpMustReadInfos) {
                        getView().refreshExcellentCourseLessonList(bxLevelUpMustReadInfos);
                    }
                });
    }

    /**
     * 获取最近购买信息
     */
    public void getRecentBuyInfo() {
        // Sends the time of the last successful fetch, read from preferences, with the request.
        Long timeStamp = GlobalPreferencesManager.getInstance().getRecentBuyInfo().get();
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getRecentBuyInfoList(timeStamp), new ErrorHandlingSubscriber<List<BXJumpInfo>>() {
            @Override
            public void onSucceed(List<BXJumpInfo> bxJumpInfos) {
                // The timestamp advances only on success, so a failed call leaves it unchanged and
                // the next request repeats the same point. For example, a success at time T makes
                // the next request carry T.
                GlobalPreferencesManager.getInstance().getRecentBuyInfo().set(System.currentTimeMillis());
                getView().refreshMarqueeView(bxJumpInfos);
            }
        });
    }

    /**
     * 获取晨会
     */
    public void getDailyMeeting() {
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getTodayMorningMeetingInfoV514(),
                new ErrorHandlingSubscriber<BXTodayMorningMeetingWrapper>() {
                    @Override
                    public void onSucceed(BXTodayMorningMeetingWrapper bxTodayMorningMeetingWrapper) {
                        getView().refreshDailyMeeting(bxTodayMorningMeetingWrapper);
                    }
                });
    }

    /**
     * 获取证书弹框信息
     */
    public void requestCertificateDialogData() {
        // Success asks the view to open a dialog instead of refreshing a section, so each
        // successful call requests the dialog again.
        manageRpcCallWithSubscriber(new ExcellentCourseApi().getLevelUpMustReadCertPopupInfo(),
                new ErrorHandlingSubscriber<BXLevelUpMustReadCertPopupInfo>() {
                    @Override
                    public void onSucceed(BXLevelUpMustReadCertPopupInfo certPopupInfo) {
                        getView().showCertificateDialog(certPopupInfo);
                    }
                });
    }
}
