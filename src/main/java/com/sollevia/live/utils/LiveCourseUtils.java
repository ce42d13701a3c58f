/*
 * Stateless helpers that map a course's status code to a display string from resources and choose
 * the course's tag type.
 */
package com.sollevia.live.utils;

import android.content.Context;

import com.sollevia.bxs.constant.VideoLiveConstant;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.R;

/**
 * 直播课程状态名和标签类型
 */
public class LiveCourseUtils {

    /**
     * 课程状态名：众筹、预售（价格为0时为报名）、待开始、直播中、已结束；其他状态为null
     */
    public static String getCourseStatusName(Context context, Integer status, Long price) {
        // Status is compared with equals against each constant in turn, so matching is by value. A
        // null status, or one matching none of the five constants, returns null.
        if (status == null) {
            return null;
        } else if (status.equals(VideoLiveConstant.COURSE_STATUS_CROWDFUNDING)) {
            return context.getString(R.string.live_course_status_zhongchou);
        } else if (status.equals(VideoLiveConstant.COURSE_STATUS_PRESALE)) {
            // A presale course with price 0 shows the apply text; a null price or any nonzero
            // price shows the presale text.
            return context.getString(price != null && price == 0 ? R.string.live_course_status_apply : R.string.live_course_status_yushou);
        } else if (status.equals(VideoLiveConstant.COURSE_STATUS_WAIT_TO_START)) {
            return context.getString(R.string.live_course_status_waittostart);
        } else if (status.equals(VideoLiveConstant.COURSE_STATUS_STARTING)) {
            return context.getString(R.string.live_course_status_starting);
        } else if (status.equals(VideoLiveConstant.COURSE_STATUS_OVER)) {
            return context.getString(R.string.live_course_status_over);
        }
        return null;
    }

    /**
     * 标签类型：有tagType时用它，否则热门课为热门，其他为无
     */
    public static Integer getCourseTagType(Integer tagType, boolean isHot) {
        // An explicit tagType wins even for a hot course; for example, tagType null with isHot
        // true gives TAG_TYPE_HOT.
        if (tagType != null) {
            return tagType;
        }
        return isHot ? BXVideoLiveCourseInfo.TAG_TYPE_HOT : BXVideoLiveCourseInfo.TAG_TYPE_NONE;
    }
}
