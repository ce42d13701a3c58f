/*
 * Mutable bean carrying the data for one entry of an easy-course listing: an int type, a mix of
 * payload objects and lists, an optional heading, and divider size and colour. Every accessor only
 * reads or writes its field, with no checks or derived values, so any mix of fields may be set and
 * any unset one reads as null, zero or false. Lists are stored and returned as the very instance
 * passed in, so a change made through one holder shows up through the other.
 */
package com.sollevia.course.easycourse.model;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourse;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes each non-null field, so every object placed here, including
 * the heading and whatever it holds, must itself be serializable or writeObject throws
 * NotSerializableException.
 */
public class EasyCourseModel implements Serializable {

    /**
     * Plain int with no checks; nothing here ties its value to which payload fields are filled, so
     * callers agree on that themselves. Defaults to 0 when never set.
     */
    private int type;
    private BXMeetingTrainingTeacher bxMeetingTrainingTeacher;
    private List<BXBanner> bxBannerList;
    private BXMeetingTrainingCourse bxMeetingTrainingCourse;
    private EasyCourseHeaderModel easyCourseHeaderModel;
    /**
     * Defaults to 0 and is stored as given, negative values included.
     */
    private int trainingIndex;
    private List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList;
    private BXEClassLive bxeClassLive;
    private BXJumpInfo bxJumpInfo;
    private BXClassroomTypeInfo bxClassroomTypeInfo;
    private BXExcellentCoursePayCourseIndex bxExcellentCoursePayCourseIndex;
    private List<BXIconInfo> iconInfoList;
    /**
     * Starts false until setDefaultTrainingCourse is called.
     */
    private boolean defaultTrainingCourse;
    /**
     * Divider height and colour are raw ints stored without conversion or range checks; both read
     * 0 until set.
     */
    private int dividerHeight;
    private int dividerColor;

    public List<BXBanner> getBxBannerList() {
        return bxBannerList;
    }

    public BXClassroomTypeInfo getBxClassroomTypeInfo() {
        return bxClassroomTypeInfo;
    }

    public BXExcellentCoursePayCourseIndex getBxExcellentCoursePayCourseIndex() {
        return bxExcellentCoursePayCourseIndex;
    }

    public BXJumpInfo getBxJumpInfo() {
        return bxJumpInfo;
    }

    public BXMeetingTrainingCourse getBxMeetingTrainingCourse() {
        return bxMeetingTrainingCourse;
    }

    public BXMeetingTrainingTeacher getBxMeetingTrainingTeacher() {
        return bxMeetingTrainingTeacher;
    }

    public List<BXVideoLiveCourseInfo> getBxVideoLiveCourseInfoList() {
        return bxVideoLiveCourseInfoList;
    }

    public BXEClassLive getBxeClassLive() {
        return bxeClassLive;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public EasyCourseHeaderModel getEasyCourseHeaderModel() {
        return easyCourseHeaderModel;
    }

    public List<BXIconInfo> getIconInfoList() {
        return iconInfoList;
    }

    public int getTrainingIndex() {
        return trainingIndex;
    }

    public int getType() {
        return type;
    }

    public boolean isDefaultTrainingCourse() {
        return defaultTrainingCourse;
    }

    /**
     * Keeps the caller's list itself rather than a copy; passing null clears it.
     */
    public void setBxBannerList(List<BXBanner> bxBannerList) {
        this.bxBannerList = bxBannerList;
    }

    public void setBxClassroomTypeInfo(BXClassroomTypeInfo bxClassroomTypeInfo) {
        this.bxClassroomTypeInfo = bxClassroomTypeInfo;
    }

    public void setBxExcellentCoursePayCourseIndex(BXExcellentCoursePayCourseIndex bxExcellentCoursePayCourseIndex) {
        this.bxExcellentCoursePayCourseIndex = bxExcellentCoursePayCourseIndex;
    }

    public void setBxJumpInfo(BXJumpInfo bxJumpInfo) {
        this.bxJumpInfo = bxJumpInfo;
    }

    public void setBxMeetingTrainingCourse(BXMeetingTrainingCourse bxMeetingTrainingCourse) {
        this.bxMeetingTrainingCourse = bxMeetingTrainingCourse;
    }

    public void setBxMeetingTrainingTeacher(BXMeetingTrainingTeacher bxMeetingTrainingTeacher) {
        this.bxMeetingTrainingTeacher = bxMeetingTrainingTeacher;
    }

    public void setBxVideoLiveCourseInfoList(List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList) {
        this.bxVideoLiveCourseInfoList = bxVideoLiveCourseInfoList;
    }

    public void setBxeClassLive(BXEClassLive bxeClassLive) {
        this.bxeClassLive = bxeClassLive;
    }

    public void setDefaultTrainingCourse(boolean defaultTrainingCourse) {
        this.defaultTrainingCourse = defaultTrainingCourse;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setEasyCourseHeaderModel(EasyCourseHeaderModel easyCourseHeaderModel) {
        this.easyCourseHeaderModel = easyCourseHeaderModel;
    }

    /**
     * As with the other list setters, the given reference is kept as is, so later edits to that
     * list change what getIconInfoList returns.
     */
    public void setIconInfoList(List<BXIconInfo> iconInfoList) {
        this.iconInfoList = iconInfoList;
    }

    public void setTrainingIndex(int trainingIndex) {
        this.trainingIndex = trainingIndex;
    }

    public void setType(int type) {
        this.type = type;
    }
}
