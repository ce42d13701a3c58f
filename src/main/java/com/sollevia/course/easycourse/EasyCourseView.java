/*
 * Callback contract that the easy-course screen implements so that EasyCoursePresenter can push
 * loaded data and failures back to it. It extends ListView2 with a List<String> item type and adds
 * one refresh method per page section, plus login and failure hooks.
 */
package com.sollevia.course.easycourse;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingAdv;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.util.List;

/**
 * The isRefresh flag that dealRequestFail receives is the value the caller passed to
 * loadTrainingCategory, the only presenter load that calls it.
 */
public interface EasyCourseView extends ListView2<List<String>> {

    /**
     * The presenter calls this after a verification error, right after dealRequestFail, so
     * implementations receive both calls in that order.
     */
    void login();

    /**
     * 刷新Banner及直播
     * @param meetingTrainingAdv data
     */
    void refreshBannerAndLiveModule(BXMeetingTrainingAdv meetingTrainingAdv);

    /**
     *  刷新培训课程分类
     * @param classroomTypeInfos 培训课程分类
     */
    void refreshTrainingCategory(List<BXClassroomTypeInfo> classroomTypeInfos);

    /**
     * 刷新培训课程
     * @param trainingCourse
     */
    void refreshTrainingCourse(BXMeetingTrainingCourseIndex trainingCourse);

    /**
     * 刷新优选课程
     * @param excellentCourse
     */
    void refreshExcellentCourse(List<BXExcellentCoursePayCourseIndex> excellentCourse);

    /**
     * 刷新翻转直播视频
     * @param infoList
     */
    void refreshLiveModule(List<BXVideoLiveCourseInfo> infoList);

    /**
     * 刷新推荐教练
     * @param teacherList
     */
    void refreshRecommendTeacher(List<BXMeetingTrainingTeacher> teacherList);

    /**
     * 刷新导航Icon列表
     * @param iconList
     */
    void refreshIconList(List<BXIconInfo> iconList);

    /**
     * 刷新直播课程
     * @param liveCourseList
     */
    void refreshLiveCourse(List<BXEClassLive> liveCourseList);

    /**
     * 处理请求错误
     * @param isRefresh 是否刷新
     */
    void dealRequestFail(boolean isRefresh);
}
