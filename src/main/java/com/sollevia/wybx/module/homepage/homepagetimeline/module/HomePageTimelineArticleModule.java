/*
 * Shows one article entry of the homepage timeline. A header holds the author's avatar, name and
 * two optional badges, and the body holds the article title, the first thumbnail, a time and a
 * read/like count line. ButterKnife finds the views once inflation finishes, and attachData fills
 * them from the item's origin data on each call. Header and body are filled separately, so a
 * missing author still leaves the article part shown. The header label is set last, whatever the
 * body held.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 首页timeline文章类型
 */
public class HomePageTimelineArticleModule extends BaseDataView<HomePageTimeLineItem> {

    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_head_name) TextView tvHeadName;
    @BindView(R.id.iv_level) ImageView ivLevel;
    @BindView(R.id.iv_vip) ImageView ivVip;
    @BindView(R.id.tv_head_info) TextView tvHeadInfo;
    @BindView(R.id.iv_timeline_article_img) ImageView ivImg;
    @BindView(R.id.tv_timeline_article_title) TextView tvContent;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_count) TextView tvCount;

    public HomePageTimelineArticleModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until inflation ends, since the child views exist only then;
        // attachData relies on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(HomePageTimeLineItem data) {
        // For null data nothing below runs, and every view keeps what an earlier call put there.
        super.attachData(data);
        if (data != null) {
            BXBigContentFocusNewsInfo35 originData = data.getOriginData();
            // getOriginData() is dereferenced without a check, so items passed in here must carry
            // origin data.
            BXCommunityUserInfo userInfo = originData.getUserInfo();
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new CropCircleTransformation());
                tvHeadName.setText(userInfo.getName());
                // Each badge sets its visibility on both paths, so a view reused for an author
                // without that badge does not keep the previous icon.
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
                // Without an author, the avatar call is still made with a null URL, and the name
                // and both badges are cleared.
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new CropCircleTransformation());
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            BXLLearningNewsInfo bxlLearningNewsInfo = originData.getBxlLearningNewsInfo();
            // If the item has no article info, the title, image, time and count are left as they
            // were; only the header label below changes.
            if (bxlLearningNewsInfo != null) {
                tvContent.setText(bxlLearningNewsInfo.getTitle());
                // Only the first thumbnail is shown. getFirstThumbnail yields null for an absent
                // or empty list, and that null is passed on as the URL.
                WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(bxlLearningNewsInfo), ivImg, WYImageOptions.SMALL_IMAGE);
                tvTime.setText(bxlLearningNewsInfo.getShowTime());
                String readCount = bxlLearningNewsInfo.getReadCount();
                // Null or empty counts become "0", so the string comparisons below need no null
                // checks.
                readCount = StringUtils.isEmpty(readCount) ? "0" : readCount;
                String supportCountShow = bxlLearningNewsInfo.getSupportCountShow();
                supportCountShow = StringUtils.isEmpty(supportCountShow) ? "0" : supportCountShow;
                // Made visible first so that a view hidden by an earlier item shows again; only
                // the both-zero case below hides it.
                tvCount.setVisibility(VISIBLE);
                // Four cases come from the two counts, compared as text. With read "120" and likes
                // "8", both fill the two-slot format string. "0" and "0" hides the line, "0" and
                // "8" shows "8赞", and "120" and "0" shows "120阅读数".
                if (!readCount.equals("0") && !supportCountShow.equals("0")) {
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_article_num), readCount, supportCountShow));
                } else if (readCount.equals("0") && supportCountShow.equals("0")) {
                    tvCount.setVisibility(GONE);
                } else if (readCount.equals("0")) {
                    tvCount.setText(supportCountShow + "赞");
                } else if (supportCountShow.equals("0")) {
                    tvCount.setText(readCount + "阅读数");
                }
            }
            // Set whenever data is non-null, even when the article info is absent.
            tvHeadInfo.setText(R.string.homepage_timeline_article);
        }
    }

    /**
     * Returns the first thumbnail URL of the article, or null when the list is null or empty.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo info) {
        List<String> thumbnails = info.getThumbnails();
        if (thumbnails == null || thumbnails.isEmpty()) {
            return null;
        }
        return thumbnails.get(0);
    }
}
