/*
 * Renders an incoming coupon chat message: onAttachData passes the ChatMsgModel to
 * bindSendingStatus, which parses the message content into a CouponContent and fills the time row,
 * avatar, title, price, conditions, tag, validity and product text. The product text is measured
 * off-screen to decide whether an expand/collapse row is needed. The expanded state lives on the
 * model's expend flag, so a rebind with the same model restores it. Tapping the use button posts
 * event 12 carrying the coupon URL.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.CouponContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 卡券消息Item
 */

public class IncomingCouponMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.tv_coupon_title)
    TextView tvTitle;
    @BindView(R2.id.tv_coupon_money)
    TextView tvMoney;
    @BindView(R2.id.tv_coupon_money_desc)
    TextView tvMoneyDesc;
    @BindView(R2.id.view_tag)
    WyTag wyTag;
    @BindView(R2.id.tv_coupon_date)
    TextView tvDate;
    @BindView(R2.id.tv_coupon_product)
    TextView tvProduct;
    @BindView(R2.id.tv_coupon_expend)
    TextView tvExpend;
    @BindView(R2.id.ic_coupon_arrow)
    IconFont icArrow;
    @BindView(R2.id.rl_coupon_expend)
    RelativeLayout rlExpend;
    @BindView(R2.id.btn_coupon_use)
    Button btnUse;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingCouponMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_coupon_message;
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the inflated children, and
     * bindSendingStatus dereferences them, so data must not be bound before this runs.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The cast is unchecked: data must be a ChatMsgModel or a ClassCastException is thrown.
     */
    @Override
    protected void onAttachData(Object data) {
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override
    protected void bindSendingStatus(final ChatMsgModel chatMsgModel) {
        super.bindSendingStatus(chatMsgModel);
        // This paint only measures the product text, so its 12sp must match tvProduct's real text
        // size or the line count can disagree with what is shown.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(SizeUtils.sp2px(12));
        // createFrom may return null. In that case the time row is updated and the coupon views
        // are cleared.
        final CouponContent couponContent = CouponContent.createFrom(chatMsgModel.getMessageContent());
        // The time text is set even when the row is hidden, and the stored create time is
        // multiplied by 1000 before formatting.
        tvMsgTime.setVisibility(chatMsgModel.isShowTime() ? View.VISIBLE : View.GONE);
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(chatMsgModel.getCreateTime() * 1000));
        if (couponContent != null) {
            WYImageLoader.getInstance().display(getContext(), chatMsgModel.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS, new RoundedCornersTransformation(SizeUtils.dp2px(2), 0));
            tvTitle.setText(couponContent.getTitle());
            tvMoney.setText(couponContent.getPrice());
            tvMoneyDesc.setText(couponContent.getConditions());
            if (StringUtils.isEmpty(couponContent.getTag())) {
                wyTag.setVisibility(GONE);
            } else {
                wyTag.setVisibility(VISIBLE);
                wyTag.setTagText(couponContent.getTag());
                wyTag.setTagColor(Color.parseColor("#ff9900"));
            }
            tvDate.setText(couponContent.getValidity());
            String product = couponContent.getProduct();
            tvProduct.setText(product);
            // Lays the product out at a fixed 268dp width with no extra spacing to count wrapped
            // lines; a product that wraps onto 3 lines gives lineCount 3, so updateExpand shows
            // the toggle.
            StaticLayout staticLayout = new StaticLayout(product, paint, SizeUtils.dp2px(268), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            int lineCount = staticLayout.getLineCount();
            updateExpand(lineCount, chatMsgModel.isExpendFlag());
            btnUse.setOnClickListener(v -> onUseClick(couponContent, v));
        } else {
            // Every coupon field and the use listener are cleared, so nothing from an earlier bind
            // stays shown or clickable.
            tvTitle.setText(null);
            tvMoney.setText(null);
            tvMoneyDesc.setText(null);
            wyTag.setVisibility(GONE);
            tvDate.setText(null);
            tvProduct.setText(null);
            rlExpend.setVisibility(View.GONE);
            btnUse.setOnClickListener(null);
        }
    }

    /**
     * The row is shown only past one line, but maxLines always follows the flag. The listener
     * captures the current flag and line count, and each call replaces it with one holding the new
     * flag, so successive taps alternate.
     */
    private void updateExpand(int lineCount, final Boolean isExpendFlag) {
        if (lineCount <= 1) {
            rlExpend.setVisibility(View.GONE);
        } else {
            rlExpend.setVisibility(View.VISIBLE);
            icArrow.setText(isExpendFlag ? R.string.iconfont_arrows_up : R.string.iconfont_arrows_down);
            tvExpend.setText(isExpendFlag ? R.string.cs_chat_item_coupon_pick_up : R.string.cs_chat_item_coupon_expend);
            rlExpend.setOnClickListener(v -> onExpendClick(isExpendFlag, lineCount, v));
        }
        tvProduct.setMaxLines(isExpendFlag ? Integer.MAX_VALUE : 1);
    }

    /**
     * Flips the flag on the bound model rather than in this view, then redraws from the model's
     * value; lineCount comes from the earlier measurement and is not recomputed.
     */
    private void onExpendClick(Boolean isExpendFlag, int lineCount, View view) {
        ((ChatMsgModel) getData()).setExpendFlag(!isExpendFlag);
        updateExpand(lineCount, ((ChatMsgModel) getData()).isExpendFlag());
    }

    /**
     * The URL travels as the event payload; handling is up to the event's target.
     */
    private void onUseClick(CouponContent couponContent, View view) {
        obtainEvent(12, couponContent.getUrl()).sendToTarget();
    }
}
