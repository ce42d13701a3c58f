/*
 * Shows one activity banner image with rounded corners, taken from a BXInsureProductAndSkuBanner.
 * attachData hides the view first and shows it again only when a banner is present, so empty data
 * leaves it gone.
 */
package com.sollevia.trade.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXInsureProductAndSkuBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R2;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GroupSkuModuleView extends RelativeLayoutModuleView<BXInsureProductAndSkuBanner> {
    @BindView(R2.id.image)
    ImageView imageView;
    public GroupSkuModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXInsureProductAndSkuBanner data) {
        super.attachData(data);
        // Hiding comes before the null check, so the early return below always leaves the view
        // gone.
        setVisibility(GONE);
        if (data == null || data.getBxGroupHomePageActivityBanner() == null) {
            return;
        }
        setVisibility(VISIBLE);
        // Only the banner's image URL is used.
        String imgUrl = data.getBxGroupHomePageActivityBanner().getImgUrl();
        // Rounded corners use the radius SizeUtils.dp2px(6.0F), with a margin of 0.
        WYImageLoader.getInstance().display(getContext(), imgUrl, imageView, WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0), null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Hidden until attachData receives a banner.
        setVisibility(GONE);
    }
}
