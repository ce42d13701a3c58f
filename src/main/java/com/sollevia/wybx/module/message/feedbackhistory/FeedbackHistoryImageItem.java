/*
 * Shows one image of a feedback entry. The row's data is cast to a String URL and handed to the
 * image loader with the bound ImageView. The ImageView is filled only once onFinishInflate has
 * bound it, so data must be attached after inflation.
 */
package com.sollevia.wybx.module.message.feedbackhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 意见反馈图片item
 */
public class FeedbackHistoryImageItem extends ListItem {

    @BindView(R.id.iv_feedback_image)
    ImageView ivFeedbackImage;

    public FeedbackHistoryImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a String throws ClassCastException here.
        bindImage((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_feedback_history_image;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindImage(String imageUrl) {
        WYImageLoader.getInstance().display(getContext(), imageUrl, ivFeedbackImage, WYImageOptions.OPTION_SKU);
    }

}
