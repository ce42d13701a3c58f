/*
 * List row showing one banner image with rounded corners. Tapping it records a click statistic
 * and, when the banner has a URL, opens it through the app's scheme router. bindBanner either
 * loads the image and sets a click listener for this banner, or clears both when there is no image
 * URL.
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
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TradeBannerCommonItem extends ListItem {
    @BindView(R2.id.image)
    ImageView imageView;

    public TradeBannerCommonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onBannerClick(BXBanner banner, View view) {
        // The statistic is recorded even when the URL is empty and no navigation follows.
        BxsStatsUtils.recordClickEvent("TradeMainFragment", "banner");
        String url = banner.getUrl();
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(getContext(), url);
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

    protected void bindBanner(BXBanner banner) {
        // A null banner returns without touching the view, so the row keeps what it showed before.
        if (banner == null) {
            return;
        }
        // Clearing both the image and the listener stops a reused row from showing or opening the
        // previous banner.
        if (StringUtils.isEmpty(banner.getImageUrl())) {
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
            return;
        }

        // dp2px turns 6 dp into pixels for the screen density, for example 12 px at density 2.0.
        // The second argument, 0, is the margin of the corner transformation.
        WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), imageView, WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0));
        // The lambda captures this bind's banner, so a click always opens the URL of the banner
        // last bound.
        imageView.setOnClickListener(v -> onBannerClick(banner, v));
    }
}
