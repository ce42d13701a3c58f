/*
 * Renders one hot-product card: logo, name, company, a count line with styled numbers, and two tag
 * rows. ButterKnife fills the view fields in onFinishInflate. onAttachData casts the incoming data
 * to a BXClientGiftInsuranceCard and hands it to bindCard. bindCard sets the texts and registers
 * three click listeners. Each listener opens a scheme URL through BxsScheme and records a click
 * event under getParentId().
 */
package com.sollevia.crm.fragment.exhibition;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXClientGiftInsuranceCard;
import com.sollevia.crm.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

// Section: 展业活动 - 热销产品列表项
public class CrmExhibitionProductItem extends ListItem {
    /**
     * Corner radius for the product logo, 6dp converted to pixels once when the class is loaded.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6.0F);
    @BindView(R2.id.iv_product_logo)
    ImageView ivProductLogo;
    @BindView(R2.id.wt_tag_1)
    WyTag wtTag1;
    @BindView(R2.id.wt_tag_2)
    WyTag wtTag2;
    @BindView(R2.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R2.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R2.id.ll_tag_1)
    LinearLayout llTag1;
    @BindView(R2.id.ll_tag_2)
    LinearLayout llTag2;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tv_product_company)
    TextView tvProductCompany;
    @BindView(R2.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R2.id.cl_product)
    ConstraintLayout clProduct;

    public CrmExhibitionProductItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Splits text into runs of digits and non-digits, all at 12dp: digit runs take countColor and
     * other runs take textColor. A run is flushed when the character kind changes. For example,
     * "ab12c" yields "ab" in textColor, "12" in countColor and "c" in textColor.
     */
    private Spannable buildStyledText(String text, int countColor, int textColor) {
        // Null or empty text gives an empty spannable, so the count view is cleared rather than
        // left stale.
        if (TextUtils.isEmpty(text)) return new SpannableStringBuilder();
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        StringBuilder stringBuilder = new StringBuilder();
        boolean before = false;
        for (int i = 0; i < text.length(); i++) {
            char aChar = text.charAt(i);
            // Only ASCII 0–9 start or extend a number run; any other character, including other
            // digit forms, joins a text run.
            if (aChar >= '0' && aChar <= '9') {
                if (!before) {
                    // Closes the pending text run. If text starts with a digit, this run is empty
                    // and appends an empty span.
                    builder.append(new SpanUtils().append(stringBuilder).setFontSize(12, true).setForegroundColor(textColor).create());
                    stringBuilder = new StringBuilder(String.valueOf(aChar));
                } else {
                    stringBuilder.append(aChar);
                }
                before = true;
            } else {
                if (before) {
                    // Closes the digit run that just ended and starts a new text run with the
                    // current character.
                    builder.append(new SpanUtils().append(stringBuilder).setFontSize(12, true).setForegroundColor(countColor).create());
                    stringBuilder = new StringBuilder(String.valueOf(aChar));
                } else {
                    stringBuilder.append(aChar);
                }
                before = false;
            }
        }
        // The loop never flushes the last run, so it is emitted here; before tells whether that
        // run is digits (countColor) or text (textColor).
        builder.append(new SpanUtils().append(stringBuilder).setFontSize(12, true).setForegroundColor(before ? countColor : textColor).create());
        return builder;
    }

    @Override
    protected void onAttachData(Object data) {
        bindCard((BXClientGiftInsuranceCard) data);
    }

    @Override
    protected int onAttachView() {
        return com.sollevia.crm.R.layout.crm_item_exhibition_product;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after inflation so the @BindView children exist; bindCard dereferences these
        // fields, so it fails if called before this point.
        ButterKnife.bind(this);
    }

    private void onProductClick(BXClientGiftInsuranceCard card, View v) {
        BxsScheme.bxsSchemeJump(getContext(), card.getProductDetailUrl());
        // The product id is sent as the extra value of the "cp_zx" event; the two tag handlers
        // send "1" or "2" instead.
        BxsStatsUtils.recordClickEvent(getParentId(), "cp_zx", String.valueOf(card.getProductId()));
    }

    private void onTag1Click(BXClientGiftInsuranceCard card, View v) {
        BxsScheme.bxsSchemeJump(getContext(), card.getJumpUrl1());
        BxsStatsUtils.recordClickEvent(getParentId(), "wz_zx", "1");
    }

    private void onTag2Click(BXClientGiftInsuranceCard card, View v) {
        BxsScheme.bxsSchemeJump(getContext(), card.getJumpUrl2());
        BxsStatsUtils.recordClickEvent(getParentId(), "wz_zx", "2");
    }

    /**
     * A null card returns early, so the views keep whatever the previous bind put in them.
     */
    protected void bindCard(BXClientGiftInsuranceCard card ) {
        if (card == null) {
            return;
        }
        // 加载产品Logo
        WYImageLoader.getInstance().display(getContext(), card.getProductLogo(), ivProductLogo, WYImageOptions.OPTION_HUOKE_TREND,
                new RoundedCornersTransformation(cornerRadius, 0));
        // 产品名称
        tvProductName.setText(card.getProductName());
        // 产品公司
        tvProductCompany.setText(card.getCompany());
        // 产品人数
        tvProductCount.setText(buildStyledText(card.getHuokeText(), ResourcesCompat.getColor(getResources(), com.sollevia.crm.R.color.bxs_color_primary, null),
                ResourcesCompat.getColor(getResources(), com.sollevia.crm.R.color.bxs_color_text_secondary, null)));
        // Each lambda captures this card, so rebinding the item replaces the listener and later
        // clicks use the new card's URLs.
        clProduct.setOnClickListener(v -> onProductClick(card, v));

        // 加载TAG1
        wtTag1.setTagText(card.getTag1());
        // Tag 1 and tag 2 are filled the same way: WyTag label, title text, and a click listener
        // on the whole row.
        tvTag1.setText(card.getTitle1());
        llTag1.setOnClickListener(v -> onTag1Click(card, v));
        // 加载TAG2
        wtTag2.setTagText(card.getTag2());
        tvTag2.setText(card.getTitle2());
        llTag2.setOnClickListener(v -> onTag2Click(card, v));
    }
}
