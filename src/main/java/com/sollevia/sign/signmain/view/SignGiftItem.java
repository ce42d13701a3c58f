/*
 * Shows one points-store good in a grid cell: a rounded thumbnail sized to a third of the
 * available width, its name, its current price and a struck-through original price. bindGoods does
 * all the work when data is attached, and the views it uses are bound in onFinishInflate.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.points.BXPointsStoreGoods;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 签到主模块 礼物项
 */

public class SignGiftItem extends ListItem<BXPointsStoreGoods> {
    @BindView(R2.id.tv_sign_main_gift_name)
    TextView tvName;
    @BindView(R2.id.tv_sign_main_gift_price)
    TextView tvPrice;
    @BindView(R2.id.tv_sign_main_gift_discount)
    TextView tvDiscount;
    @BindView(R2.id.iv_sign_main_gift)
    ImageView ivGift;

    /**
     * Currency codes compared against the good's currency type; only the cash code gets the yuan
     * unit.
     */
    private static final Integer CURRENCY_TYPE_CASH = 0;
    private static final Integer CURRENCY_TYPE_POINTS = 1;

    public SignGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXPointsStoreGoods bxPointsStoreGoods) {
        bindGoods(bxPointsStoreGoods);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindGoods(final BXPointsStoreGoods bxPointsStoreGoods) {
        if (bxPointsStoreGoods != null) {
            // Width is the screen width less 30dp and 18dp of spacing, split over three columns.
            // Example at 3 pixels per dp on a 1080px screen: (1080 − 90 − 54) / 3 = 312px. The
            // height then comes from ViewUtils.adjustHeight4specificWidth with that width and the
            // fixed factor.
            int layoutWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(15 * 2) - ConvertUtils.dp2px(9 * 2)) / 3;
            int layoutHeight = ViewUtils.adjustHeight4specificWidth(layoutWidth, 1.6029412f);
            // The cast requires the image to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGift.getLayoutParams();
            layoutParams.width = layoutWidth;
            layoutParams.height = layoutHeight;
            WYImageLoader.getInstance().display(getContext(), bxPointsStoreGoods.getThumbnails(), ivGift, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0));
            tvName.setText(bxPointsStoreGoods.getName());
            String unit;
            // Calling equals on the constant copes with a null currency type, which then falls
            // through to the last branch.
            if (CURRENCY_TYPE_CASH.equals(bxPointsStoreGoods.getCurrencyType())) {
                unit = "元";
            } else if (CURRENCY_TYPE_POINTS.equals(bxPointsStoreGoods.getCurrencyType())) {
                unit = "宝石";
            } else {
                // Any currency type other than the two codes, null included, shows the same unit
                // as points.
                unit = "宝石";
            }

            String price = bxPointsStoreGoods.getPrice() + unit;
            tvPrice.setText(price);
            String originalPrice = bxPointsStoreGoods.getOriginalPrice() + unit;

            // The strike-through spans the whole original price text, unit included.
            SpannableString spannableString = new SpannableString(originalPrice);
            spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(spannableString);
        }
    }
}
