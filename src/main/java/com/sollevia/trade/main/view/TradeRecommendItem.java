/*
 * List item for a recommended banner that shows its image with 6 dp rounded corners and opens its
 * link when tapped. onAttachData casts the data to a banner, and bindBanner loads the image and
 * sets the click handler. ButterKnife binds imageView after inflation.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 热门推荐列表项
 */
public class TradeRecommendItem extends ListItem {
    @BindView(R2.id.image_view)
    ImageView imageView;

    public TradeRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Taps on banners without a URL do nothing, not even the click record. The position is sent
     * one-based, so the first item reports 1.
     */
    private void onImageClick(BXBanner bxBanner, View v) {
        if(!TextUtils.isEmpty(bxBanner.getUrl())) {
            BxsStatsUtils.recordClickEvent("TradeHotRecommendFragment", "list",
                    String.valueOf(bxBanner.getId()), getPosition() + 1);
            BxsScheme.bxsSchemeJump(getContext(), bxBanner.getUrl());
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindBanner((BXBanner) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindBanner(final BXBanner banner) {
        // A null banner leaves the previous image and click listener in place.
        if (banner == null) return;
        // The trailing 0 is the corner transformation's margin.
        WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), imageView, WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(6.0F),0));
        imageView.setOnClickListener(v -> onImageClick(banner, v));
    }



}
