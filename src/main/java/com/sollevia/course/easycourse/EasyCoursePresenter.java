/*
 * Loads the separate data blocks of the easy-course page and pushes each result to EasyCourseView.
 * Every method builds its own service object, starts one RPC through manageRpcCallWithSubscriber
 * and reacts in an ErrorHandlingSubscriber callback, so the loads are independent and may finish
 * in any order. Only loadTrainingCategory tells the view about failures; the other loads override
 * only onSucceed and leave errors to the subscriber's default handling.
 */
package com.sollevia.course.easycourse;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.constant.IconType;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.CommonIconRequestData;
import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingAdv;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.course.R;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.List;

class EasyCoursePresenter extends ListPresenter<EasyCourseView,List<String>> {

    /**
     * 用户报名课程
     * @param eClassId 在线课程ID
     */
    public void requestSignUp(Long eClassId){
        ExcellentCourseApi2 service = new ExcellentCourseApi2();
        // On success the online course list is reloaded so that it reflects the new sign-up, and
        // then a success toast is shown; the Integer result itself is not read.
        manageRpcCallWithSubscriber(service.signUpEClassLive(eClassId), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onSucceed(Integer integer) {
                loadLiveCourse();
                BxsToastUtils.showShortToast(R.string.easy_course_sign_up_success);
            }
        });
    }

    /**
     * 加载培训班分类
     */
    void loadTrainingCategory(boolean isRefresh){
        ExcellentCourseApi2 service = new ExcellentCourseApi2();
        // isRefresh is captured by the anonymous subscriber and passed back unchanged to
        // dealRequestFail, so the view knows which kind of load failed.
        manageRpcCallWithSubscriber(service.getClassroomTypeList(), new ErrorHandlingSubscriber<List<BXClassroomTypeInfo>>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                getView().dealRequestFail(isRefresh);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                getView().dealRequestFail(isRefresh);
            }

            @Override
            public void onSucceed(List<BXClassroomTypeInfo> bxClassroomTypeInfos) {
                getView().refreshTrainingCategory(bxClassroomTypeInfos);
            }

            // A verification error first runs the base handling, then reports the failure, and
            // then sends the user to log in through the view, in that order.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().dealRequestFail(isRefresh);
                getView().login();
            }
        });
    }

    /**
     * 加载Banner及直播列表
     */
    void loadBannerAndLive(){
        ExcellentCourseApi2 service = new ExcellentCourseApi2();
        // The whole BXMeetingTrainingAdv goes to the view in one call, which refreshes the banner
        // and the live section together.
        manageRpcCallWithSubscriber(service.getMeetingTrainingAdv(),new ErrorHandlingSubscriber<BXMeetingTrainingAdv>() {
            @Override
            public void onSucceed(BXMeetingTrainingAdv meetingTrainingAdv) {
                getView().refreshBannerAndLiveModule(meetingTrainingAdv);
            }
        });
    }

    /**
     * 培训班-直播 翻转视频
     */
    void loadLiveModule(){
        VideoLiveService3 service = new VideoLiveService3();
        // Uses VideoLiveService3 rather than ExcellentCourseApi2; the list reaches
        // refreshLiveModule as received.
        manageRpcCallWithSubscriber(service.getMeetingTrainingRollVideoLiveList(), new ErrorHandlingSubscriber<List<BXVideoLiveCourseInfo>>() {
            @Override
            public void onSucceed(List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfos) {
                getView().refreshLiveModule(bxVideoLiveCourseInfos);
            }
        });
    }


    /**
     * 课程推荐教师
     */
    void loadRecommendTeacher(){
        ExcellentCourseApi2 service = new ExcellentCourseApi2();
        // The teacher list passes straight through to the view, with no paging or filtering here.
        manageRpcCallWithSubscriber(service.teacherIndexList(), new ErrorHandlingSubscriber<List<BXMeetingTrainingTeacher>>() {
            @Override
            public void onSucceed(List<BXMeetingTrainingTeacher> bxMeetingTrainingTeachers) {
                getView().refreshRecommendTeacher(bxMeetingTrainingTeachers);
            }
        });
    }

    /**
     * 加载培训班课程导航栏ICon
     */
    void loadIconList(){
        AppConfigApi service = new AppConfigApi();
        CommonIconRequestData data = new CommonIconRequestData();
        // The request carries the IconType.CODE_16 type before it is sent, and the returned list
        // goes to refreshIconList unchanged.
        data.setType(IconType.CODE_16);
        manageRpcCallWithSubscriber(service.getCommonIconInfoList(data), new ErrorHandlingSubscriber<List<BXIconInfo>>() {
            @Override
            public void onSucceed(List<BXIconInfo> bxIconInfos) {
                getView().refreshIconList(bxIconInfos);
            }
        });
    }

    /**
     *  在线课程列表
     */
    void loadLiveCourse(){
        ExcellentCourseApi2 service = new ExcellentCourseApi2();
        // Also called from the success path of requestSignUp, so this list is fetched again after
        // each successful sign-up.
        manageRpcCallWithSubscriber(service.getEClassList(), new ErrorHandlingSubscriber<List<BXEClassLive>>() {
            @Override
            public void onSucceed(List<BXEClassLive> bxEClassLives) {
                getView().refreshLiveCourse(bxEClassLives);
            }
        });
    }

}
