/*
 * Shows one recommended product as a card in a horizontal list. onAttachData casts the incoming
 * object to a product, and bindProduct fills the tag, name, price, cover image and company logo.
 * The price is built as a string with a fixed suffix and passed through highlightNumbers, which
 * resizes its digit runs and its first decimal point. A click anywhere on the card sends event
 * code 9 with the product detail url. The view fields are bound by ButterKnife in onFinishInflate,
 * so bindProduct relies on inflation having finished first.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXBrokerGuaranteeCalcRecommendProduct;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RobotIncomingProductRecommend extends ListItem {
    @BindView(R2.id.iv_product_recommend)
    ImageView ivBg;
    @BindView(R2.id.tv_product_recommend_title)
    TextView tvTitle;
    @BindView(R2.id.tv_product_recommend_price)
    TextView tvPrice;
    @BindView(R2.id.tv_product_recommend_tag)
    TextView tvTag;
    @BindView(R2.id.iv_product_company_logo)
    ImageView ivLogo;

    /**
     * Matches each maximal run of decimal digits; the one compiled pattern is shared by all
     * instances, and each call makes its own Matcher from it.
     */
    private static final Pattern digitPattern = Pattern.compile("\\d+");

    public RobotIncomingProductRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the digits and the decimal point of the price text to the product item text size
    private void highlightNumbers(TextView textView, String str) {
        // Spans are laid on a builder over the whole string, so unmatched text keeps the
        // TextView's own size. Example: "199.5元起" gets digit spans on [0,3) and [4,5), then the
        // dot span on [3,4), leaving only the suffix at the default size.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        try {
            Matcher matcher = digitPattern.matcher(str);
            // Runs once per digit run, so "12.50" yields two spans, "12" and "50"; a string with
            // no digits skips the loop.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                int textSize = textView.getResources().getDimensionPixelSize(R.dimen.cs_chat_product_item_text_size);
                // SPAN_EXCLUSIVE_INCLUSIVE makes text later inserted right at a span's end take
                // the same size.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // Only the first '.' is resized; indexOf gives -1 when there is none, as in "200元起",
            // and the branch is skipped.
            int dotIndex = str.indexOf(".");
            if (-1 != dotIndex) {
                int textSize = textView.getResources().getDimensionPixelSize(R.dimen.cs_chat_product_item_text_size);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(textSize), dotIndex, dotIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        // Set outside the try, so the text is shown even when the catch branch runs, with whatever
        // spans were already applied.
        textView.setText(spannableStringBuilder);
    }

    @Override
    protected int onAttachView() {
        // The same layout id is handed to the adapter in RobotIncomingProductRecommendMessage.
        return R.layout.cs_recycle_item_robot_product_recommend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the five @BindView fields from the inflated layout; this must follow
        // super.onFinishInflate so the child views exist.
        ButterKnife.bind(this);
    }

    private void onProductClick(BXBrokerGuaranteeCalcRecommendProduct bxBrokerGuaranteeCalcRecommendProduct, View view) {
        // Sends event code 9 whose payload is the product's detail url, built by obtainEvent and
        // delivered with sendToTarget.
        EventBuilder message = obtainEvent(9, bxBrokerGuaranteeCalcRecommendProduct.getProductDetailUrl());
        message.sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not this product type throws ClassCastException here; a null passes the
        // cast and is stopped in bindProduct.
        bindProduct((BXBrokerGuaranteeCalcRecommendProduct) data);
    }

    protected void bindProduct(BXBrokerGuaranteeCalcRecommendProduct bxBrokerGuaranteeCalcRecommendProduct) {
        // A null product returns before any view is touched. Below, the layout params are cast to
        // RecyclerView.LayoutParams, so the item must sit in a RecyclerView; when getIsFirst() is
        // true the left margin is 54dp, otherwise 9dp, and the right margin is always 9dp.
        if (null == bxBrokerGuaranteeCalcRecommendProduct) return;
        ((RecyclerView.LayoutParams) getLayoutParams()).setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);

        tvTag.setText(bxBrokerGuaranteeCalcRecommendProduct.getRiskCode());
        tvTitle.setText(bxBrokerGuaranteeCalcRecommendProduct.getProductName());
        // The price is concatenated with a fixed suffix, e.g. a price of 99 gives "99元起".
        String price = bxBrokerGuaranteeCalcRecommendProduct.getPrice() + "元起";
        highlightNumbers(tvPrice, price);
        // The cover image is cropped to the radius_12 dimension on its top corners only, with a
        // margin of 0 for the transformation.
        WYImageLoader.getInstance().display(getContext(), bxBrokerGuaranteeCalcRecommendProduct.getProductImage(), ivBg,
                WYImageOptions.NONE, new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_12), 0, RoundedCornersTransformation.CornerType.TOP));
        WYImageLoader.getInstance().display(getContext(), bxBrokerGuaranteeCalcRecommendProduct.getCompanyLogo(), ivLogo);
        // The listener is replaced on every bind, so a reused item always reports the product it
        // was last bound to.
        setOnClickListener(v -> onProductClick(bxBrokerGuaranteeCalcRecommendProduct, v));
    }
}
