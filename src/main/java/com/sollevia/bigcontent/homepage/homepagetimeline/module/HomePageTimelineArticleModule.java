/*
 * Shows one timeline entry for an article: the author header, the article title, its first
 * thumbnail, the time, and one line combining the read count and the like count. The fields are
 * filled by ButterKnife in onFinishInflate, so attachData only works on a module whose inflation
 * has finished. attachData takes the origin data from the item and fills the header from its user
 * info, or blanks the header when there is none. It then fills the article views from the learning
 * news info, and getFirstThumbnail supplies the image URL.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimelineItem;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;
import com.sollevia.bigcontent.R;

public class HomePageTimelineArticleModule extends RelativeLayoutModuleView<HomePageTimelineItem> {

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
    @BindView(R2.id.tv_timeline_article_title)
    TextView tvContent;
    @BindView(R2.id.iv_timeline_article_img)
    ImageView ivImg;
    @BindView(R2.id.tv_timeline_date)
    TextView tvTime;
    @BindView(R2.id.tv_timeline_count)
    TextView tvCount;


    /**
     * A Context-plus-AttributeSet constructor, the form used when the view is inflated from XML.
     */
    public HomePageTimelineArticleModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after the children are inflated; until then every bound field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(HomePageTimelineItem itemData) {
        super.attachData(itemData);

        if (itemData != null) {
            // getUserInfo is called on the result with no check, so an item passed here must carry
            // non-null origin data.
            BXBigContentFocusNewsInfo35 bxBigContentFocusNewsInfo35 = itemData.getOriginData();

            BXCommunityUserInfo userInfo = bxBigContentFocusNewsInfo35.getUserInfo();
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvHeadName.setText(userInfo.getName());
                // 等级
                if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                    ivLevel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
                } else {
                    ivLevel.setVisibility(GONE);
                }
                // 会员
                if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                // With no user info the header is reset, so no name, avatar or badge from an
                // earlier item stays visible.
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }

            BXLLearningNewsInfo bxlLearningNewsInfo = bxBigContentFocusNewsInfo35.getBxlLearningNewsInfo();
            // With no news info, the title, image, time and count keep whatever they showed
            // before; only tvHeadInfo below is still set.
            if (bxlLearningNewsInfo != null) {
                tvContent.setText(bxlLearningNewsInfo.getTitle());
                WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(bxlLearningNewsInfo), ivImg, WYImageOptions.OPTION_SKU);
                tvTime.setText(bxlLearningNewsInfo.getShowTime());
                String readCount = bxlLearningNewsInfo.getReadCount();
                // Missing counts become "0", so the string comparisons below never see null.
                if (StringUtils.isEmpty(readCount)) readCount = "0";
                String supportCountShow = bxlLearningNewsInfo.getSupportCountShow();
                if (StringUtils.isEmpty(supportCountShow)) supportCountShow = "0";
                // Made visible first because only the both-zero branch below hides it again.
                tvCount.setVisibility(VISIBLE);
                // The counts are compared as strings. For example, read "12" and likes "3" fill
                // the format string with both; "0" and "5" give "5赞"; "12" and "0" give "12阅读数";
                // both "0" hides the line. A value such as "00" does not equal "0", so it counts
                // as non-zero.
                if (!readCount.equals("0") && !supportCountShow.equals("0")) {
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_article_num), readCount, supportCountShow));
                } else if (readCount.equals("0") && supportCountShow.equals("0")) {
                    tvCount.setVisibility(GONE);
                } else if (readCount.equals("0")) { // 阅读数是0，那只显示支持数
                    tvCount.setText(supportCountShow + "赞");
                } else if (supportCountShow.equals("0")) {// 支持数是0， 那只显示阅读数
                    tvCount.setText(readCount + "阅读数");
                }
            }
            // Set for every non-null item, whether or not news info was present.
            tvHeadInfo.setText(R.string.homepage_timeline_article);
        }

    }

    /**
     * Returns the first thumbnail URL, or null when the list is null or empty; that null goes
     * straight to the image loader.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo bxlLearningNewsInfo) {
        List<String> thumbnails = bxlLearningNewsInfo.getThumbnails();
        if (thumbnails == null || thumbnails.isEmpty()) {
            return null;
        } else {
            return thumbnails.get(0);
        }
    }
}
