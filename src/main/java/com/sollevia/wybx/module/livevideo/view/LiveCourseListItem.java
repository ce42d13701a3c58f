/*
 * Fills one live-course list row from a BXVideoLiveCourseInfo: onAttachData casts its object and
 * calls bindCourseInfo. That method sets the image, tags, title, subtitle, hot or new marker, time
 * or description, status tag, progress and price. setKeywords must be called before binding for
 * the title highlight to take effect, and the keyword stays in force for later binds until it is
 * replaced. ButterKnife binds the child views in onFinishInflate, and bindCourseInfo needs that
 * binding done.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.utils.CourseUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.Date;

/**
 * 直播课程简介
 */
public class LiveCourseListItem extends AttachableItemView {

    /**
     * Search text to highlight in the title; null or empty means no highlight.
     */
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @BindView(R.id.iv_course_avatar)
    ImageView ivCourseAvatar;
    @BindView(R.id.iv_course_hot_tag)
    ImageView ivHot;
    @BindView(R.id.tv_course_teacher_tag)
    TextView tvCourseTeacherTag;
    @BindView(R.id.tv_course_tag)
    TextView tvCourseTag;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_subhead)
    TextView tvCourseSubHead;
    @BindView(R.id.tv_course_desc)
    TextView tvCourseDesc;
    @BindView(R.id.tv_course_status_tag)
    TextView tvCourseStatusTag;
    @BindView(R.id.cpv_course_status_progress_desc)
    CourseProgressView cpvCourseStatusProgressDesc;
    @BindView(R.id.tv_course_status_text_desc)
    TextView tvCourseStatusTextDesc;
    @BindView(R.id.tv_course_teachers)
    TextView tvCourseTeachers;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;

    public LiveCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The teacher tag, the course count tag and the subtitle are set to GONE when their values are
     * absent, so reused rows do not show stale values.
     */
    protected void bindCourseInfo(BXVideoLiveCourseInfo tmpInfo) {
        WYImageLoader.getInstance().display(getContext(), tmpInfo.getImgUrl(), ivCourseAvatar, WYImageOptions.COURSE_IMAGE);
        if (TextUtils.isEmpty(tmpInfo.getImgTags())) {
            tvCourseTeacherTag.setVisibility(GONE);
        } else {
            tvCourseTeacherTag.setVisibility(VISIBLE);
            tvCourseTeacherTag.setText(tmpInfo.getImgTags());
        }

        Integer courseNum = tmpInfo.getCourseNum();
        if (courseNum != null) {
            tvCourseTag.setVisibility(VISIBLE);
            // The course count is turned into a string and placed into the live_course_num
            // resource; for example, a count of 12 is passed as "12".
            tvCourseTag.setText(getResources().getString(R.string.live_course_num, String.valueOf(courseNum)));
        } else {
            tvCourseTag.setVisibility(GONE);
        }
        String title = tmpInfo.getCourseName();
        if (!TextUtils.isEmpty(title)) {
            // Highlighting happens only when keywords is non-empty and the title contains it as an
            // exact, case-sensitive substring: with title "Fund basics" and keyword "fund",
            // contains fails and the plain title is shown.
            if (TextUtils.isEmpty(keywords)) {
                tvCourseTitle.setText(title);
            } else {
                // 高亮搜索关键词
                if (title.contains(keywords)) {
                    SpannableString str = WyUiUtitls.getSearchStr(getContext(), title, keywords);
                    tvCourseTitle.setText(str);
                } else {
                    tvCourseTitle.setText(title);
                }
            }
        } else {
            tvCourseTitle.setText("");
        }

        String subHead = tmpInfo.getSubHead();
        if (!StringUtils.isEmpty(subHead)) {
            tvCourseSubHead.setVisibility(VISIBLE);
            tvCourseSubHead.setText(subHead);
        } else {
            tvCourseSubHead.setVisibility(GONE);
        }

        // 未指定标签类型时按是否热门决定
        Integer tagType = tmpInfo.getTagType();
        boolean isHot = tmpInfo.getIsHot();
        // With no tag type, isHot decides: true gives TAG_TYPE_HOT and the live_hot_left image,
        // and false gives TAG_TYPE_NONE, which hides the marker.
        if (tagType == null) {
            if (isHot) {
                tagType = BXVideoLiveCourseInfo.TAG_TYPE_HOT;
            } else {
                tagType = BXVideoLiveCourseInfo.TAG_TYPE_NONE;
            }
        }
        if (tagType != null) {
            if (tagType == BXVideoLiveCourseInfo.TAG_TYPE_NONE) {
                ivHot.setVisibility(GONE);
            } else if (tagType == BXVideoLiveCourseInfo.TAG_TYPE_HOT) {
                ivHot.setVisibility(VISIBLE);
                ivHot.setImageResource(R.mipmap.live_hot_left);
            } else if (tagType == BXVideoLiveCourseInfo.TAG_TYPE_NEW) {
                ivHot.setVisibility(VISIBLE);
                ivHot.setImageResource(R.mipmap.live_new_left);
            }
        } else {
            ivHot.setVisibility(GONE);
        }

        Long startTime = tmpInfo.getStartTime();
        // A positive start time, read by Date as epoch milliseconds, is shown as month, day, hour
        // and minute in blue. A null, zero or negative time falls back to the course description
        // in gray.
        if (startTime != null && startTime > 0) {
            String wHour = DateUtils.getDateString("MM月dd日 HH:mm", new Date(startTime));
            tvCourseDesc.setText(wHour);
            tvCourseDesc.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            tvCourseDesc.setText(tmpInfo.getCourseDesc());
            tvCourseDesc.setTextColor(getResources().getColor(R.color.text_gray));
        }
        CourseUtils.addCourseStatusTag(getContext(), tvCourseStatusTag, tmpInfo.getCourseStatus(), tmpInfo.getPrice());

        // Exactly one of the progress view and the text description is visible: per true shows the
        // progress view, and false shows the text.
        boolean per = tmpInfo.getIsPerShow();
        cpvCourseStatusProgressDesc.setVisibility(per ? VISIBLE : GONE);
        tvCourseStatusTextDesc.setVisibility(!per ? VISIBLE : GONE);

        String wDesc = tmpInfo.getActualCount();
        if (!TextUtils.isEmpty(wDesc)) {
            // The actual count is parsed as HTML, so markup in it styles the text; an empty or
            // null value gives empty text.
            tvCourseStatusTextDesc.setText(Html.fromHtml(wDesc));
        } else {
            tvCourseStatusTextDesc.setText("");
        }

        // A null percent becomes 0.0f. A present one is narrowed to float and passed to the
        // progress view together with the needed and actual counts.
        float percent = 0.0f;
        if (tmpInfo.getPercent() != null) {
            percent = tmpInfo.getPercent().floatValue();
        }
        cpvCourseStatusProgressDesc.setData(tmpInfo.getNeedCount(), tmpInfo.getActualCount(), percent);
        tvCourseTeachers.setText(tmpInfo.getHostNames());
        tvCoursePrice.setText(tmpInfo.getNeedPoints());
    }

    @Override
    protected void onAttachData(Object object) {
        BXVideoLiveCourseInfo tmpInfo = (BXVideoLiveCourseInfo) object;
        bindCourseInfo(tmpInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_live_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
