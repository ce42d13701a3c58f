/*
 * Carries the data for one row of the excellent-course list: an int type and a wide set of payload
 * fields, each exposed through a getter and setter. Nothing here ties a field to a type, so any
 * mix may be set, and unset fields stay null, 0 or false. Item views read the row back through the
 * getters; BookSelectionItem, for example, takes the mall good list from it. The row also holds
 * View.OnClickListener callbacks next to its data, so click handling travels with the row.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.view.View;

import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseFreeReceive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpLessonInfo;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfo;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseIndexPage570;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseTop;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo;
import com.sollevia.bxs.model.excellentCourse.BXVideoLiveRollInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.util.List;

public class ExcellentCourseModel {
    /**
     * Row kind: 0 when built with the no-argument constructor, otherwise the value passed to the
     * one-argument constructor or to setType.
     */
    private int type;
    private String currentMediaId;
    /**
     * Written through setExcellentCourseList and read through getBxPayCourseIndexPage570s, so
     * neither accessor's name matches the field or the other accessor.
     */
    private List<BXPayCourseIndexPage570> bxPayCourseIndexPage570List;
    private BXTodayMorningMeetingInfo dailyMeeting;

    private BXVideoLiveRollInfo liveAnnounce;

    /**
     * Primitive, so it defaults to 0 and an unset lesson index looks the same as index 0;
     * lastExcellentCourse likewise reads false until it is set.
     */
    private int lessonIndex;
    private boolean lastExcellentCourse;
    /**
     * Boxed, so it stays null until setTabId is called; code that unboxes it into a long without a
     * null check throws NullPointerException.
     */
    private Long tabId;

    private BXPayCourseTop rankingInfo;
    /**
     * Written by setCourseRankingInfo and read by getCourseRankingList, so search for both names
     * when tracing this list.
     */
    private List<BXExcellentCoursePayCourse> courseRankingList;

    private BXExcellentCoursePayCourse bxExcellentCoursePayCourse;
    /**
     * Reached through getMasterBxExcellentCoursePayCourse and setMasterBxExcellentCoursePayCourse,
     * whose names drop the List suffix even though they carry a list; bxExcellentCoursePayCourse
     * above is a separate single course.
     */
    private List<BXExcellentCoursePayCourse> masterBxExcellentCoursePayCourseList;
    /**
     * Plain int with no unit stated and no range check; it is 0 until set.
     */
    private int dividerHeight;
    private BXLevelUpLessonInfo levelUpLesson;
    private List<BXLevelUpMustReadInfo>  excellentCourseLessonList;
    private BXPayBookIndex bxPayBookIndex;

    private BXExcellentCourseFreeReceive freeCourseList;
    private BXLLearningNewsInfo bxlLearningNewsInfo;
    private BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo;
    /**
     * Its accessor pair is getBxIconInfo and setBxIconInfo and carries the whole list;
     * categoryIcons below is a separate list of the same element type with its own pair.
     */
    private List<BXIconInfo> bxIconInfoList;
    public List<BXIconInfo> getBxIconInfo() {return bxIconInfoList;}
    public void setBxIconInfo(List<BXIconInfo> bxIconInfo) {this.bxIconInfoList = bxIconInfo;}

    private List<BXIconInfo> categoryIcons;
    public List<BXIconInfo> getCategoryIcons() {return categoryIcons;}
    public void setCategoryIcons(List<BXIconInfo> categoryIcons) {this.categoryIcons = categoryIcons;}

    /**
     * Accessed as getBxJumpInfo and setBxJumpInfo; like the other list fields, the setter stores
     * the caller's list reference as given.
     */
    private List<BXJumpInfo> bxJumpInfoList;
    public List<BXJumpInfo> getBxJumpInfo() {return bxJumpInfoList;}
    public void setBxJumpInfo(List<BXJumpInfo> bxJumpInfo) {this.bxJumpInfoList = bxJumpInfo;}

    public BXBigContentAudioHigherInfo getBxBigContentAudioHigherInfo() {return bxBigContentAudioHigherInfo;}
    public void setBxBigContentAudioHigherInfo(BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo) {this.bxBigContentAudioHigherInfo = bxBigContentAudioHigherInfo;}

    public BXLLearningNewsInfo getBxlLearningNewsInfo() {return bxlLearningNewsInfo;}
    public void setBxlLearningNewsInfo(BXLLearningNewsInfo bxlLearningNewsInfo) {this.bxlLearningNewsInfo = bxlLearningNewsInfo;}

    /**
     * Accessed as getBxVideoLiveCourseInfo and setBxVideoLiveCourseInfo, which return and take the
     * whole list despite the singular names.
     */
    private List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList;
    public List<BXVideoLiveCourseInfo> getBxVideoLiveCourseInfo() {return bxVideoLiveCourseInfoList;}
    public void setBxVideoLiveCourseInfo(List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList) {this.bxVideoLiveCourseInfoList = bxVideoLiveCourseInfoList;}

    private BXTrainingCampCourseCover bxTrainingCampCourseCover;
    public BXTrainingCampCourseCover getBxTrainingCampCourseCover() {return bxTrainingCampCourseCover;}
    public void setBxTrainingCampCourseCover(BXTrainingCampCourseCover bxTrainingCampCourseCover) {this.bxTrainingCampCourseCover = bxTrainingCampCourseCover;}

    public int getDividerHeight() {return dividerHeight;}
    public void setDividerHeight(int dividerHeight) {this.dividerHeight = dividerHeight;}

    public BXPayBookIndex getBxPayBookIndex() {return bxPayBookIndex;}
    public void setBxPayBookIndex(BXPayBookIndex bxPayBookIndex) {this.bxPayBookIndex = bxPayBookIndex;}
    public BXExcellentCourseFreeReceive getFreeCourseList() { return freeCourseList;}
    public void setFreeCourseList(BXExcellentCourseFreeReceive freeCourseList) { this.freeCourseList = freeCourseList;}


    public List<BXExcellentCourseSectionTab> getBxExcellentCourseSectionTabList() {return bxExcellentCourseSectionTabList;}
    public void setBxExcellentCourseSectionTabList(List<BXExcellentCourseSectionTab> bxExcellentCourseSectionTabList) {this.bxExcellentCourseSectionTabList = bxExcellentCourseSectionTabList;}
    /**
     * Declared after its accessors. Java does not care about field order, so it behaves like the
     * other fields.
     */
    private List<BXExcellentCourseSectionTab> bxExcellentCourseSectionTabList;

    public List<BXBanner> getBottomBanners() {return bottomBanners;}
    public void setBottomBanners(List<BXBanner> bottomBanners) {this.bottomBanners = bottomBanners;}
    private List<BXBanner> bottomBanners;

    /**
     * Read by BookSelectionItem.refreshFromModel. Left null, or holding no goods, it makes that
     * row hide its book block.
     */
    private BXExcellentCourseMallGoodList bxExcellentCourseMallGoodList;
    public BXExcellentCourseMallGoodList getBxExcellentCourseMallGoodList() {return bxExcellentCourseMallGoodList;}
    public void setBxExcellentCourseMallGoodList(BXExcellentCourseMallGoodList bxExcellentCourseMallGoodList) {this.bxExcellentCourseMallGoodList = bxExcellentCourseMallGoodList;}
    private BXBanner bxBanner;
    public BXBanner getBxBanner() {return bxBanner;}
    public void setBxBanner(BXBanner bxBanner) {this.bxBanner = bxBanner;}

    /**
     * Header data for a module, normally built with ExcellentCourseModuleHead's four-argument
     * constructor and then stored here.
     */
    private ExcellentCourseModuleHead excellentCourseModuleHeadModel;
    /**
     * Boxed, so null means the level type was never set, unlike the int fields, which read 0 when
     * unset.
     */
    private Integer levelType;
    public Integer getLevelType() { return levelType;}
    public void setLevelType(Integer levelType) { this.levelType = levelType;}
    public String getCurrentMediaId() {return currentMediaId;}
    public void setCurrentMediaId(String currentMediaId) {this.currentMediaId = currentMediaId;}

    /**
     * Kept apart from onMoreClickListener. Setting one does not touch the other, so a row can
     * carry a URL, a listener, both or neither.
     */
    private String moreUrl;

    /**
     * The model only stores and returns this listener. It runs only if a view attaches it.
     */
    private View.OnClickListener onMoreClickListener;

    public View.OnClickListener getOnMoreClickListener() {return onMoreClickListener;}

    public void setOnMoreClickListener(View.OnClickListener onMoreClickListener) {this.onMoreClickListener = onMoreClickListener;}

    public Long getTabId() {return tabId;}

    public void setTabId(Long tabId) {this.tabId = tabId;}

    public int getType() {return type;}

    public void setType(int type) {this.type = type;}

    /**
     * Leaves type at 0 and every other field at its default, so all payloads must come through
     * setters.
     */
    public ExcellentCourseModel() { }

    /**
     * Sets only the row type; every payload field still starts null, 0 or false.
     */
    public ExcellentCourseModel(int modelType) {this.type = modelType;}

    public boolean isLastExcellentCourse() {return lastExcellentCourse;}

    public void setLastExcellentCourse(boolean lastExcellentCourse) {this.lastExcellentCourse = lastExcellentCourse;}

    public int getLessonIndex() {return lessonIndex;}

    public void setLessonIndex(int lessonIndex) {this.lessonIndex = lessonIndex;}

    public List<BXLevelUpMustReadInfo> getExcellentCourseLessonList() {return excellentCourseLessonList;}

    public void setExcellentCourseLessonList(List<BXLevelUpMustReadInfo> excellentCourseLessonList) {this.excellentCourseLessonList = excellentCourseLessonList;}

    public String getMoreUrl() {return moreUrl;}

    public void setMoreUrl(String moreUrl) {this.moreUrl = moreUrl;}

    public ExcellentCourseModuleHead getExcellentCourseModuleHeadModel() {return excellentCourseModuleHeadModel;}

    public void setExcellentCourseModuleHeadModel(ExcellentCourseModuleHead excellentCourseModuleHeadModel) {this.excellentCourseModuleHeadModel = excellentCourseModuleHeadModel;}

    public List<BXExcellentCoursePayCourse> getMasterBxExcellentCoursePayCourse() {return masterBxExcellentCoursePayCourseList;}

    public void setMasterBxExcellentCoursePayCourse(List<BXExcellentCoursePayCourse> masterBxExcellentCoursePayCourseList) {this.masterBxExcellentCoursePayCourseList = masterBxExcellentCoursePayCourseList;}

    public BXExcellentCoursePayCourse getBxExcellentCoursePayCourse() {return bxExcellentCoursePayCourse;}

    public void setBxExcellentCoursePayCourse(BXExcellentCoursePayCourse bxExcellentCoursePayCourse) {this.bxExcellentCoursePayCourse = bxExcellentCoursePayCourse;}

    public BXLevelUpLessonInfo getLevelUpLesson() {return levelUpLesson;}

    public void setLevelUpLesson(BXLevelUpLessonInfo levelUpLesson) {this.levelUpLesson = levelUpLesson;}

    public BXPayCourseTop getRankingInfo() {return rankingInfo;}
    public void setRankingInfo(BXPayCourseTop rankingInfo) {this.rankingInfo = rankingInfo;}

    public List<BXExcellentCoursePayCourse> getCourseRankingList() {return courseRankingList;}
    public void setCourseRankingInfo(List<BXExcellentCoursePayCourse> courseRankingList) {this.courseRankingList = courseRankingList;}

    public List<BXPayCourseIndexPage570> getBxPayCourseIndexPage570s() {return bxPayCourseIndexPage570List;}

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up through getBxPayCourseIndexPage570s.
     */
    public void setExcellentCourseList(List<BXPayCourseIndexPage570> excellentCourseList) {
        bxPayCourseIndexPage570List = excellentCourseList;
    }

    public BXVideoLiveRollInfo getLiveAnnounce() {return liveAnnounce;}
    public void setLiveAnnounce(BXVideoLiveRollInfo liveAnnounce) {this.liveAnnounce = liveAnnounce;}

    public BXTodayMorningMeetingInfo getDailyMeeting() {return dailyMeeting;}
    public void setDailyMeeting(BXTodayMorningMeetingInfo dailyMeeting) {this.dailyMeeting = dailyMeeting;}
}
