/*
 * Renders one coupon row from a CouponItem. onAttachData hands the item to bindCoupon, which picks
 * the colour scheme from the coupon type, fills the value, name, subtitle and validity text, and
 * chooses which of the select icon, received stamp and action button to show. The usage-scope
 * footer is measured off-screen with a StaticLayout built on the TextPaint prepared in
 * onFinishInflate. bindExpand then toggles the footer between one line and full height and stores
 * the expanded flag on the CouponItem, so binding the same item again restores that state. Views
 * are bound in onFinishInflate, so bindCoupon depends on inflation having finished.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.module.ui.span.BitmapTagSpan;
import com.sollevia.shopping.model.CouponItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * 直播商品 - 红包
 */

public class ItemShoppingRedPack extends ListItem {
    @BindView(R.id.gl_bound_left)
    Guideline glBoundLeft;
    @BindView(R.id.gl_bound_right)
    Guideline glBoundRight;
    @BindView(R.id.gl_bound_top)
    Guideline glBoundTop;
    @BindView(R.id.gl_bound_bottom)
    Guideline glBoundBottom;
    @BindView(R.id.gl_vertical)
    Guideline glVertical;
    @BindView(R.id.gl_horizontal)
    Guideline glHorizontal;
    @BindView(R.id.bg_left)
    View bgLeft;
    @BindView(R.id.bg_right)
    View bgRight;
    @BindView(R.id.line_vertical)
    View lineVertical;
    @BindView(R.id.tv_rp_value)
    TextView tvRpValue;
    @BindView(R.id.tv_rp_unit)
    TextView tvRpUnit;
    @BindView(R.id.tv_rp_msg)
    TextView tvRpMsg;
    @BindView(R.id.cl_rp_value)
    ConstraintLayout clRpValue;
    @BindView(R.id.tv_coupon_code)
    TextView tvCouponCode;
    @BindView(R.id.tv_validate_time)
    TextView tvValidateTime;
    @BindView(R.id.btn_action)
    BxsCommonButton btnAction;
    @BindView(R.id.ic_coupon_select)
    IconFont icCouponSelect;
    @BindView(R.id.tv_rp_desc_1)
    TextView tvRpDesc1;
    @BindView(R.id.iv_stamp_received)
    ImageView ivStampReceived;
    @BindView(R.id.ic_expand)
    IconFont icExpand;
    @BindView(R.id.tv_rp_usage_scope)
    TextView tvRpUsageScope;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.cl_rp_foot)
    RelativeLayout clRpFoot;

    /**
     * Sized like the usage-scope text so the StaticLayout in bindCoupon breaks lines with the same
     * font size as the TextView; it stays null until onFinishInflate runs.
     */
    private TextPaint textPaint;

    public ItemShoppingRedPack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        // Every @BindView id above must exist in this layout, or binding throws during
        // onFinishInflate.
        return R.layout.live_item_shopping_redpack;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, because tvRpUsageScope is null until ButterKnife.bind fills
        // it and the next line reads its text size.
        ButterKnife.bind(this);
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(tvRpUsageScope.getTextSize());
    }

    @Override
    protected void onAttachData(Object data) {
        // An unchecked cast, so data of any other type throws ClassCastException; null passes
        // through and bindCoupon returns early.
        CouponItem couponItem = (CouponItem) data;
        bindCoupon(couponItem);
    }

    /**
     * Shows the arrow and makes the footer clickable only when the scope text needs more than one
     * line. With lineCount 3 and a collapsed item, the arrow points down and the text is capped at
     * one line; a tap flips the flag on the item and calls bindExpand again, which turns the arrow
     * up and removes the cap. The lambda keeps the lineCount it captured, so later taps reuse the
     * first measurement.
     */
    private void bindExpand(int lineCount, boolean isExpand, CouponItem couponOrActivityItem){
        if (lineCount <= 1) {
            icExpand.setVisibility(GONE);
            // Android's setOnClickListener(null) leaves the clickable flag set, so it is cleared
            // here as well; this also drops a handler left from an earlier multi-line bind.
            clRpFoot.setOnClickListener(null);
            clRpFoot.setClickable(false);
        } else {
            icExpand.setVisibility(VISIBLE);
            icExpand.setText(couponOrActivityItem.isExpand() ? R.string.iconfont_arrows_up : R.string.iconfont_arrows_down);
            clRpFoot.setOnClickListener(v -> {
                couponOrActivityItem.setExpand(!couponOrActivityItem.isExpand());
                bindExpand(lineCount, couponOrActivityItem.isExpand(), couponOrActivityItem);
            });
        }
        // Set in both branches, so a row bound earlier as expanded returns to one line when this
        // item is collapsed.
        tvRpUsageScope.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    /**
     * Draws a view that is not attached to any window into a bitmap at its natural size. The view
     * is measured with UNSPECIFIED specs, laid out at the origin and then drawn. Layout has to
     * come before draw so the children have positions. A view that measures zero wide or high
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A null item returns early and leaves the previous contents in place. The coupon from
     * getBxCoupon is dereferenced without a null check.
     */
    protected void bindCoupon(CouponItem item) {
        if (item == null) {
            return;
        }
        BXCoupon bxCoupon = item.getBxCoupon();
        // Only the type code "hb_policy" selects the orange backgrounds and accent colours. Every
        // other code, including null (which TextUtils.equals handles), gets blue and primary. Both
        // branches set the same views, so a reused row never keeps the other scheme.
        if (TextUtils.equals(bxCoupon.getTypeCode(), "hb_policy")) {
            bgLeft.setBackgroundResource(R.drawable.live_bg_redpack_left_orange);
            bgRight.setBackgroundResource(R.drawable.live_bg_redpack_right_orange);
            int colorAccent = ResourcesCompat.getColor(getResources(), R.color.bxs_color_accent, null);
            tvRpValue.setTextColor(colorAccent);
            tvRpUnit.setTextColor(colorAccent);
            // This cast assumes the button's background drawable is a ButtonBackground. setBgData
            // gives it the colour state list for the chosen scheme.
            ButtonBackground btnBg = (ButtonBackground) btnAction.getBackground();
            ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_accent_selector, null);
            btnBg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_accent_selector, null));

            lineVertical.setBackgroundResource(R.drawable.live_dash_redpack_item_vertical_orange);
            lineHorizontal.setBackgroundResource(R.drawable.live_dash_redpack_item_horizontal_orange);
        } else {
            bgLeft.setBackgroundResource(R.drawable.live_bg_redpack_left_blue);
            bgRight.setBackgroundResource(R.drawable.live_bg_redpack_right_blue);
            int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null);
            tvRpValue.setTextColor(colorPrimary);
            tvRpUnit.setTextColor(colorPrimary);
            ButtonBackground btnBg = (ButtonBackground) btnAction.getBackground();
            btnBg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));

            lineVertical.setBackgroundResource(R.drawable.live_dash_redpack_item_vertical_blue);
            lineHorizontal.setBackgroundResource(R.drawable.live_dash_redpack_item_horizontal_blue);
        }

        tvValidateTime.setText(bxCoupon.getValidTime());

        // pair.first goes into the large value text. pair.second, followed by the coupon's value
        // unit (or nothing when that is null), goes into the unit text. A null pair blanks both
        // fields so no stale amount remains.
        Pair<String, String> pair = StringUtils.convertToTenThousandStr(bxCoupon.getValue());
        if (pair != null) {
            tvRpValue.setText(pair.first);
            String valueUnit = bxCoupon.getValueUnit() != null ? bxCoupon.getValueUnit() : "";
            String rpUnitText = pair.second + valueUnit;
            tvRpUnit.setText(rpUnitText);
        } else {
            tvRpValue.setText("");
            tvRpUnit.setText("");
        }

        if (!TextUtils.isEmpty(bxCoupon.getCouponName())) {
            tvRpDesc1.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(bxCoupon.getTipsName())) {
                tvRpDesc1.setText(bxCoupon.getCouponName());
            } else {
                // Two leading spaces: the span below covers only index 0, which is drawn as the
                // tag image, and the second space keeps a gap before the name. For tips "A" and
                // name "B" the text is "  B", with the first character replaced by the tag.
                SpannableString spannableString = new SpannableString("  " + bxCoupon.getCouponName());
                // BitmapTagSpan takes a Bitmap, so a tag view is built and styled here without
                // being added to the layout, then rasterised by viewToBitmap. The 7dp corner
                // radius is converted to pixels.
                WyTag wyTag = new WyTag(getContext(), null);
                wyTag.setTagStyle(2);
                wyTag.setTagRadius(SizeUtils.dp2px(7));
                wyTag.setFillColor(Color.parseColor("#ff9900"));
                wyTag.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                wyTag.setTagText(bxCoupon.getTipsName());
                spannableString.setSpan(new BitmapTagSpan(getContext(), viewToBitmap(wyTag)),  0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRpDesc1.setText(spannableString);
            }
        } else {
            tvRpDesc1.setVisibility(GONE);
        }

        tvRpMsg.setText(bxCoupon.getSubhead());

        if (!TextUtils.isEmpty(bxCoupon.getFitProductNames())) {
            clRpFoot.setVisibility(VISIBLE);
            tvRpUsageScope.setText(bxCoupon.getFitProductNames());
            // An estimated text width, so the line count is known without waiting for layout. For
            // example, a 1080px screen at density 3 gives 1080 − 180 = 900px. The StaticLayout
            // uses spacing multiplier 1, no extra spacing and no font padding.
            int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
            StaticLayout staticLayout = new StaticLayout(bxCoupon.getFitProductNames(), textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            bindExpand(staticLayout.getLineCount(), item.isExpand(), item);
        } else {
            clRpFoot.setVisibility(GONE);
        }

        // Set again on every bind. A tap sends event code 1 through obtainEvent.
        btnAction.setOnClickListener(v -> obtainEvent(1).sendToTarget());

        // In anchor mode the select icon shows, and both the stamp and the action button are
        // hidden. Otherwise the receive status chooses between them.
        boolean anchor = item.isAnchor();
        icCouponSelect.setVisibility(anchor ? VISIBLE : GONE);

        if (anchor) {
            ivStampReceived.setVisibility(GONE);
            btnAction.setVisibility(GONE);
        } else {
            // A null status counts as not received, so the button shows. Comparing intValue()
            // avoids comparing the two Integer objects by reference.
            if (bxCoupon.getCouponReceiveStatus() != null) {
                if (bxCoupon.getCouponReceiveStatus().intValue() == BXCoupon.COUPON_RECEIVE_STATUS_GET.intValue()) {
                    ivStampReceived.setVisibility(VISIBLE);
                    btnAction.setVisibility(GONE);
                } else {
                    ivStampReceived.setVisibility(GONE);
                    btnAction.setVisibility(VISIBLE);
                }
            } else {
                ivStampReceived.setVisibility(GONE);
                btnAction.setVisibility(VISIBLE);
            }
        }

        // The icon and its colour are set even when the anchor check has hidden the icon.
        boolean isCheck = item.isSelected();
        icCouponSelect.setText(isCheck ? R.string.iconfont_choose_done_surface : R.string.iconfont_choose_none_line);
        icCouponSelect.setTextColor(ResourcesCompat.getColor(getResources(), isCheck ? R.color.bxs_color_primary : R.color.bxs_color_hint, null));
    }
}
