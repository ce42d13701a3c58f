/*
 * Draws one activity banner image with 6dp rounded corners. It extends the raw ListItem type, so
 * data arrives as Object and is cast to BXGroupHomePageActivityBanner before loading. A null
 * banner loads an empty URL, and no click handling is set here.
 */
package com.sollevia.trade.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXGroupHomePageActivityBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemGroupPromotionView extends ListItem {
    @BindView(R2.id.image)
    ImageView imageView;


    public ItemGroupPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any non-null data of another type makes this cast throw ClassCastException.
        loadBanner((BXGroupHomePageActivityBanner) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void loadBanner(final BXGroupHomePageActivityBanner bean) {
        String imgUrl = bean == null ? "" : bean.getImgUrl();
        // The corner radius is 6dp converted to pixels, with a margin of 0, the same as in
        // GroupSkuModuleView.
        WYImageLoader.getInstance().display(getContext(), imgUrl, imageView,  WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0), null);
    }
}
