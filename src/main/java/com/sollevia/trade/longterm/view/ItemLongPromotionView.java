/*
 * Shows one promotion as a banner image with 6 dp rounded corners inside a list row. Views are
 * bound when inflation ends, and each data item handed to the row is cast to BXAdvertising and its
 * picture URL is passed to the shared image loader.
 */
package com.sollevia.trade.longterm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 活动系列 item
 */

public class ItemLongPromotionView extends ListItem {
    @BindView(R2.id.image)
    ImageView imageView;
    public ItemLongPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a BXAdvertising or null; any other type throws ClassCastException here.
        loadPromotion((BXAdvertising) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 加载活动系列
     */
    protected void loadPromotion(BXAdvertising data) {
        // A null item still reaches the loader, with an empty URL.
        String url = data == null ? "" : data.getAdvUrl();
        WYImageLoader.getInstance().display(getContext(), url
                , imageView, WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(6.0f), 0)
                , null);

    }
}
