/*
 * Renders an incoming chat message that carries an insurance product card: an optional timestamp,
 * the sender's avatar, the product name, a price with enlarged digits, an optional push-money
 * line, a list of intro rows and a button. ButterKnife fills the view fields in onFinishInflate,
 * and that must happen before onAttachData reaches bindSendingStatus, where all the binding is
 * done. The message content is parsed into a BXInsureProduct there. The price goes through
 * highlightNumbers, and the intro list goes through bindIntroLines, which builds one TextView per
 * line. Tapping the button posts event 14 with the product.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncomingProductMessageItem extends BaseChatListItem {
    /**
     * Matches each maximal run of ASCII digits. It is compiled once and shared by every instance.
     */
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");

    @BindView(R2.id.tv_msg_time)    TextView tvMsgTime;
    @BindView(R2.id.tv_product_title)   TextView tvTitle;
    @BindView(R2.id.tv_product_money)   TextView tvMoney;
    @BindView(R2.id.tv_product_expand)  TextView tvExpand;
    @BindView(R2.id.ll_product_intro)   LinearLayout llIntro;
    @BindView(R2.id.btn_product_look)   Button btnLook;
    @BindView(R2.id.iv_msg_header)      ImageView ivMsgHeader;

    public IncomingProductMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected @Override int onAttachView() {
        return R.layout.cs_item_incoming_product_message;
    }

    protected @Override void onAttachData(Object data) {
        // The cast assumes the caller passes a ChatMsgModel; any other object throws
        // ClassCastException here.
        ChatMsgModel message = (ChatMsgModel) data;

        // 绑定基本信息和卖家头像
        bindSendingStatus(message);
    }

    protected @Override void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields stay null until this runs, so no data may be bound before inflation
        // finishes.
        ButterKnife.bind(this);
    }

    /**
     * Returns null because this incoming row shows no sending indicator.
     */
    protected @Override ChatSendingView getSendingView() { return null; }

    protected @Override void bindSendingStatus(ChatMsgModel msgModel) {
        super.bindSendingStatus(msgModel);

        tvMsgTime.setVisibility(msgModel.isShowTime() ? View.VISIBLE : View.GONE);
        // createTime is multiplied by 1000 before formatting, and the long literal keeps the
        // product in long arithmetic so it cannot overflow int.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(msgModel.getCreateTime() * 1000L));

        // 载入卖家头像
        WYImageLoader.getInstance().display(getContext(), msgModel.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS,
                new RoundedCornersTransformation(SizeUtils.dp2px(2f), 0));

        BXInsureProduct insureProduct = BXInsureProduct.createFrom(msgModel.getMessageContent());

        // When parsing yields null, nothing below runs, so the title, price, intro rows and button
        // listener keep whatever an earlier bind set, if any.
        if (null == insureProduct) return;

        tvTitle.setText(insureProduct.getName());

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the price row.
        if (!TextUtils.isEmpty(insureProduct.getShowPrice())) {
            tvMoney.setVisibility(View.VISIBLE);
            highlightNumbers(tvMoney, insureProduct.getShowPrice());
        } else {
            tvMoney.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(insureProduct.getPushMoneyShow())) {
            tvExpand.setVisibility(View.VISIBLE);
            // The push-money value is substituted into the format placeholder of the string
            // resource.
            tvExpand.setText(String.format(getContext().getString(R.string.cs_chat_item_product_push_money), insureProduct.getPushMoneyShow()));
        } else {
            tvExpand.setVisibility(View.GONE);
        }

        // A null intro list hides the whole block (see bindIntroLines).
        bindIntroLines(llIntro, insureProduct.getInfoJson());

        // The listener is replaced on each bind, so it always captures the product from the latest
        // message.
        btnLook.setOnClickListener(v -> onLookClicked(insureProduct, v));
    }

    /**
     * Builds one intro row: 13sp text in the primary text colour, start-aligned, limited to one
     * line and cut with an ellipsis at the end; null text becomes empty.
     */
    private TextView createLineView(String string) {
        TextView lineView = new TextView(getContext());
        lineView.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
        lineView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        lineView.setGravity(Gravity.START);
        lineView.setText(string == null? "" : string);
        lineView.setMaxLines(1);
        lineView.setEllipsize(TextUtils.TruncateAt.END);
        // Turning off font padding leaves the spacing between rows to the margins set in
        // bindIntroLines alone.
        lineView.setIncludeFontPadding(false);

        return lineView;
    }

    private void bindIntroLines(LinearLayout linearLayout, List<String> lines) {
        if (null == linearLayout) return;

        // Rows from an earlier bind are cleared first so they don't stack up under the new ones.
        linearLayout.removeAllViews();

        // A null list hides the container, while an empty list leaves it visible with no rows.
        if (lines == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < lines.size(); i++) {
                TextView lineView = createLineView(lines.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                // Only rows after the first get the small top margin, so three lines get margins
                // of 0, m and m.
                if (i != 0) layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_small);
                lineView.setLayoutParams(layoutParams);

                linearLayout.addView(lineView);
            }
        }
    }

    /**
     * Draws every digit run, and the first dot, at cs_chat_product_item_text_size while other
     * characters keep the view's own size. For "¥12.50起", spans cover "12" (1–3), "." (3–4) and
     * "50" (4–6), and ¥ and 起 stay unchanged.
     */
    private void highlightNumbers(TextView tv, String numsOrig) {
        SpannableStringBuilder builder = new SpannableStringBuilder(numsOrig);
        try {
            Matcher matcher = DIGITS_PATTERN.matcher(numsOrig);
            while (matcher.find()) {
                int start = matcher.start(), end = matcher.end();
                builder.setSpan(new AbsoluteSizeSpan(tv.getResources().getDimensionPixelSize(R.dimen.cs_chat_product_item_text_size)),
                        start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            // 小数点的字号也设置成近似的
            int idxOfDot = numsOrig.indexOf(".");
            if (-1 != idxOfDot) {
                builder.setSpan(new AbsoluteSizeSpan(tv.getResources().getDimensionPixelSize(R.dimen.cs_chat_product_item_text_size)),
                        idxOfDot, idxOfDot + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        tv.setText(builder);
    }

    private void onLookClicked(BXInsureProduct insureProduct, View view) {
        // Posts event 14 with the whole product object as its payload.
        obtainEvent(14, insureProduct).sendToTarget();
    }
}
