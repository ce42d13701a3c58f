/*
 * Carries one item of an easy-course list: an int type, several optional payloads of different
 * kinds, and a divider's height and color. No constructor sets anything, so each value comes only
 * through its setter; unset references stay null and unset ints stay 0. Nothing in the class ties
 * a type value to which payload is filled, so readers must not assume any payload is present for a
 * given type. Any number of payloads may be set on one instance at once.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.model;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourse;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, serializing an instance also needs every non-null payload it
 * references to be serializable, including the header's listener.
 */
public class EasyCourseModel implements Serializable {

    /**
     * Defaults to 0 when setType is never called; no value is validated here.
     */
    private int type;// 类型
    private EasyCourseHeaderModel easyCourseHeaderModel;
    private BXJumpInfo bxJumpInfo;
    /**
     * List setters store the caller's list reference as is, not a copy, so later changes to that
     * list show through this model.
     */
    private List<BXBanner> bxBannerList;
    private BXExcellentCoursePayCourseIndex bxExcellentCoursePayCourseIndex;
    private List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList;
    private BXMeetingTrainingCourse bxMeetingTrainingCourse;
    /**
     * Height and color are plain ints with no unit or range check here; both read as 0 until set.
     */
    private int dividerHeight;
    private int dividerColor;

    public List<BXBanner> getBxBannerList() {
        return bxBannerList;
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

    public List<BXVideoLiveCourseInfo> getBxVideoLiveCourseInfoList() {
        return bxVideoLiveCourseInfoList;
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

    public int getType() {
        return type;
    }

    public void setBxBannerList(List<BXBanner> bxBannerList) {
        this.bxBannerList = bxBannerList;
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

    public void setBxVideoLiveCourseInfoList(List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList) {
        this.bxVideoLiveCourseInfoList = bxVideoLiveCourseInfoList;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    /**
     * Stores the header by reference, so edits made later through that header's own setters show
     * up here too.
     */
    public void setEasyCourseHeaderModel(EasyCourseHeaderModel easyCourseHeaderModel) {
        this.easyCourseHeaderModel = easyCourseHeaderModel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
