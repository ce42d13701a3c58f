/*
 * Shows two hot topics side by side as equal rounded banners, each opening its own card on tap.
 * Both images get the same width, half of what is left after the side margins and the gap, and the
 * same height derived from that width. That size is written into both layout params and passed to
 * each rounding transformation. The base class hands the list to onAttachData, and each
 * container's tap sends a handler message with what 20 and its card.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imageloader.transformations.ScaleRoundCornersTransformation;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 热门专题两个图片
 */

public class StudyHotTopicListItem2 extends BaseAttachView {
    @BindView(R.id.iv_hot_topic_img)
    ImageView ivHotTopicImg;
    @BindView(R.id.iv_hot_topic_img2)
    ImageView ivHotTopicImg2;
    @BindView(R.id.ll_hot_topic_img)
    LinearLayout llHotTopic;
    @BindView(R.id.ll_hot_topic_img2)
    LinearLayout llHotTopic2;

    public StudyHotTopicListItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getNewsImgWidth() {
        // Integer division truncates: with a 1080 px screen, margin_large of 30 px and space_9 of
        // 27 px, (1080 - 60 - 27) / 2 = 993 / 2 = 496.
        return (ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large) * 2
                - getResources().getDimensionPixelSize(R.dimen.space_9)) / 2;
    }

    /**
     * 绑定两个专题
     */
    protected void bindTwoTopics(final List<BXBigContentHotTopicCard> cards) {
        // Needs at least two cards: the first two are used and any more are ignored, while fewer
        // throw IndexOutOfBoundsException; a null list leaves the view unchanged.
        if (cards != null) {
            int mainNewsImgWidth = getNewsImgWidth();
            // 112f / 50f is 2.24, the factor passed to ViewUtils to derive the height from the
            // width.
            int bannerHeight = ViewUtils.adjustHeight4specificWidth(mainNewsImgWidth, 112f / 50f);

            // 设置图片尺寸
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHotTopicImg.getLayoutParams();
            layoutParams.width = mainNewsImgWidth;
            layoutParams.height = bannerHeight;

            // Both images get the same size so the two banners match.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ivHotTopicImg2.getLayoutParams();
            layoutParams2.width = mainNewsImgWidth;
            layoutParams2.height = bannerHeight;

            WYImageLoader.getInstance().display(getContext(), cards.get(0).getImgUrl(), ivHotTopicImg, WYImageOptions.SMALL_IMAGE,
                    new ScaleRoundCornersTransformation(getContext(), mainNewsImgWidth, bannerHeight, (int) getResources().getDimension(R.dimen.radius_2), true));
            WYImageLoader.getInstance().display(getContext(), cards.get(1).getImgUrl(), ivHotTopicImg2, WYImageOptions.SMALL_IMAGE,
                    new ScaleRoundCornersTransformation(getContext(), mainNewsImgWidth, bannerHeight, (int) getResources().getDimension(R.dimen.radius_2), true));

            // Each listener reads its card from the list at tap time, index 0 for the first
            // container and 1 for the second.
            llHotTopic.setOnClickListener(view -> notifyHandler(getHandler().obtainMessage(20, cards.get(0))));
            llHotTopic2.setOnClickListener(view -> notifyHandler(getHandler().obtainMessage(20, cards.get(1))));
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast; element types are only checked when get(0) and get(1) are used as cards.
        bindTwoTopics((List<BXBigContentHotTopicCard>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }
}
