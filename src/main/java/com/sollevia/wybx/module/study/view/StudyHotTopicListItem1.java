/*
 * Shows a single hot topic as one full-width banner whose size is set in code before the image is
 * loaded. The width is the screen width less margin_large on both sides, and the height is derived
 * from that width by ViewUtils with a fixed factor. The same pair is given to the rounding
 * transformation so the loaded bitmap fits the view, and a tap sends a handler message with what
 * 20 and the first card.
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
 * 热门专题单个图片
 */

public class StudyHotTopicListItem1 extends BaseAttachView {
    @BindView(R.id.iv_hot_topic_img)
    ImageView ivHotTopicImg;
    @BindView(R.id.ll_hot_topic_img)
    LinearLayout llHotTopic;

    public StudyHotTopicListItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getNewsImgWidth() {
        // For example a 1080 px screen with margin_large of 30 px gives 1080 - 60 = 1020 px.
        return ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large) * 2;
    }

    /**
     * 绑定单个专题
     */
    protected void bindSingleTopic(final List<BXBigContentHotTopicCard> cards) {
        // Only the first card is used; an empty list throws IndexOutOfBoundsException at get(0),
        // and a null list leaves the view unchanged.
        if (cards != null) {
            BXBigContentHotTopicCard card = cards.get(0);
            int mainNewsImgWidth = getNewsImgWidth();
            int bannerHeight = ViewUtils.adjustHeight4specificWidth(mainNewsImgWidth, 4.107143F);

            // 设置图片尺寸
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHotTopicImg.getLayoutParams();
            // The parameters are changed in place; the cast requires the image's parent to be a
            // LinearLayout, otherwise ClassCastException.
            layoutParams.width = mainNewsImgWidth;
            layoutParams.height = bannerHeight;

            // 填充图片
            WYImageLoader.getInstance().display(getContext(), card.getImgUrl(), ivHotTopicImg, WYImageOptions.SMALL_IMAGE,
                    new ScaleRoundCornersTransformation(getContext(), mainNewsImgWidth, bannerHeight, (int) getResources().getDimension(R.dimen.radius_2), true));
            // The card is read from the list at tap time, so later changes to the list change what
            // is sent.
            llHotTopic.setOnClickListener(view -> notifyHandler(getHandler().obtainMessage(20, cards.get(0))));
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: the element type is not checked here, and a wrong element fails only
        // when get(0) is used as a card.
        bindSingleTopic((List<BXBigContentHotTopicCard>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }
}
