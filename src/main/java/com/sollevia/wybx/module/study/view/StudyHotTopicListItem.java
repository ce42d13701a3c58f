/*
 * Draws one hot topic card as a rounded image in a recycler row, with blank spacers before the
 * first row and after the last. The base class delivers the card to onAttachData. bindCard sets
 * the spacers from the first and last flags, loads the image scaled and rounded to a fixed size,
 * and makes a tap send a handler message with what 20 and the card.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imageloader.transformations.ScaleRoundCornersTransformation;
import com.sollevia.view.commonrecycler.item.BaseRecyclerItem;
import com.sollevia.wybx.R;

public class StudyHotTopicListItem extends BaseRecyclerItem {

    @BindView(R.id.view_blank_head)
    View viewBlankHead;
    @BindView(R.id.view_blank_end)
    View viewBlankEnd;
    @BindView(R.id.iv_hot_topic_img)
    ImageView ivHotTopicImg;
    @BindView(R.id.ll_hot_topic_img)
    LinearLayout llHotTopic;

    public StudyHotTopicListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定数据
     *
     * @param card 热门专题卡片
     */
    protected void bindCard(final BXBigContentHotTopicCard card) {

        // The four branches amount to: head spacer visible only for the first row, end spacer
        // visible only for the last; a single-row list shows both.
        if (getIsFirst() && !getIsLast()) {
            viewBlankHead.setVisibility(View.VISIBLE);
            viewBlankEnd.setVisibility(View.GONE);
        } else if (getIsFirst() && getIsLast()) {
            viewBlankHead.setVisibility(View.VISIBLE);
            viewBlankEnd.setVisibility(View.VISIBLE);
        } else if (!getIsFirst() && getIsLast()) {
            viewBlankHead.setVisibility(View.GONE);
            viewBlankEnd.setVisibility(View.VISIBLE);
        } else {
            viewBlankHead.setVisibility(View.GONE);
            viewBlankEnd.setVisibility(View.GONE);
        }

        // A null card still updates the spacers but leaves the image and click listener as they
        // were.
        if (card != null) {
            // The target size is 155 by 75 dp converted to pixels, e.g. 310 by 150 at density 2;
            // the corner radius comes from radius_2, truncated to int.
            int imgWidth = SizeUtils.dp2px(155f);
            int imgHeight = SizeUtils.dp2px(75f);
            WYImageLoader.getInstance().display(getContext(), card.getImgUrl(), ivHotTopicImg, WYImageOptions.SMALL_IMAGE,
                    new ScaleRoundCornersTransformation(getContext(), imgWidth, imgHeight, (int) getResources().getDimension(R.dimen.radius_2), true));
            // 点击专题时把卡片发给handler
            llHotTopic.setOnClickListener(view -> notifyHandler(getHandler().obtainMessage(20, card)));
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // A non-null object of another type throws ClassCastException; null reaches bindCard's
        // null check.
        bindCard((BXBigContentHotTopicCard) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Must follow super.onFinishInflate so the spacer, image and container views exist before
        // bindCard runs.
        ButterKnife.bind(this);
    }

}
