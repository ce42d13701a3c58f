/*
 * Shows one paid-course entry of the homepage timeline. It has the same author header as the
 * article entry, then a full-width cover, an update time and a buyer count. ButterKnife fills the
 * view fields after inflation. attachData then sets the header from the user info and the body
 * from the course lesson, each part on its own. The cover's height is set from the screen width
 * before Glide loads an image decoded at that same size.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 首页timeline课程类型
 */
public class HomePageTimelineCourseModule extends BaseDataView<HomePageTimeLineItem> {

    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_head_name) TextView tvHeadName;
    @BindView(R.id.iv_level) ImageView ivLevel;
    @BindView(R.id.iv_vip) ImageView ivVip;
    @BindView(R.id.tv_head_info) TextView tvHeadInfo;
    @BindView(R.id.iv_homepage_timeline_course_cover) ImageView ivCover;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_count) TextView tvCount;

    public HomePageTimelineCourseModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow inflation, when the children exist; attachData depends on these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(HomePageTimeLineItem data) {
        super.attachData(data);
        // For null data every view keeps what the previous call set.
        if (data != null) {
            BXBigContentFocusNewsInfo35 originData = data.getOriginData();
            // Origin data is used without a null check, so callers must supply it.
            BXCommunityUserInfo userInfo = originData.getUserInfo();
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new CropCircleTransformation());
                tvHeadName.setText(userInfo.getName());
                // Each badge sets its visibility on both paths, so a reused view never shows a
                // stale icon.
                if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                    ivLevel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
                } else {
                    ivLevel.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                // With no author, the avatar loader still runs with a null URL, and the name and
                // badges are cleared.
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new CropCircleTransformation());
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            BXExcellentCoursePayLesson excellentCoursePayLesson = originData.getExcellentCoursePayLesson();
            // Without lesson data, the cover, time and count keep their previous content; only the
            // header label below is updated.
            if (excellentCoursePayLesson != null) {
                // Cover width is the screen width less SizeUtils.dp2px(15). The height is derived from
                // that width and the ratio 2.15625.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15);
                int height = ViewUtils.adjustHeight4specificWidth(width, 2.15625f);
                // The cast requires the cover's parent to be a RelativeLayout; any other parent
                // makes it throw ClassCastException. Only the height is changed, on the existing
                // params object.
                RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                rllp.height = height;
                // Decoded at the same width and height as the box and center-cropped to fill it.
                // The one placeholder shows while loading and on failure, and the DATA strategy
                // keeps the downloaded original on disk.
                Glide.with(getContext()).asBitmap()
                        .load(excellentCoursePayLesson.getLessonCover())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.mipmap.fengmian)
                        .error(R.mipmap.fengmian)
                        .override(width, height)
                        .centerCrop()
                        .into(ivCover);
                tvTime.setText(excellentCoursePayLesson.getUpadteTime());
                String courseBuyer = excellentCoursePayLesson.getCourseBuyer();
                // Null or empty buyer text hides the count. Otherwise the count is shown again and
                // the value is placed into the one-slot course string.
                if (StringUtils.isEmpty(courseBuyer)) {
                    tvCount.setVisibility(GONE);
                } else {
                    tvCount.setVisibility(VISIBLE);
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_course_num), courseBuyer));
                }
            }
            // Set whenever data is non-null, even without lesson data.
            tvHeadInfo.setText(R.string.homepage_timeline_course);
        }
    }
}
