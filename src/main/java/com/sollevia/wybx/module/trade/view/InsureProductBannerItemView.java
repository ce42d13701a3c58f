/*
 * Shows a banner image as a list row: onAttachData casts the bound object to BXBanner, and
 * bindBanner loads its image URL into the single bound ImageView with the big-image loader
 * options.
 */
package com.sollevia.wybx.module.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

/**
 * 产品页的banner
 */

public class InsureProductBannerItemView extends ListItem {
    @BindView(R.id.iv_banner_img)
    ImageView ivBannerImg;

    public InsureProductBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills ivBannerImg once the layout's children have been inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object object) {
        // The object must be a BXBanner; a null banner fails at getImageUrl in bindBanner.
        BXBanner banner = (BXBanner) object;
        bindBanner(banner);
    }

    protected void bindBanner(BXBanner banner) {
        WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), ivBannerImg, WYImageOptions.BIG_IMAGE);
    }
}
