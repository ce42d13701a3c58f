/*
 * Renders one large video card from the info: a rounded cover image, a title, a count line and a
 * fixed tag. The title is greyed when the card's id appears in the read list.
 * setReadArticleIdArray supplies that list, and the colour changes only during attachData, so the
 * list must be set beforehand to take effect. A tap sends what 91 with the card as obj. If the
 * info or its card is null, no child view or click listener changes.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXLargeVideoCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.bigcontent.R;

public class VideoPlayModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    @BindView(R2.id.iv_study_video_play_img) ImageView ivImg;
    @BindView(R2.id.tv_study_video_play_read_num) TextView tvNum;
    @BindView(R2.id.tv_study_article_tag) TextView tvTag;
    @BindView(R2.id.tv_study_video_play_title) TextView tvTitle;

    /**
     * Read ids are matched as the prefix video followed by the card id. null means nothing counts
     * as read. The list is held by reference.
     */
    private List<String> readArticleIds;

    public VideoPlayModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void postVideoPlayClick(BXLargeVideoCard largeVideoCard, BXBigContentRecommendInfo recommendInfo, View v){
        // obj is the card rather than the whole info.
        Message message = getHandler().obtainMessage(91, largeVideoCard);
        // One-based list position (the row the read mark refreshes); for example, row 1 is sent as 2.
        message.arg1 = getPosition()+1;
        notifyHandler(message);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo recommendInfo) {
        if (recommendInfo != null) {
            BXLargeVideoCard largeVideoCard = recommendInfo.getLargeVideoCard();
            if (largeVideoCard != null) {
                // Corner radius 6dp and margin 0.5dp, both converted to pixels for the
                // transformation.
                WYImageLoader.getInstance().display(getContext(), largeVideoCard.getImgUrl(), ivImg, WYImageOptions.OPTION_SKU,
                        new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(0.5f)));
                tvTitle.setText(largeVideoCard.getTitle());

                // Both texts default to "0", so a null pay time or share count takes the same path
                // as a count that formats to "0".
                String readNum = "0", turnNum = "0";
                if (largeVideoCard.getPayTime() != null) readNum = StringUtils.toThousandString(largeVideoCard.getPayTime());
                if (largeVideoCard.getShareCount() != null) turnNum = StringUtils.toThousandString(largeVideoCard.getShareCount());
                // Reset to visible first, so a line hidden for an earlier card can reappear.
                tvNum.setVisibility(View.VISIBLE);
                // When both counts are non-zero, the combined string is shown, and when both are
                // zero, the line is hidden. Reaching the third branch means readNum is "0", so
                // only the turn count is shown. The last branch is reached when only readNum is
                // non-zero.
                if (!turnNum.equals("0") && !readNum.equals("0")) {
                    tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_turn_num), readNum, turnNum));
                } else if (turnNum.equals("0") && readNum.equals("0")) {
                    tvNum.setVisibility(View.GONE);
                } else if (!turnNum.equals("0")) {
                    if (readNum.equals("0")) tvNum.setText(String.format(getContext().getString(R.string.study_item_article_turn_num), turnNum));
                } else {
                    tvNum.setText(String.format(getContext().getString(R.string.study_item_article_new_read_num), readNum));
                }
                tvTag.setText(getContext().getString(R.string.study_item_video_play_tag));;
                //已读处理
                if ((readArticleIds != null && largeVideoCard.getId() != null) && readArticleIds.contains("video" + largeVideoCard.getId())) {
                    tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
                } else {
                    tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                }
                // Set only when a card exists; the lambda captures this call's card.
                setOnClickListener(v -> postVideoPlayClick(largeVideoCard, recommendInfo, v));
            }
        }
        super.attachData(recommendInfo);
    }

    /**
     * 设置已经读过的文章的ids
     * @param readArticleIdArray 文章的ids
     */
    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        // The list's contents are read only during attachData.
        readArticleIds = readArticleIdArray;
    }
}
