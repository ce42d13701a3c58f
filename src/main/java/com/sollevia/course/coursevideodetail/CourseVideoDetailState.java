/*
 * Mutable holder of per-screen state for the course video detail page. It keeps the video type
 * given at construction, selections such as tab index and video list position, flags for paid,
 * teacher and last, and loaded data such as the lesson, related courses and comments. It has no
 * logic: each field has a plain getter and setter. Object fields stay null and primitives stay
 * zero or false until a setter runs.
 */
package com.sollevia.course.coursevideodetail;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;

import java.util.List;

public class CourseVideoDetailState {
    private int type;//视频类型

    private String lastPlayVideoId;//最后一个播放的视频id
    private String updateInfo;//更新信息
    private boolean pay;//是否购买
    private boolean last;//是否是最后一个
    private int errorType;//错误类型
    private int tabIndex;//当前选中的tab index

    /**
     * courseId is a boxed Long that stays null until setCourseId is called, so unboxing it early
     * throws.
     */
    private Long courseId;//课程id
    /**
     * score is likewise a boxed Double and null by default.
     */
    private Double score;//分数

    private BXExcellentCoursePayLesson mBXExcellentCoursePayLesson;//视频详情
    private BXExcellentCoursePayCourseRes mBXExcellentCoursePayCourseRes;//你可能也喜欢
    private List<BXExcellentCourseComment> mBXExcellentCourseCommentList;//精彩留言

    /**
     * type is the only value required up front, and it can still be replaced later through
     * setType.
     */
    public CourseVideoDetailState(int type) {
        this.type = type;
    }

    /**
     * The stored list reference is returned as is, so changes made by the caller alter this state.
     */
    public List<BXExcellentCourseComment> getBxExcellentCourseCommentList() {
        return mBXExcellentCourseCommentList;
    }

    public BXExcellentCoursePayCourseRes getBxExcellentCoursePayCourseRes() {
        return mBXExcellentCoursePayCourseRes;
    }

    public BXExcellentCoursePayLesson getBxExcellentCoursePayLesson() {
        return mBXExcellentCoursePayLesson;
    }

    public Long getCourseId() {
        return courseId;
    }

    /**
     * dividerHeight is declared at the end of the class; methods may use a field before its
     * declaration.
     */
    public int getDividerHeight() {
        return dividerHeight;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getLastPlayVideoId() {
        return lastPlayVideoId;
    }

    public Double getScore() {
        return score;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getType() {
        return type;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public int getVideoListPosition() {
        return videoListPosition;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isPay() {
        return pay;
    }

    public boolean isTeacher() {
        return teacher;
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public void setBxExcellentCourseCommentList(List<BXExcellentCourseComment> bxExcellentCourseCommentList) {
        mBXExcellentCourseCommentList = bxExcellentCourseCommentList;
    }

    public void setBxExcellentCoursePayCourseRes(BXExcellentCoursePayCourseRes bxExcellentCoursePayCourseRes) {
        mBXExcellentCoursePayCourseRes = bxExcellentCoursePayCourseRes;
    }

    public void setBxExcellentCoursePayLesson(BXExcellentCoursePayLesson bxExcellentCoursePayLesson) {
        mBXExcellentCoursePayLesson = bxExcellentCoursePayLesson;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setLastPlayVideoId(String lastPlayVideoId) {
        this.lastPlayVideoId = lastPlayVideoId;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setVideoListPosition(int videoListPosition) {
        this.videoListPosition = videoListPosition;
    }

    /**
     * These three fields are declared after the methods but still start as false and 0 until set.
     */
    private boolean teacher;// 是否为老师
    private int videoListPosition;
    private int dividerHeight;
}
