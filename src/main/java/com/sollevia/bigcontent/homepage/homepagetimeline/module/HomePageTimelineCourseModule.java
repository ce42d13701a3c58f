/*
 * Shows one timeline entry for a paid course: the author header, a cover image sized to the screen
 * width, the update time, and the buyer count. The fields are bound by ButterKnife in
 * onFinishInflate, and attachData fills the header from the user info of the item's origin data.
 * It then sizes the cover's layout height, loads the cover with Glide at exactly that size, and
 * sets the time and count from the lesson.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimelineItem;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.bigcontent.R;

public class HomePageTimelineCourseModule extends RelativeLayoutModuleView<HomePageTimelineItem> {

    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly.
     */
    @BindView(R2.id.iv_head_icon)
    ImageView ivHead;
    @BindView(R2.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R2.id.iv_head_lv)
    ImageView ivLevel;
    @BindView(R2.id.iv_head_vip)
    ImageView ivVip;
    @BindView(R2.id.tv_head_info)
    TextView tvHeadInfo;
    @BindView(R2.id.iv_homepage_timeline_course_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_timeline_date)
    TextView tvTime;
    @BindView(R2.id.tv_timeline_count)
    TextView tvCount;

    public HomePageTimelineCourseModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after the children are inflated, since attachData reads these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(HomePageTimelineItem itemData) {
        super.attachData(itemData);

        if (itemData != null) {
            BXBigContentFocusNewsInfo35 bxBigContentFocusNewsInfo35 = itemData.getOriginData();

            // The origin data is used with no null check, so it must be non-null for any item
            // passed here.
            BXCommunityUserInfo userInfo = bxBigContentFocusNewsInfo35.getUserInfo();
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvHeadName.setText(userInfo.getName());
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
                // Without user info the avatar, name and badges are reset, so an earlier item's
                // header does not remain.
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }

            BXExcellentCoursePayLesson excellentCoursePayLesson = bxBigContentFocusNewsInfo35.getExcellentCoursePayLesson();
            // Without a lesson, the cover, time and count keep their earlier state; only
            // tvHeadInfo is updated.
            if (excellentCoursePayLesson != null) {
                // The cover width is the screen width minus SizeUtils.dp2px(15.0F). The height is
                // derived from that width with the fixed factor 2.15625, so the cover keeps one
                // shape on every screen.
                int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0F);
                int height = ViewUtils.adjustHeight4specificWidth(screenWidth, 2.15625F);
                // The cast requires the cover's parent to supply RelativeLayout params; any other
                // parent makes it throw.
                RelativeLayout.LayoutParams cLayoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                // The height is written straight into the existing params object, not applied
                // through setLayoutParams.
                cLayoutParams.height = height;
                // override requests a bitmap at the same width and height as the sized view, and
                // centerCrop fills that box, cropping any overflow. DATA caches the fetched source
                // data on disk, and one drawable serves as both placeholder and error image.
                GlideApp.with(getContext()).asBitmap()
                        .load(excellentCoursePayLesson.getLessonCover())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)//缓存
                        .placeholder(R.drawable.base_bg_live_cover)
                        .error(R.drawable.base_bg_live_cover)
                        .override(screenWidth, height)
                        .centerCrop()
                        .into(ivCover);

                tvTime.setText(excellentCoursePayLesson.getUpadteTime());
                String courseBuyer = excellentCoursePayLesson.getCourseBuyer();
                // An empty buyer value hides the count line; otherwise it is shown and passed into
                // the format string.
                if (StringUtils.isEmpty(courseBuyer)) {
                    tvCount.setVisibility(GONE);
                } else {
                    tvCount.setVisibility(VISIBLE);
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_course_num), courseBuyer));
                }
            }
            // Set for every non-null item, whether or not lesson data was present.
            tvHeadInfo.setText(R.string.homepage_timeline_course);
        }
    }
}
