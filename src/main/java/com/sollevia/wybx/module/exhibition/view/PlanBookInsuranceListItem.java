/*
 * Binds one insurance product into a list row: a rounded logo, optional brand corner image and
 * name-tag image, name, either a description or a recommendation reason, an optional price, and an
 * optional activity strip. onAttachView names the row layout, and onAttachData casts the data and
 * hands it to bindInsurance, which needs the views bound in onFinishInflate. The activity strip
 * can appear only when setIsShowPushMoney(true) was called before binding. It then prefers the
 * long-insure authorization text, which is clickable and opens its URL, over the push-money text,
 * which is not.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BXBrandingTagUtils;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>文件描述：保险的listitem<p>
 */

public class PlanBookInsuranceListItem extends ListItem {
    @BindView(R.id.iv_item_icon)
    ImageView icon;
    @BindView(R.id.iv_product_pic_brand)
    ImageView ivProductPicBrand;
    @BindView(R.id.iv_product_name_brand)
    ImageView ivProductNameBrand;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.tv_item_description)
    TextView description;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_activity_tag)
    WyTag tvActivityTag;
    @BindView(R.id.ll_activity_msg)
    LinearLayout llActivityMsg;
    @BindView(R.id.tv_activity_msg)
    TextView tvActivityMsg;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R.id.ll_recommend_reason)
    View llRecommendReason;

    /**
     * Read only in bindInsurance, so a change takes effect at the next bind.
     */
    private boolean showPushMoney;
    @BindView(R.id.tv_recommend_reason)
    TextView tvRecommendReason;

    public PlanBookInsuranceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The same auth URL serves as both the statistic's value and the jump target.
     */
    private void onAuthInfoClick(final BXInsuranceType insuranceType, View view) {
        String scheme = insuranceType.getLongInsureAuthUrl();
        BxsStatsUtils.recordClickEvent("PlanBookInsuranceListItem", "qxrz", insuranceType.getLongInsureAuthUrl());
        BxsScheme.bxsSchemeJump(getContext(), scheme);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_book_plan_insurance;
    }

    @Override
    protected void onAttachData(Object data) {
        bindInsurance((BXInsuranceType) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setIsShowPushMoney(boolean isShow) {
        this.showPushMoney = isShow;
    }

    protected void bindInsurance(final BXInsuranceType insuranceType) {
        // A null item returns at once, so the row keeps the previous item's content.
        if (null == insuranceType) {
            return;
        }

        // The logo is rounded on all corners with zero margin; the corner image below uses the
        // same radius but only on its top-left corner.
        WYImageLoader.getInstance().display(getContext(), insuranceType.getLogoUrl(), icon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.planbook_sku_logo_radius), 0));

        String brandCornerIcon = insuranceType.getBrandCornerIcon();
        if (!TextUtils.isEmpty(brandCornerIcon)) {
            ivProductPicBrand.setVisibility(VISIBLE);
            WYImageLoader.getInstance().display(getContext(), brandCornerIcon, ivProductPicBrand, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation(
                            getResources().getDimensionPixelSize(R.dimen.planbook_sku_logo_radius), 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        } else {
            ivProductPicBrand.setVisibility(GONE);
        }

        String brandTagIcon = insuranceType.getBrandTagIcon();
        if (!TextUtils.isEmpty(brandTagIcon)) {
            ivProductNameBrand.setVisibility(VISIBLE);
            // The name tag loads with no rounding and WYImageOptions.NONE, unlike the two images
            // above.
            WYImageLoader.getInstance().display(getContext(), brandTagIcon, ivProductNameBrand, WYImageOptions.NONE);
        } else {
            ivProductNameBrand.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(insuranceType.getName())) {
            title.setText(insuranceType.getName());
        } else {
            title.setText("");
        }

        // A null description becomes "", and the view hides when the text is null or empty.
        description.setText((insuranceType.getDescription() != null) ? insuranceType.getDescription() : "");
        description.setVisibility(!TextUtils.isEmpty(insuranceType.getDescription()) ? View.VISIBLE : View.GONE);

        String recommendReason = insuranceType.getRecommendReason();
        if (!TextUtils.isEmpty(recommendReason)) {
            // A reason takes the description's place: the description is hidden even when it has
            // text.
            description.setVisibility(View.GONE);
            llRecommendReason.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.trade_item_recommend, null);
            tvRecommendReason.setText(BXBrandingTagUtils.getBrandingTag(drawable, recommendReason, 77, 18, true));
        } else {
            llRecommendReason.setVisibility(View.GONE);
        }

        // An empty or null price hides the whole price block; otherwise PriceUtils writes the
        // value into tvProductPrice.
        if (TextUtils.isEmpty((insuranceType.getProductPrice()))) {
            llProductPrice.setVisibility(GONE);
        } else {
            llProductPrice.setVisibility(VISIBLE);
            PriceUtils.bigNum(tvProductPrice, insuranceType.getProductPrice());
        }

        // With the flag off, the strip is hidden whatever the item holds.
        if (showPushMoney) {
            // When both texts are set, auth info wins: only its text shows, without a tag and with
            // the arrow.
            if (!TextUtils.isEmpty(insuranceType.getLongInsureAuthInfo())) {
                llActivity.setVisibility(VISIBLE);
                tvActivityTag.setVisibility(GONE);
                llActivityMsg.setVisibility(VISIBLE);
                tvActivityMsg.setText(insuranceType.getLongInsureAuthInfo());
                ifArrowRight.setVisibility(VISIBLE);
                // The lambda captures this bind's item, so a recycled row opens the URL of its
                // latest item.
                llActivityMsg.setOnClickListener((v) -> onAuthInfoClick(insuranceType, v));
            } else if (!TextUtils.isEmpty(insuranceType.getPushMoneyShow())) {
                llActivity.setVisibility(VISIBLE);
                // The tag shows only when the push-money tag has text.
                if (TextUtils.isEmpty(insuranceType.getPushMoneyTag())) {
                    tvActivityTag.setVisibility(GONE);
                } else {
                    tvActivityTag.setVisibility(VISIBLE);
                    tvActivityTag.setTagText(insuranceType.getPushMoneyTag());
                }
                llActivityMsg.setVisibility(VISIBLE);
                tvActivityMsg.setText(insuranceType.getPushMoneyShow());
                ifArrowRight.setVisibility(GONE);
                // Clearing the listener drops any auth handler a reused row still holds from an
                // earlier bind.
                llActivityMsg.setOnClickListener(null);
                // setOnClickListener makes the row clickable; a tap must reach the item again.
                llActivityMsg.setClickable(false);
            } else {
                // With neither text present, the whole strip hides.
                llActivity.setVisibility(GONE);
            }
        } else {
            llActivity.setVisibility(GONE);
        }
    }
}
