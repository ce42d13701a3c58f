/*
 * Shows a gift product card inside a live-stream message. The constructors chain to the
 * three-argument one, which inflates the gift layout into this FrameLayout and binds five views.
 * bindGift loads the cover image with rounded corners and writes the name, subtitle and sales text
 * directly. It shows the price only when the price string is non-empty.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaseLiveProductGiftMessage extends FrameLayout {

    @BindView(R2.id.iv_gift) ImageView ivGift;
    @BindView(R2.id.tv_gift_name) TextView tvGiftName;
    @BindView(R2.id.tv_gift_desc) TextView tvGiftDesc;
    @BindView(R2.id.tv_gift_sold_count) TextView tvGiftSoldCount;
    @BindView(R2.id.tv_gift_price) TextView tvGiftPrice;

    /**
     * The value is computed once, when the class loads: 6dp converted to pixels by SizeUtils. It
     * is shared by every instance for the cover image corners.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6.0F);

    public BaseLiveProductGiftMessage(Context context) {
        this(context, null);
    }

    public BaseLiveProductGiftMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLiveProductGiftMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_product_gift_message, this);
        ButterKnife.bind(this);
    }

    /**
     * Nothing happens for a null gift. Otherwise, the name, subtitle and sales-count strings are
     * passed to their views unchecked, so a null value clears that view. Only the price decides
     * whether a view is shown.
     */
    protected void bindGift(BXGiftMsg giftMsg) {
        if (giftMsg == null) return;
        String coverImageUrl = giftMsg.getImage();
        String goodsName = giftMsg.getGoodsName();
        String goodsDesc = giftMsg.getSubTitle();
        String soldCountStr = giftMsg.getSalesVolumStr();
        String salePrice = giftMsg.getPriceStr();
        //处理商品封面图
        WYImageLoader.getInstance().display(getContext(),
                coverImageUrl,
                ivGift,
                WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation(cornerRadius, 0));
        //处理商品名称
        tvGiftName.setText(goodsName);
        //处理商品简介
        tvGiftDesc.setText(goodsDesc);
        //处理商品销售量
        tvGiftSoldCount.setText(soldCountStr);
        //处理商品价格
        if (!TextUtils.isEmpty(salePrice)) {
            tvGiftPrice.setVisibility(VISIBLE);
            // The price view's text size is reset to 9 sp each time, before bigNum formats the
            // price.
            tvGiftPrice.setTextSize(9);
            PriceUtils.bigNum(tvGiftPrice, salePrice, 15, 9);
        } else {
            // An empty price hides the view, and its previous text stays in place.
            tvGiftPrice.setVisibility(GONE);
        }
    }
}
