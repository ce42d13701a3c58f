/*
 * Renders a flash-sale goods entry from a BXPointsSeckillGoods. bindGoods sizes the image to one
 * third of the screen width less fixed dp gaps, loads it with rounded corners, and sets the name.
 * It then shows the sale price and the original price with a strikethrough, giving the original
 * price a suffix chosen by currency type.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.points.BXPointsSeckillGoods;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SignPromotionGoodsItem extends ListItem {

    /**
     * These are Integer constants compared with equals, so a null currency type from the goods
     * never unboxes; the comparison is simply false.
     */
    private static final Integer CURRENCY_YUAN = 0;
    private static final Integer CURRENCY_GOLD = 1;

    @BindView(R2.id.tv_sign_main_promotion_goods_name) TextView tvName;
    @BindView(R2.id.tv_sign_main_promotion_goods_price) TextView tvPrice;
    @BindView(R2.id.tv_sign_main_promotion_goods_discount) TextView tvDiscount;
    @BindView(R2.id.iv_sign_main_promotion_goods) ImageView ivGoods;

    public SignPromotionGoodsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachData(Object data) {
        BXPointsSeckillGoods goods = (BXPointsSeckillGoods) data;
        bindGoods(goods);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindGoods(BXPointsSeckillGoods goods) {
        if (goods != null) {
            // Screen width minus 80dp, split three ways. For example, on a 1080px-wide screen at
            // density 3: (1080 − 180 − 60) / 3 = 280px.
            int itemRealWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60) - SizeUtils.dp2px(20)) / 3;
            // The height is derived from that width by ViewUtils using the fixed ratio 1.5967742f,
            // so every goods image has the same shape.
            int itemRealHeight = ViewUtils.adjustHeight4specificWidth(itemRealWidth, 1.5967742f);

            // The cast assumes ivGoods sits directly in a ConstraintLayout. The new size goes into
            // the existing params object without a requestLayout call here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGoods.getLayoutParams();
            layoutParams.width = itemRealWidth;
            layoutParams.height = itemRealHeight;

            WYImageLoader.getInstance().display(getContext(), goods.getGoodsImg(), ivGoods, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
            tvName.setText(goods.getGoodsName());

            String suffix;
            // A currency type of 0 selects the yuan suffix. Any other value, including null,
            // selects the gem suffix. The suffix is used only for the original price.
            if (CURRENCY_YUAN.equals(goods.getCurrencyType())) {
                suffix = "元";
            } else {
                CURRENCY_GOLD.equals(goods.getCurrencyType());
                suffix = "宝石";
            }

            // The sale price always carries the gem suffix, whatever the currency type.
            String priceText = goods.getSeckillPrice() + "宝石";
            tvPrice.setText(priceText);
            String discountStr = goods.getOriginalPrice() + suffix;
            SpannableString discountSS = new SpannableString(discountStr);
            // The strikethrough spans the whole string, from index 0 to its length, so the suffix
            // is struck through too.
            discountSS.setSpan(new StrikethroughSpan(), 0, discountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(discountSS);
        }
    }
}
