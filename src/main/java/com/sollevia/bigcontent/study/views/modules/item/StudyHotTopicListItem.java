/*
 * Renders one hot-topic card image inside a list and adds blank spacer views before the first item
 * and after the last. Each attach casts the data to a BXBigContentHotTopicCard and sets the
 * spacers from the item's first and last flags. When the card is present, it then loads the card's
 * image with radius_2 rounded corners.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyHotTopicListItem extends ListItem{

    @BindView(R2.id.iv_hot_topic_img)
    ImageView ivHotTopicImg;
    @BindView(R2.id.ll_hot_topic_img)
    LinearLayout llHotTopic;
    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;

    public StudyHotTopicListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindCard((BXBigContentHotTopicCard) data);
    }

    protected void bindCard(BXBigContentHotTopicCard data) {

        // The four branches reduce to this: the head spacer is visible exactly when the item is
        // first, and the end spacer exactly when it is last, so a lone item that is both shows
        // both spacers.
        if(getIsFirst() && !getIsLast()){
            viewBlankHead.setVisibility(VISIBLE);
            viewBlankEnd.setVisibility(GONE);
        }else if(getIsFirst() && getIsLast()){
            viewBlankHead.setVisibility(VISIBLE);
            viewBlankEnd.setVisibility(VISIBLE);
        }else if(!getIsFirst() && getIsLast()){
            viewBlankHead.setVisibility(GONE);
            viewBlankEnd.setVisibility(VISIBLE);
        }else {
            viewBlankHead.setVisibility(GONE);
            viewBlankEnd.setVisibility(GONE);
        }

        // A null card still gets its spacer visibility set above; only the image load is skipped,
        // so the ImageView keeps whatever it showed before.
        if(data!=null){
            int mImgWidth= SizeUtils.dp2px(155);
            int mImgHeight= SizeUtils.dp2px(75);
            WYImageLoader.getInstance().display(getContext(), data.getImgUrl(), ivHotTopicImg, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_2), 0));
        }

    }

}
