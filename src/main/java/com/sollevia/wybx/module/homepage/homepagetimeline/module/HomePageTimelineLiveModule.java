/*
 * Shows one live-course entry of the homepage timeline. It has the shared author header, then the
 * course name, a sized preview image, the scheduled start, the publish time and a count. After
 * ButterKnife binds the fields on inflation, attachData fills the header and the body separately
 * from the item's origin data. The start time and the count, which may be absent, hide their views
 * instead of showing blanks.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem;

import java.util.Date;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 首页timeline直播类型
 */
public class HomePageTimelineLiveModule extends BaseDataView<HomePageTimeLineItem> {

    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_head_name) TextView tvHeadName;
    @BindView(R.id.iv_level) ImageView ivLevel;
    @BindView(R.id.iv_vip) ImageView ivVip;
    @BindView(R.id.tv_head_info) TextView tvHeadInfo;
    @BindView(R.id.tv_msg_sub_title) TextView tvTitle;
    @BindView(R.id.iv_preview_pic) ImageView ivPic;
    @BindView(R.id.tv_msg_show_msg) TextView tvLiveTime;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_count) TextView tvCount;

    public HomePageTimelineLiveModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation, when the child views exist; attachData needs the bound fields.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(HomePageTimeLineItem data) {
        super.attachData(data);
        // Nothing changes for null data; the views keep their earlier content.
        if (data != null) {
            BXBigContentFocusNewsInfo35 originData = data.getOriginData();
            // Origin data is read without a check, so it must be present.
            BXCommunityUserInfo userInfo = originData.getUserInfo();
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new CropCircleTransformation());
                tvHeadName.setText(userInfo.getName());
                // Each badge sets its visibility both ways, so reused views drop earlier icons.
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
                // With no author: the avatar is loaded with a null URL, the name is cleared and
                // the badges are hidden.
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new CropCircleTransformation());
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            BXVideoLiveCourseInfo courseInfo = originData.getCourseInfo();
            // With no course info, the title, picture, times and count stay as they were; only the
            // header label changes.
            if (courseInfo != null) {
                tvTitle.setText(courseInfo.getCourseName());
                // Same sizing as the course cover: the screen width less SizeUtils.dp2px(15), with the
                // height derived from the ratio 2.15625.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15);
                int height = ViewUtils.adjustHeight4specificWidth(width, 2.15625f);
                // The cast requires a FrameLayout parent around the preview image; otherwise it
                // throws ClassCastException.
                FrameLayout.LayoutParams rllp = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
                rllp.height = height;
                // Loaded like the course cover: the original is kept on disk, one placeholder
                // serves for loading and failure, and the image is decoded at width by height and
                // center-cropped.
                Glide.with(getContext()).asBitmap()
                        .load(courseInfo.getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.mipmap.fengmian)
                        .error(R.mipmap.fengmian)
                        .override(width, height)
                        .centerCrop()
                        .into(ivPic);
                // startTime is a boxed Long, so the null test must come first to avoid unboxing
                // null. Zero or negative also counts as unset and hides the line.
                Long startTime = courseInfo.getStartTime();
                if (startTime == null || startTime <= 0) {
                    tvLiveTime.setVisibility(GONE);
                } else {
                    // new Date takes the value as milliseconds since the epoch. The pattern gives
                    // a two-digit month and day marked with 月 and 日, then a 24-hour time.
                    String dateString = DateUtils.getDateString("MM月dd日 HH:mm", new Date(startTime));
                    tvLiveTime.setVisibility(VISIBLE);
                    tvLiveTime.setText(dateString);
                }
                tvTime.setText(courseInfo.getPublishTimeStr());
                String actualCount = courseInfo.getActualCount();
                // Null or empty count text hides the view. Otherwise the raw text is shown with no
                // format string, unlike the article and course counts.
                if (StringUtils.isEmpty(actualCount)) {
                    tvCount.setVisibility(GONE);
                } else {
                    tvCount.setVisibility(VISIBLE);
                    tvCount.setText(actualCount);
                }
            }
            // Set whenever data is non-null, even when course info is absent.
            tvHeadInfo.setText(R.string.homepage_timeline_live);
        }
    }
}
