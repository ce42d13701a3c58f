/*
 * Backs the live personal center. It fetches host info, the follow list, the unclaimed course
 * count and the user's course series, each through manageRpcCall with a subscriber that updates
 * the view and sends verification errors to phone verification. getPersonalInfo also caches the
 * name, head URL, sex text, resume, counts and two URLs in fields. onClickEvent later reads those
 * fields to open the home page or the course-system page, or to pass profile data to the edit
 * screen. Follow and unfollow switch a dialog between its add and cancel states.
 */
package com.sollevia.wybx.module.livevideo.presenter;

import android.content.Intent;

import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.activity.LiveGiveCourseActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveMoreMyFocusActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveMyMeetingActivity;
import com.sollevia.wybx.module.livevideo.activity.LivePrestigeActivity;
import com.sollevia.wybx.module.livevideo.interf.ILivePersonalCenterMvpView;
import com.sollevia.wybx.module.livevideo.mvp.purchasecourse.MvpPurchaseCourseActivity;
import com.sollevia.wybx.module.livevideo.presenter.base.BasePresenter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播个人中心presenter
 */

public class LivePersonalCenterPresenter extends BasePresenter {
    /**
     * Tag used for every API-error log line in this class.
     */
    private static final String logTag = LivePersonalCenterPresenter.class.getSimpleName();

    private ILivePersonalCenterMvpView mvpView;

    /**
     * True only when the last personal info had a non-empty uuid; passed to the profile editor to
     * say whether host data exists.
     */
    private boolean hasHostInfo = false;
    private String hostName;//主持人昵称
    private String headImgUrl;//头像地址
    private String sexText;//性别
    /**
     * Boxed and null until host info with a uuid arrives; passed to the view as is.
     */
    private Long focusNum;//关注人数
    private Long weiCurrency;//微币
    private String resume;//个人简介
    /**
     * When later info has no uuid, only hasHostInfo is reset, so this and the other host fields
     * keep their earlier values.
     */
    private String detailUrl;//查看个人主页地址
    private String grabUrl;//直播课程体系地址

    public LivePersonalCenterPresenter(ILivePersonalCenterMvpView mvpView) {
        this.mvpView = mvpView;
    }

    /************************* 网络请求 start **********************/

    /**
     * 添加我的关注
     */
    public void setFocus(final String uuid) {
        // A one-element list, because setFocus takes a list; the same call serves the one-key
        // follow.
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);

        manageRpcCall(
                new RxIVideoLiveService().setFocus(uuids),
                new UiRpcSubscriber<Boolean>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        mvpView.showToast("添加关注失败");
                        LogUtils.e(logTag, "setFocus apiError: " + apiError.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Re-enables the add button when the call ends.
                        mvpView.enableDialogAddFocusBtn();//设置“添加关注”按钮为可用的
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // HTTP failures show a toast here; cancelFocus has no such override and leaves
                    // them to the default handling.
                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        mvpView.showToast("添加关注失败");
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        // On true, the add dialog closes and the cancel button is enabled; false
                        // only shows a toast.
                        if (result) {
                            mvpView.showToast(mvpView.context().getString(R.string.live_set_focus_success));
                            mvpView.hideDialogAddFocus();
                            mvpView.enableDialogCancelBtn();
                        } else {
                            mvpView.showToast("添加关注失败");
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }

    /**
     * 取消主播关注
     *
     * @param uuid 主播uuid
     */
    public void cancelFocus(final String uuid) {
        // The uuid is final so the callback can reopen the add dialog for the same host.
        manageRpcCall(
                new RxIVideoLiveService().setUnFocus(uuid),
                new UiRpcSubscriber<Boolean>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        mvpView.showToast("取消关注失败");
                        LogUtils.e(logTag, "setUnFocus apiError: " + apiError.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        mvpView.enableDialogCancelBtn();//设置“移除”按钮为可用的
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        if (result) {
                            // After a successful unfollow the add-follow dialog is shown for this
                            // host, so the user can follow again.
                            mvpView.showDialogAddFocus(uuid);
                        } else {
                            mvpView.showToast("取消关注失败");
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }

    /**
     * 获取我关注的直播列表
     */
    public void getFocusList() {
        manageRpcCall(
                new RxIVideoLiveService().getFocusList(),
                new UiRpcSubscriber<List<BXVideoLiveFocusInfo>>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        LogUtils.e(logTag, "getFocusList apiError: " + apiError.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveFocusInfo> List) {
                        // The count shown is the size of the returned list, not the focusNum field
                        // from host info.
                        mvpView.showFocusNum(List.size());//显示关注人数
                        mvpView.showFocusList(List);//显示关注的直播列表
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }

    /**
     * 获取当前用户（主播）的个人信息
     */
    public void getPersonalInfo() {
        manageRpcCall(
                new RxIVideoLiveService().getPersonalInfo(),
                new UiRpcSubscriber<BXVideoLiveHostInfo>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        LogUtils.e(logTag, "getPersonalInfo apiError: " + apiError.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Ends the pull-to-refresh display; this runs even when the info is null
                        // and nothing else changes.
                        mvpView.refreshPtrDisplay();//刷新结束，隐藏头布局
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSucceed(BXVideoLiveHostInfo personalInfo) {
                        // Null info leaves every field and the view as they were.
                        if (personalInfo != null) {
                            hostName = personalInfo.getHostName();
                            mvpView.showName(hostName);//显示用户昵称

                            //设置主播性别
                            sexText = UserUtils.getSexString(personalInfo.getSex());

                            //设置主播头像
                            headImgUrl = personalInfo.getLogoImg();
                            // An empty logo URL keeps whatever head image is already shown.
                            if (!StringExUtils.isEmpty(headImgUrl)) {
                                mvpView.showHeadImg(headImgUrl);
                            }

                            mvpView.showUserLv(personalInfo.getLv());//显示用户等级

                            // A non-empty uuid is the sign that the user is a host; it decides
                            // whether host details are shown or hidden.
                            if (!StringExUtils.isEmpty(personalInfo.getUuid())) {
                                hasHostInfo = true;
                                weiCurrency = personalInfo.getWeiCurrency();//用户微币
                                resume = personalInfo.getResume();//获取简介
                                focusNum = personalInfo.getFocusNum();//获取关注人数
                                detailUrl = personalInfo.getDetailUrl();//获取个人主页地址
                                grabUrl = personalInfo.getGrabUrl();

                                //有主播数据，显示主播信息
                                mvpView.showHostInfo(weiCurrency, resume, focusNum, grabUrl);
                            } else {
                                hasHostInfo = false;
                                mvpView.hideHostInfo();//隐藏主播信息
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }

    /**
     * 获取未领取的课程数量
     */
    public void getUnGetCourse() {
        manageRpcCall(
                new RxIVideoLiveService().unGetCourse(),
                new UiRpcSubscriber<Integer>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        LogUtils.e(logTag, "unGetCourse apiError: " + apiError.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSucceed(Integer courseNum) {
                        // -1 and null hide the badge; any other value, 0 included, shows it.
                        // Example: 3 gives (true, 3), -1 gives (false, -1), null gives (false,
                        // null).
                        if (courseNum != null) {
                            if (!courseNum.equals(-1)) {
                                mvpView.showAndHideUnGetCourseNum(true, courseNum);
                            } else {
                                mvpView.showAndHideUnGetCourseNum(false, courseNum);
                            }
                        } else {
                            mvpView.showAndHideUnGetCourseNum(false, courseNum);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }

    /**
     * 获取我的课程列表
     */
    public void getVideoLiveCourseSeriesListByUserId() {
        manageRpcCall(
                new RxIVideoLiveService().getVideoLiveCourseSeriesListByUserId(),
                new UiRpcSubscriber<List<BXVideoLiveCourseInfo>>(mvpView.context()) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        LogUtils.e(logTag, "getVideoLiveCourseSeriesListByUserId apiError: " + apiError.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveCourseInfo> courseInfos) {
                        // A null list leaves the shown list untouched; an empty list is still
                        // passed on.
                        if (courseInfos!=null){
                            mvpView.showCourseList(courseInfos);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }
    /************************* 网络请求 end **********************/

    /*********************** 点击事件处理 start **********************/
    /**
     * 跳转链接网页
     *
     * @param url 链接地址
     */
    public void jumpToCourseUrl(String url) {
        // The URL is passed on unchecked, unlike the my-page and course-system clicks, which skip
        // empty URLs.
        GeneralWebViewActivity.jumpTo(mvpView.context(), url);
    }

    /**
     * 跳转到购买课程界面
     */
    public void jumpToMoreCourse() {
        // Starts the purchase screen from the view's own context with a plain intent and no flags.
        Intent jumpToMvp = new Intent(mvpView.context(), MvpPurchaseCourseActivity.class);
        mvpView.context().startActivity(jumpToMvp);
    }

    /**
     * 界面按钮点击事件处理
     *
     * @param viewId
     */
    public void onClickEvent(int viewId) {
        // The back button is not filtered by the double-click guard; every other case here is.
        switch (viewId) {
            case R.id.ll_live_personal_center_back:
                mvpView.finishActivity();
                break;
            case R.id.tv_live_personal_center_my_page://查看我的主页
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    // detailUrl is null until personal info with a uuid has loaded, so this click
                    // does nothing before then.
                    if (!StringExUtils.isEmpty(detailUrl)) {
                        GeneralWebViewActivity.jumpTo(mvpView.context(), detailUrl);
                    }
                }
                break;
            case R.id.ll_live_personal_center_info://编辑个人资料（头像、昵称、性别和简介）
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    // Before getPersonalInfo succeeds these fields are null and hasHostInfo is
                    // false, and the editor receives them that way.
                    mvpView.jumpToLiveInfoForResult(headImgUrl, hostName, sexText, resume, hasHostInfo);
                }
                break;
            case R.id.tv_live_personal_center_prestige://直播威望
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    LivePrestigeActivity.jumpTo(mvpView.context());
                }
                break;
            case R.id.rl_live_personal_center_want_live://有意直播入口
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    mvpView.jumpToWantLive();
                }
                break;
            case R.id.rl_live_personal_center_course_system://直播课程体系入口
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    if (!StringExUtils.isEmpty(grabUrl)) {
                        GeneralWebViewActivity.jumpTo(mvpView.context(), grabUrl);
                    }
                }
                break;
            case R.id.rl_live_personal_center_meeting://我的开播单列表
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    // The stats event is recorded only when the click passes the guard, just
                    // before navigation.
                    LiveStatsUtils.clickMyMeeting(mvpView.context());
                    LiveMyMeetingActivity.jumpTo(mvpView.context());
                }
                break;
            case R.id.rl_live_personal_center_course_give://赠送课程列表
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    // Same order as the meeting entry: record the click, then open the list.
                    LiveStatsUtils.clickGiveCourse(mvpView.context());
                    LiveGiveCourseActivity.jumpTo(mvpView.context());
                }
                break;
            case R.id.rl_live_personal_center_focus://我关注的（关注列表）
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    LiveMoreMyFocusActivity.jumpTo(mvpView.context());
                }
                break;
        }
    }
    /*********************** 点击事件处理 end **********************/
}
