/*
 * Shows the first two cards of a hot-topic list as two equally sized images side by side and
 * forwards a tap on either one. Each attach casts the data to a card list, computes one width and
 * height shared by both images, loads each card's image with radius_2 rounded corners and installs
 * one click listener per container. Both listeners send message code 20, carrying card 0 or card
 * 1, with a one-based position in arg1.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyHotTopicListItem2 extends ListItem{

    @BindView(R2.id.iv_hot_topic_img)
    ImageView ivHotTopicImg;
    @BindView(R2.id.iv_hot_topic_img2)
    ImageView ivHotTopicImg2;

    @BindView(R2.id.ll_hot_topic_img)
    LinearLayout llHotTopic;
    @BindView(R2.id.ll_hot_topic_img2)
    LinearLayout llHotTopic2;

    public StudyHotTopicListItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindList((List<BXBigContentHotTopicCard>) data);
    }

    protected void bindList(final List<BXBigContentHotTopicCard> data) {
        if(data!=null){
            // The list needs at least two cards, because data.get(1) below throws
            // IndexOutOfBoundsException otherwise; any extra cards are ignored. The height follows
            // from the shared width with the 2.24 factor.
            int mImgWidth= getNewsImgWidth();
            int mImgHeight= ViewUtils.adjustHeight4specificWidth(mImgWidth,2.24F);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ivHotTopicImg.getLayoutParams();
            layoutParams1.width = mImgWidth;
            layoutParams1.height = mImgHeight;

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ivHotTopicImg2.getLayoutParams();
            layoutParams2.width = mImgWidth;
            layoutParams2.height = mImgHeight;

            WYImageLoader.getInstance().display(getContext(), data.get(0).getImgUrl(), ivHotTopicImg, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_2), 0));
            WYImageLoader.getInstance().display(getContext(), data.get(1).getImgUrl(), ivHotTopicImg2, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_2), 0));
            llHotTopic.setOnClickListener(v->onFirstItemClick(data,v));
            llHotTopic2.setOnClickListener(v->onSecondItemClick(data,v));
        }

    }

    private void onSecondItemClick(List<BXBigContentHotTopicCard> data, View view) {
        Message msg = getHandler().obtainMessage(20,data.get(1));
        // Only the card it carries differs from onFirstItemClick; arg1 is this list item's
        // position plus one, the same value for both images.
        msg.arg1 = getPosition()+1;
        if (getEventHandler()!=null){
            getEventHandler().sendMessage(msg);
        }
    }

    private void onFirstItemClick(List<BXBigContentHotTopicCard> data, View view) {
        Message msg = getHandler().obtainMessage(20,data.get(0));
        msg.arg1 = getPosition()+1;
        if (getEventHandler()!=null){
            getEventHandler().sendMessage(msg);
        }
    }

    /**
     * Takes two margin_large values and one space_9 gap off the screen width and halves the rest.
     * With a 1080 px screen, 45 px margins and a 27 px gap this gives (1080 - 90 - 27) / 2 = 481
     * px, because integer division drops the half pixel.
     */
    private int getNewsImgWidth() {
        return (ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large)*2 -
                getResources().getDimensionPixelSize(R.dimen.space_9))/2;
    }

}
