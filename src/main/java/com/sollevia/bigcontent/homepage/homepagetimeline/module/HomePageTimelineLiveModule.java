/*
 * Fills one live-stream entry of the home page timeline from a HomePageTimelineItem. After
 * inflation, onFinishInflate binds the child views into the annotated fields. attachData then
 * reads the item's origin data and writes the author header (avatar, name, level and member
 * badges), followed by the live title, cover, start time, creation time, sign-up count and member
 * tag, and finally the fixed header caption. The fields stay null until binding runs, so
 * attachData must only be called after inflation has finished.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimelineItem;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

/**
 * 首页时间轴-直播
 */

public class HomePageTimelineLiveModule extends RelativeLayoutModuleView<HomePageTimelineItem> {


    /**
     * Author header views, looked up by id when ButterKnife.bind runs; each id must be present in
     * the inflated layout or binding fails.
     */
    @BindView(R2.id.iv_head_icon) ImageView ivHead;
    @BindView(R2.id.tv_head_name) TextView tvHeadName;
    @BindView(R2.id.iv_head_lv)ImageView ivLevel;
    @BindView(R2.id.iv_head_vip) ImageView ivVip;
    @BindView(R2.id.tv_head_info) TextView tvHeadInfo;

    /**
     * Live body: title, start-time line and cover image.
     */
    @BindView(R2.id.tv_msg_sub_title) TextView tvTitle;
    @BindView(R2.id.tv_msg_show_msg) TextView tvLiveTime;
    @BindView(R2.id.iv_preview_pic) ImageView ivPic;

    /**
     * Footer: creation time, sign-up count and member tag.
     */
    @BindView(R2.id.tv_timeline_date)TextView tvTime;
    @BindView(R2.id.tv_timeline_count)TextView tvCount;
    @BindView(R2.id.iv_vip_tag) ImageView imvVipTag;

    public HomePageTimelineLiveModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(HomePageTimelineItem data) {
        super.attachData(data);
        // A null item leaves every view as it was; a non-null item must carry non-null origin
        // data, since getUserInfo is called on it directly.
        if (data == null) return;

        BXBigContentFocusNewsInfo35 originData = data.getOriginData();
        //用户头像信息
        BXCommunityUserInfo userInfo = originData.getUserInfo();
        // When userInfo is null the avatar, name, level and VIP views are cleared.
        if (userInfo != null) {
            WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg()
                    , ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvHeadName.setText(userInfo.getName());

            // Level and member badges are shown only when their image URL is non-empty and are
            // hidden otherwise, so a reused row never keeps a badge from the previous item.
            if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                ivLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
            } else {
                ivLevel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                ivVip.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
            } else {
                ivVip.setVisibility(View.GONE);
            }
        } else {
            WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvHeadName.setText(null);
            ivLevel.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        }

        // Every live view below is filled from this one object.
        BXVideoLiveInfoInteractionInfo videoLiveInfoInteractionInfo = originData.getVideoLiveInfoInteractionInfo();
        if (videoLiveInfoInteractionInfo != null) {
            String createTimeStr = videoLiveInfoInteractionInfo.getCreateTimeStr();
            String startTimeStr = videoLiveInfoInteractionInfo.getStartTimeStr();          //开始时间
            String title = videoLiveInfoInteractionInfo.getTitle();                         //直播标题
            String coverImgUrl = videoLiveInfoInteractionInfo.getCoverImgUrl();                   //直播封面
            boolean isMember = videoLiveInfoInteractionInfo.getIsMember();                  //是否是vip

            tvTitle.setText(title);
            // The cover width is the screen width minus SizeUtils.dp2px(15f). The same value drives
            // both the view height and the Glide override size.
            int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15f);
            int finalHeight = ViewUtils.adjustHeight4specificWidth(screenWidth, 2.15625f);     //截图固定宽度 + 自动计算高度
            // The cast requires ivPic to sit in a FrameLayout; any other parent would throw
            // ClassCastException here. The height is changed in place on the view's existing
            // params object.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
            layoutParams.height = finalHeight;
            // Glide decodes a bitmap at exactly the computed size and center-crops it to fill that
            // size. It caches only the source data on disk and shows the live-cover drawable both
            // while loading and when loading fails.
            GlideApp.with(getContext()).asBitmap()
                    .load(coverImgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.base_bg_live_cover)
                    .error(R.drawable.base_bg_live_cover)
                    .override(screenWidth, finalHeight)
                    .centerCrop()
                    .into(ivPic);

            // The start-time line is hidden when there is no start time, rather than showing an
            // empty line.
            if (!TextUtils.isEmpty(startTimeStr)) {
                tvLiveTime.setVisibility(View.VISIBLE);
                tvLiveTime.setText(startTimeStr);
            } else {
                tvLiveTime.setVisibility(View.GONE);
            }

            tvTime.setText(createTimeStr);
            String signUpNumStr = videoLiveInfoInteractionInfo.getSignUpNumStr();
            // The count view is hidden when the sign-up string is null or empty.
            if (StringUtils.isEmpty(signUpNumStr)) {
                tvCount.setVisibility(GONE);
            } else {
                tvCount.setVisibility(VISIBLE);
                tvCount.setText(signUpNumStr);
            }

            imvVipTag.setVisibility(isMember ? View.VISIBLE : View.GONE);
        }
        // The caption is set outside both null checks, so it is written for every non-null item.
        tvHeadInfo.setText(R.string.homepage_timeline_live);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen here, after the children are inflated; until then every annotated
        // field is null.
        ButterKnife.bind(this);
    }
}
