/*
 * Mutable holder for the audio course detail screen's state: course and lesson models, the loaded
 * comment list, playback and tab positions, and several flags. Every field has a plain getter and
 * setter with no validation or side effects, and only type is required, by the constructor.
 */
package com.sollevia.course.courseaudiodetail;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;

import java.util.List;

public class CourseAudioDetailState {
    /**
     * The getter and setter pass this list reference through as is, so a caller that changes the
     * list it got also changes this state.
     */
    private List<BXExcellentCourseComment> bxExcellentCourseCommentList;
    private BXExcellentCoursePayCourseRes bxExcellentCoursePayCourseRes;
    private BXExcellentCoursePayLesson bxExcellentCoursePayLesson;
    /**
     * Primitive long, so an unset course id reads as 0 rather than null, unlike the Long ids the
     * presenter passes around.
     */
    private long courseId;
    private boolean canComment;
    private String lastListenMediaId;
    /**
     * tabIndex, type, errorType and audioListPosition are plain ints with no range check, so any
     * value a setter receives, negatives included, is stored unchanged.
     */
    private int tabIndex;
    private int type;
    private int errorType;
    private int audioListPosition;
    private boolean teacher;
    private String updateInfo;
    private boolean last;
    private boolean pay;
    private double score;

    /**
     * type is the only constructor argument; every other field starts at its Java default (null,
     * 0, false or 0.0) until its setter is called, and type can still change later through
     * setType.
     */
    public CourseAudioDetailState(int type) {
        this.type = type;
    }

    public int getAudioListPosition() {
        return audioListPosition;
    }

    public List<BXExcellentCourseComment> getBxExcellentCourseCommentList() {
        return bxExcellentCourseCommentList;
    }

    public BXExcellentCoursePayCourseRes getBxExcellentCoursePayCourseRes() {
        return bxExcellentCoursePayCourseRes;
    }

    public BXExcellentCoursePayLesson getBxExcellentCoursePayLesson() {
        return bxExcellentCoursePayLesson;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getLastListenMediaId() {
        return lastListenMediaId;
    }

    public double getScore() {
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

    public boolean isCanComment() {
        return canComment;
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

    public void setAudioListPosition(int audioListPosition) {
        this.audioListPosition = audioListPosition;
    }

    public void setBxExcellentCourseCommentList(List<BXExcellentCourseComment> bxExcellentCourseCommentList) {
        this.bxExcellentCourseCommentList = bxExcellentCourseCommentList;
    }

    public void setBxExcellentCoursePayCourseRes(BXExcellentCoursePayCourseRes bxExcellentCoursePayCourseRes) {
        this.bxExcellentCoursePayCourseRes = bxExcellentCoursePayCourseRes;
    }

    public void setBxExcellentCoursePayLesson(BXExcellentCoursePayLesson bxExcellentCoursePayLesson) {
        this.bxExcellentCoursePayLesson = bxExcellentCoursePayLesson;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setLastListenMediaId(String lastListenMediaId) {
        this.lastListenMediaId = lastListenMediaId;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setScore(double score) {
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
}
