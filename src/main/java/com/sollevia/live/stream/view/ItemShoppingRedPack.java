/*
 * Renders one coupon row. It chooses an orange or blue theme from the coupon's type code, then
 * fills the value, unit, validity, title and subhead. The title can carry a tag badge, which is
 * drawn to a bitmap by viewToBitmap and embedded as a LabelSpan. A usage-scope footer collapses to
 * one line when its text wraps. The expand flag lives on the CouponItem, and a footer click runs
 * toggleExpand, which calls updateExpandState again. Anchor rows show a select icon; other rows
 * show either a received stamp or an action button, depending on the receive status.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.stream.item.CouponItem;
import com.sollevia.module.ui.label.LabelSpan;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.widgets.IconFont;

public class ItemShoppingRedPack extends ListItem {

    @BindView(R2.id.gl_bound_left)
    Guideline glBoundLeft;
    @BindView(R2.id.gl_bound_right)
    Guideline glBoundRight;
    @BindView(R2.id.gl_bound_top)
    Guideline glBoundTop;
    @BindView(R2.id.gl_bound_bottom)
    Guideline glBoundBottom;
    @BindView(R2.id.gl_vertical)
    Guideline glVertical;
    @BindView(R2.id.gl_horizontal)
    Guideline glHorizontal;
    @BindView(R2.id.bg_left)
    View bgLeft;
    @BindView(R2.id.bg_right)
    View bgRight;
    @BindView(R2.id.line_vertical)
    View lineVertical;
    @BindView(R2.id.tv_rp_value)
    TextView tvRpValue;
    @BindView(R2.id.tv_rp_unit)
    TextView tvRpUnit;
    @BindView(R2.id.tv_rp_msg)
    TextView tvRpMsg;
    @BindView(R2.id.cl_rp_value)
    ConstraintLayout clRpValue;
    @BindView(R2.id.tv_coupon_code)
    TextView tvCouponCode;
    @BindView(R2.id.tv_validate_time)
    TextView tvValidateTime;
    @BindView(R2.id.btn_action)
    BxsCommonButton btnAction;
    @BindView(R2.id.ic_coupon_select)
    IconFont icCouponSelect;
    @BindView(R2.id.tv_rp_desc_1)
    TextView tvRpDesc1;
    @BindView(R2.id.iv_stamp_received)
    ImageView ivStampReceived;
    @BindView(R2.id.ic_expand)
    IconFont icExpand;
    @BindView(R2.id.tv_rp_usage_scope)
    TextView tvRpUsageScope;
    @BindView(R2.id.line_horizontal)
    View lineHorizontal;
    @BindView(R2.id.cl_rp_foot)
    RelativeLayout clRpFoot;

    /**
     * Copies tvRpUsageScope's text size so the StaticLayout line count matches what that view
     * would wrap to; it is null until onFinishInflate.
     */
    private TextPaint textPaint;

    public ItemShoppingRedPack(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Rasterises a view that is not attached: it measures with no size limits, lays out at the
     * measured size and draws into an ARGB_8888 bitmap. A measured width or height of 0 makes
     * createBitmap throw IllegalArgumentException.
     */
    private Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bm = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        return bm;
    }

    @Override
    protected void onAttachData(Object data) {
        // A null passes this cast and is then ignored by bindCouponData's early return.
        bindCouponData((CouponItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_item_shopping_redpack;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        // Must come after bind because it reads tvRpUsageScope's text size.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(tvRpUsageScope.getTextSize());
    }

    protected void bindCouponData(CouponItem ci) {
        // A null item leaves the previous content in place; the coupon fetched below is not
        // null-checked.
        if (ci == null) {
            return;
        }

        BXCoupon coupon = ci.getBxCoupon();

        // Only the exact type code "hb_policy" gets the orange, accent-coloured theme; any other
        // code, including null, gets blue with the primary colour.
        if (TextUtils.equals(coupon.getTypeCode(), "hb_policy")) {
            bgLeft.setBackgroundResource(R.drawable.live_bg_redpack_left_orange);
            bgRight.setBackgroundResource(R.drawable.live_bg_redpack_right_orange);
            int accentColor = ResourcesCompat.getColor(getResources(), R.color.bxs_color_accent, null);
            tvRpValue.setTextColor(accentColor);
            tvRpUnit.setTextColor(accentColor);
            // Assumes the button's background drawable is a ButtonBackground; any other drawable
            // throws ClassCastException.
            ButtonBackground background = (ButtonBackground) btnAction.getBackground();
            ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_accent_selector, null);
            background.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_accent_selector, null));
            lineVertical.setBackgroundResource(R.drawable.live_dash_redpack_item_vertical_orange);
            lineHorizontal.setBackgroundResource(R.drawable.live_dash_redpack_item_horizontal_orange);

        } else {
            bgLeft.setBackgroundResource(R.drawable.live_bg_redpack_left_blue);
            bgRight.setBackgroundResource(R.drawable.live_bg_redpack_right_blue);
            int primaryColor = ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null);
            tvRpValue.setTextColor(primaryColor);
            tvRpUnit.setTextColor(primaryColor);
            ButtonBackground background = (ButtonBackground) btnAction.getBackground();
            background.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
            lineVertical.setBackgroundResource(R.drawable.live_dash_redpack_item_vertical_blue);
            lineHorizontal.setBackgroundResource(R.drawable.live_dash_redpack_item_horizontal_blue);
        }

        // 有效期
        tvValidateTime.setText(coupon.getValidTime());

        // A null pair clears both texts. Otherwise the first part goes to the value view, and the
        // second part goes to the unit view followed by the coupon's value unit, or by nothing
        // when that unit is null.
        Pair<String, String> formatValuePair = StringUtils.convertToTenThousandStr(coupon.getValue());
        if (formatValuePair != null) {
            tvRpValue.setText(formatValuePair.first);
            tvRpUnit.setText(formatValuePair.second + (coupon.getValueUnit() != null ? coupon.getValueUnit() : ""));
        } else {
            tvRpValue.setText("");
            tvRpUnit.setText("");
        }

        // 标题
        if (!TextUtils.isEmpty(coupon.getCouponName())) {
            tvRpDesc1.setVisibility(View.VISIBLE);
            // Without a tips name the title is plain text; with one, a badge is placed before it.
            if (TextUtils.isEmpty(coupon.getTipsName())) {
                tvRpDesc1.setText(coupon.getCouponName());
            } else {
                // The span covers only index 0, so the first space is replaced by the badge image
                // and the second space leaves a gap before the name.
                String tagText = "  ";
                String fullText = tagText + coupon.getCouponName();
                SpannableString spannableString = new SpannableString(fullText);
                // The tag view is configured in code and then rasterised, because a span draws a
                // bitmap, not a view.
                WyTag wyTag = new WyTag(getContext(), null);
                wyTag.setTagStyle(2);
                wyTag.setTagRadius(SizeUtils.dp2px(7));
                wyTag.setFillColor(Color.parseColor("#ff9900"));
                wyTag.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                wyTag.setTagText(coupon.getTipsName());

                LabelSpan labelSpan = new LabelSpan(getContext(), viewToBitmap(wyTag));
                spannableString.setSpan(labelSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRpDesc1.setText(spannableString);
            }
        } else {
            tvRpDesc1.setVisibility(View.GONE);
        }

        // 优惠内容
        tvRpMsg.setText(coupon.getSubhead());

        // 使用范围
        if (!TextUtils.isEmpty(coupon.getFitProductNames())) {
            // The footer appears only when there are product names to show.
            clRpFoot.setVisibility(View.VISIBLE);
            tvRpUsageScope.setText(coupon.getFitProductNames());
            // Estimated width for the scope text; for example, a 1080px screen at density 3 gives
            // 1080 - 180 = 900px.
            int textWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);

            // 计算文本行数，决定是否可展开折叠
            Layout textLayout = new StaticLayout(coupon.getFitProductNames(), textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // Passes the item's stored flag so a row that was expanded stays expanded when it is
            // bound again.
            updateExpandState(textLayout.getLineCount(), ci.isExpand(), ci);
        } else {
            clRpFoot.setVisibility(View.GONE);
        }

        btnAction.setOnClickListener(this::onActionClick);

        final boolean isAnchor = ci.isAnchor();
        icCouponSelect.setVisibility(isAnchor ? View.VISIBLE : View.GONE);

        // Anchor rows show neither the stamp nor the button. Other rows show the stamp only when
        // the status equals the received constant; a null or different status shows the button
        // instead.
        if (isAnchor) {
            ivStampReceived.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);
        } else {
            // Comparing intValue() avoids an Integer reference comparison, which can fail for
            // equal values outside the boxed cache.
            if (coupon.getCouponReceiveStatus() != null && coupon.getCouponReceiveStatus().intValue() == BXCoupon.COUPON_RECEIVE_STATUS_GET.intValue()) {
                ivStampReceived.setVisibility(View.VISIBLE);
                btnAction.setVisibility(View.GONE);
            } else {
                ivStampReceived.setVisibility(View.GONE);
                btnAction.setVisibility(View.VISIBLE);
            }
        }
        // The selection glyph and colour are set even when the icon is hidden.
        final boolean isChecked = ci.isSelected();
        icCouponSelect.setText(isChecked ? R.string.iconfont_choose_done_surface : R.string.iconfont_choose_none_line);
        icCouponSelect.setTextColor(ResourcesCompat.getColor(getResources(), isChecked ? R.color.bxs_color_primary : R.color.bxs_color_hint, null));
    }

    /**
     * Text of one line or fewer needs no toggle. For longer text the arrow shows the state, and
     * maxLines is either 1 or unlimited. For example, 3 lines with the item collapsed shows a down
     * arrow and 1 line; a click expands the item, showing an up arrow and all 3 lines.
     */
    private void updateExpandState(int textLineCount, boolean isExpand, CouponItem item) {
        if (textLineCount <= 1) {
            icExpand.setVisibility(View.GONE);
            clRpFoot.setOnClickListener(null);
            // setOnClickListener(null) does not clear the clickable flag that an earlier listener
            // set, so it is reset here.
            clRpFoot.setClickable(false);
        } else {
            icExpand.setVisibility(View.VISIBLE);
            icExpand.setText(item.isExpand() ? R.string.iconfont_arrows_up : R.string.iconfont_arrows_down);
            clRpFoot.setOnClickListener(v -> toggleExpand(item, textLineCount, v));
        }
        tvRpUsageScope.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    private void toggleExpand(CouponItem item, int textLineCount, View v) {
        // The flag is stored on the item so it survives rebinding; the line count captured at bind
        // time is reused.
        item.setExpand(!item.isExpand());
        updateExpandState(textLineCount, item.isExpand(), item);
    }

    private void onActionClick(View view) {
        // Sends event code 1 to the item's target.
        obtainEvent(1).sendToTarget();
    }
}
