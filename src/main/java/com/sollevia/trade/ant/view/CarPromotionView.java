/*
 * Shows up to three promotion images: one top image and a bottom pair that is only shown when both
 * halves exist. The view starts hidden and stays hidden when the data is null or neither part can
 * be shown. Dividers follow whatever is visible. bindBanner loads each image and attaches a tap
 * handler that records stats and follows the banner URL.
 */
package com.sollevia.trade.ant.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXEarnCarInsureBanner;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * Uses the typed ListItem, so onAttachData takes BXEarnCarInsureBanner directly.
 */
public class CarPromotionView extends ListItem<BXEarnCarInsureBanner> {


    @BindView(R2.id.iv_promotion_top)ImageView ivTop;
    @BindView(R2.id.iv_promotion_bottom_left)ImageView ivBottomLeft;
    @BindView(R2.id.iv_promotion_bottom_right)ImageView ivBottomRight;

    @BindView(R2.id.divider_horizontal)View dividerHorizontal;
    @BindView(R2.id.divider_vertical)View dividerVertical;


    public CarPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Position 0 is the top image and is counted as "ggw" with no position; 1 and 2 are the bottom
     * left and right and are counted as "hdw" with that position.
     */
    private void onPromotionClick(int position, BXBanner banner, String url, View view) {
        if (position == 0) {
            BxsStatsUtils.recordClickEvent("AntInsuranceFragment", "ggw", String.valueOf(banner.getId()));
        } else {
            BxsStatsUtils.recordClickEvent("AntInsuranceFragment", "hdw", String.valueOf(banner.getId()), position);
        }
        // Without a URL the tap is only counted.
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(getContext(), url);
        }
    }

    private void bindBanner(ImageView targetView, BXBanner banner, int drawable, int position) {
        // A null banner shows the fallback drawable and removes the listener, so a tap handler
        // from an earlier bind no longer fires.
        if (banner == null) {
            targetView.setImageResource(drawable);
            targetView.setOnClickListener(null);
        } else {
            WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), targetView, WYImageOptions.OPTION_BANNER);
            // The URL is read once here and kept by the lambda, so later changes to the banner do
            // not affect taps.
            String url = banner.getUrl();
            targetView.setOnClickListener(view -> onPromotionClick(position, banner, url, view));
        }
    }
    @Override
    public void onAttachData(BXEarnCarInsureBanner data) {
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        boolean topEmpty = data.getTopBanner() == null;
        // The bottom row counts as empty unless both halves are present; for example, only a left
        // banner makes bottomEmpty true.
        boolean bottomEmpty = data.getBottomLeftBanner() == null ||
                data.getBottomRightBanner() == null;
        // Example: no top banner and only a bottom-left banner hides the whole view.
        if (topEmpty && bottomEmpty) {
            setVisibility(GONE);
            return;
        }
        // Needed because onFinishInflate hides the view and earlier data may have hidden it again.
        setVisibility(VISIBLE);
        if (data.getTopBanner() == null) {
            ivTop.setVisibility(GONE);
            dividerHorizontal.setVisibility(GONE);
        } else {
            ivTop.setVisibility(VISIBLE);
            bindBanner(ivTop, data.getTopBanner(), R.drawable.default_main_promotion_right_1, 0);
            // The horizontal divider appears only when the top image and a full bottom row are
            // both shown.
            if (data.getBottomLeftBanner() != null && data.getBottomRightBanner() != null) {
                dividerHorizontal.setVisibility(VISIBLE);
            } else {
                dividerHorizontal.setVisibility(GONE);
            }
        }

        // The two bottom images and the vertical divider are shown or hidden together.
        if (data.getBottomLeftBanner() != null && data.getBottomRightBanner() != null) {
            ivBottomLeft.setVisibility(VISIBLE);
            ivBottomRight.setVisibility(VISIBLE);
            dividerVertical.setVisibility(VISIBLE);
            // Both bottom slots share the same fallback drawable and report positions 1 and 2.
            bindBanner(ivBottomLeft, data.getBottomLeftBanner(), R.drawable.default_trade_promotion_right_2, 1);
            bindBanner(ivBottomRight, data.getBottomRightBanner(), R.drawable.default_trade_promotion_right_2, 2);
        } else {
            ivBottomLeft.setVisibility(GONE);
            ivBottomRight.setVisibility(GONE);
            dividerVertical.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.header_view_ant_insurance_promotion, this, false));
        ButterKnife.bind(this);
        // Hidden until onAttachData gets data that can be shown.
        setVisibility(GONE);
    }
}
