/*
 * Bubble for a gift or goods message, built the same way as the course bubble. attachData first
 * applies the dark or light text colors. It then fills the logo, goods name, sales volume and
 * price from the message, hiding the price when there is none.
 */
package com.sollevia.live.common.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.live.R;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BubbleGiftView extends BaseBubbleView<BXGiftMsg> {
    private ImageView giftLogoView;
    private TextView giftNameView;
    private TextView buyNumView;
    private TextView priceView;

    public BubbleGiftView(Context context) {
        this(context, null);
    }

    public BubbleGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BubbleGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_gift_view, this);
        giftLogoView = view.findViewById(R.id.iv_gift_logo);
        giftNameView = view.findViewById(R.id.tv_gift_name);
        buyNumView = view.findViewById(R.id.tv_gift_buy_num);
        priceView = view.findViewById(R.id.tv_price);
    }

    @Override
    public void attachData(BXGiftMsg data) {
        if (isDarkMode()) {
            giftNameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            buyNumView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            priceView.setTextColor(Color.parseColor("#FF9900"));
        } else {
            giftNameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            buyNumView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            priceView.setTextColor(Color.parseColor("#FF5000"));
        }

        // The null check comes after the recoloring. A null message still updates the colors but
        // leaves the earlier logo, name, count and price on screen.
        if (data == null) {
            return;
        }

        String logoUrl = data.getImage();
        String name = data.getGoodsName();
        String buyNum = data.getSalesVolumStr();
        String priceStr = data.getPriceStr();

        WYImageLoader.getInstance().display(getContext(), logoUrl, giftLogoView,
                WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0));
        giftNameView.setText(name);
        // Empty or null sales text is written as an empty string, so an earlier value in this
        // reused view is cleared.
        buyNumView.setText(TextUtils.isEmpty(buyNum) ? "" : buyNum);
        // Visibility depends only on whether the price string is empty. There is no free flag
        // here, unlike the course bubble.
        if (!TextUtils.isEmpty(priceStr)) {
            priceView.setVisibility(VISIBLE);
            // The plain text size is set to 8 before PriceUtils.bigNum formats the price with the
            // same 16 and 8 arguments the other bubbles use.
            priceView.setTextSize(8);
            PriceUtils.bigNum(priceView, priceStr, 16, 8);
        } else {
            priceView.setVisibility(GONE);
        }
    }
}
