/*
 * Renders a followed user's photo post: the header avatar, name, title label and member icon, then
 * the publish time, text, a nine-image grid, and support and comment counts. onFinishInflate binds
 * the views and installs a grid adapter that loads each image through WYImageLoader and opens the
 * large-image browser on tap. attachData fills every part from the user info and the community
 * news and wires two clicks: the header posts message 59 with the user info, and the whole view
 * posts 68 with the news. Text and grid are hidden when their content is empty.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.view.nineimage.NineImageLayoutAdapter;
import com.sollevia.view.nineimage.NineImageViewHolder;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.b;

/**
 * 学习模块 - 关注 - 图片
 */

public class StudyFocusPhotoModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {
    @BindView(R.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R.id.iv_study_focus_photo)
    NineImageLayout nilPhoto;
    @BindView(R.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R.id.tv_study_focus_header_time)
    TextView tvTime;
    @BindView(R.id.tv_study_focus_photo_num)
    TextView tvNum;
    @BindView(R.id.tv_study_focus_photo_content)
    TextView tvContent;
    @BindView(R.id.rl_study_focus_header_click)
    RelativeLayout rlClick;

    public StudyFocusPhotoModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // One adapter is made per inflate; for each grid cell it loads that cell's URL into the
        // cell's ImageView.
        NineImageLayoutAdapter nineImageLayoutAdapter = new NineImageLayoutAdapter(getContext()) {
            @Override
            protected void onBindImage(NineImageViewHolder viewHolder, int position, String imageUrl) {
                WYImageLoader.getInstance().display(StudyFocusPhotoModuleView.this.getContext(), imageUrl, viewHolder.ivImage);
            }
        };
        nilPhoto.setupVirtualLayoutAdapter(nineImageLayoutAdapter);
        // The tapped index goes with the news' full URL list, so the large-image browser opens at
        // that picture.
        nineImageLayoutAdapter.setOnImageItemClickListener(position -> showLargeImage(position));
    }

    /**
     * 展示大图
     */
    private void showLargeImage(int position) {
        // Data is read at tap time, so the browser follows whatever was attached last; a tap with
        // no data or no news does nothing.
        if (getData() == null) return;
        if (getData().getCommunityNews() == null) return;
        ImageBrowserUtils.viewLargeImage(getContext(), getData().getCommunityNews().getImgUrls(), position);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 bxBigContentFocusNewsInfo35) {
        super.attachData(bxBigContentFocusNewsInfo35);
        if (bxBigContentFocusNewsInfo35 != null) {
            // Without user info the header views are cleared and the header click removed.
            if (bxBigContentFocusNewsInfo35.getUserInfo() != null) {
                rlClick.setOnClickListener(v -> sendModuleMessage(getHandler().obtainMessage(59, bxBigContentFocusNewsInfo35.getUserInfo())));
                WYImageLoader.getInstance().display(getContext(), bxBigContentFocusNewsInfo35.getUserInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new b(getContext()));
                tvName.setText(bxBigContentFocusNewsInfo35.getUserInfo().getName());
                // The title label and member icon show only for a non-empty URL and are hidden
                // otherwise, so a view bound again for another post does not keep the last user's
                // icons.
                if (!TextUtils.isEmpty(bxBigContentFocusNewsInfo35.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), bxBigContentFocusNewsInfo35.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    ivLabel.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(bxBigContentFocusNewsInfo35.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), bxBigContentFocusNewsInfo35.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                rlClick.setOnClickListener(null);
                ivHead.setImageDrawable(null);
                tvName.setText("");
                ivLabel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            BXCommunityNews bxCommunityNews = bxBigContentFocusNewsInfo35.getCommunityNews();
            if (bxCommunityNews != null) {
                tvTime.setText(bxCommunityNews.getPublishTimeStr());

                if (StringUtils.isEmpty(bxCommunityNews.getArtContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(bxCommunityNews.getArtContent());
                }

                //九宫格图片
                if (bxCommunityNews.getImgUrls() != null && bxCommunityNews.getImgUrls().size() > 0) {
                    nilPhoto.setVisibility(VISIBLE);
                    nilPhoto.setupNineImageData(bxCommunityNews.getImgUrls());
                    int imgs = bxCommunityNews.getImgUrls().size();
                    // The tip text shows the count only past three images: 5 images give the
                    // formatted string with 5, while 1 to 3 give an empty tip.
                    nilPhoto.setTipText(imgs > 3 ? getResources().getString(R.string.study_item_article_focus_photo_image_size, imgs) : "");
                } else {
                    nilPhoto.setVisibility(GONE);
                }

                // Counts arrive as strings and fall back to "0" when empty, so a null support
                // count and a comment count of "12" format as "0" and "12".
                String support = !StringUtils.isEmpty(bxCommunityNews.getSupportCount()) ? bxCommunityNews.getSupportCount() : "0";
                String comment = !StringUtils.isEmpty(bxCommunityNews.getCommentCount()) ? bxCommunityNews.getCommentCount() : "0";
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_focus_photo_num), support, comment));
            }
            // Set even when the news is null, in which case message 68 carries null.
            setOnClickListener(v -> sendModuleMessage(getHandler().obtainMessage(68, bxCommunityNews)));
        }
    }

    /**
     * Clicks in this view go through the lambdas set in onFinishInflate and attachData, not
     * through this method.
     */
    @Override
    public void onClick(View v) {
    }
}
