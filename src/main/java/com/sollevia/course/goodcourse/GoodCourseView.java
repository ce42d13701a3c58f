/*
 * Declares the screen contract for the course home page, on top of the list contract that
 * ListView2 supplies for pages of learning news entries. Each page section, such as banners,
 * course tabs and entrances, the daily meeting, rankings, free and paid courses, live notices and
 * teacher audio, has its own method. Each method takes that section's model data so the section
 * can be redrawn without touching the others.
 */
package com.sollevia.course.goodcourse;

import com.sollevia.base.mvp.list.ListView2;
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

import java.util.List;

/**
 * The type argument fixes the list payload as a List of BXLLearningNewsInfo, so list loading hands
 * over whole lists rather than single items.
 */
public interface GoodCourseView extends ListView2<List<BXLLearningNewsInfo>> {
    void refreshBanner(BXBanner bxBanner);

    void refreshCenterBanner(List<BXBanner> bxBanners);

    void refreshCourseTab(List<BXIconInfo> bxIconInfos);

    void refreshCourseEntrance(List<BXIconInfo> bxIconInfos);

    void refreshMyCourse(List<BXJumpInfo> bxJumpInfos);

    void refreshDailyMeeting(BXTodayMorningMeetingWrapper bxTodayMorningMeetingWraper);

    void refreshMarqueeView(List<BXJumpInfo> bxJumpInfos);

    void refreshRanking(List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourses);

    void refreshFreeCourse(BXExcellentCourseFreeReceive bxExcellentCourseFreeReceive);

    void refreshExcellentCourseList(List<BXPayCourseIndexPage570> bxPayCourseIndexPage570s);

    void refreshExcellentCourseLessonList(List<BXLevelUpMustReadInfo> levelUpMustReadInfos);

    /**
     * Unlike the refresh methods, this one asks the view to pop up a certificate notice built from
     * the given popup info.
     */
    void showCertificateDialog(BXLevelUpMustReadCertPopupInfo certPopupInfo);

    void refreshLiveAnnounce(List<BXVideoLiveRollInfo> bxVideoLiveRollInfos);

    void refreshTeacherVoice(BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo);
}
