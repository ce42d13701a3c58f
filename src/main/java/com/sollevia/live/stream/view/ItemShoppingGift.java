/*
 * Renders one gift row in the live-stream shopping list from a GiftItem. ListItem inflates the
 * layout named by onAttachView and hands each row's data to onAttachData. ButterKnife binds the
 * views in onFinishInflate, and bindGift fills them in. The description and price views are shown
 * only when their text is non-empty.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.stream.item.GiftItem;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播商品列表 礼品选项
 */
public class ItemShoppingGift extends ListItem {

    @BindView(R2.id.if_choose_gift)
    IconFont ifChooseGift;
    @BindView(R2.id.iv_gift)
    ImageView ivGift;
    @BindView(R2.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R2.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R2.id.tv_gift_sold_count)
    TextView tvGiftSoldCount;
    @BindView(R2.id.tv_gift_price)
    TextView tvGiftPrice;

    /**
     * Computed once when the class loads; 6dp converted to pixels is used as the corner radius for
     * every gift image.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6.0F);

    public ItemShoppingGift(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Non-GiftItem data throws ClassCastException; null data is ignored by bindGift.
        bindGift((GiftItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_item_shopping_gift;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after super.onFinishInflate so the child views exist when the fields are bound.
        ButterKnife.bind(this);
    }

    /**
     * Returns early, keeping whatever the row showed before, when the item or its gift is null.
     */
    protected void bindGift(GiftItem giftItem) {
        if (giftItem == null || giftItem.getBxGift() == null) {
            return;
        }

        // The outline or filled glyph and its color follow the item's selection state; the icon is
        // visible only when isAnchor is true.
        if (!giftItem.isSelected()) {
            ifChooseGift.setText(R.string.iconfont_choose_none_line);
            ifChooseGift.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_cccccc, null));
        } else {
            ifChooseGift.setText(R.string.iconfont_choose_done_surface);
            ifChooseGift.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_508cee, null));
        }

        boolean isAnchorFinishRed = giftItem.isAnchor();
        ifChooseGift.setVisibility(isAnchorFinishRed ? View.VISIBLE : View.GONE);

        String image = giftItem.getBxGift().getImage();
        String goodsName = giftItem.getBxGift().getGoodsName();
        String subTitle = giftItem.getBxGift().getSubTitle();
        String salesVolumStr = giftItem.getBxGift().getSalesVolumStr();
        String priceStr = giftItem.getBxGift().getPriceStr();

        WYImageLoader.getInstance().display(getContext(), image, ivGift, WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation(cornerRadius, 0));
        tvGiftName.setText(goodsName);
        // Hidden when empty so the gift name is not followed by a blank line.
        if (TextUtils.isEmpty(subTitle)) {
            tvGiftDesc.setVisibility(View.GONE);
        } else {
            tvGiftDesc.setVisibility(View.VISIBLE);
            tvGiftDesc.setText(subTitle);
        }

        tvGiftSoldCount.setText(salesVolumStr);
        if (!TextUtils.isEmpty(priceStr)) {
            tvGiftPrice.setVisibility(View.VISIBLE);
            // The size is reset to 9 on every bind before PriceUtils.bigNum receives the text with
            // 15 and 9, so a reused row starts from the same base size.
            tvGiftPrice.setTextSize(9f);
            PriceUtils.bigNum(tvGiftPrice, priceStr, 15, 9);
        } else {
            tvGiftPrice.setVisibility(View.GONE);
        }
    }
}
