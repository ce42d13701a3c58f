/*
 * Renders an incoming evaluation message offering a solved and an unsolved option.
 * bindSendingStatus refreshes the time row and avatar, parses the message content into an
 * EvaluateContent, then switches on its state to set option colours, icons versus progress bars,
 * click listeners and the tips line. Only state 0 makes the options tappable; they post event 5 or
 * 6. State 2 may put a tappable link in the tips that posts event 15.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.EvaluateContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 收到评价消息
 */

public class IncomingEvaluateMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;

    /**
     * Views for the solved option: label, a progress bar shown in state 1 when this option was
     * chosen, a selection icon and the tappable container.
     */
    @BindView(R2.id.tv_chat_over_solve)
    TextView tvChatOverSolve;
    @BindView(R2.id.pb_solve)
    ProgressBar pbSolve;
    @BindView(R2.id.if_select_solve)
    IconFont ifSelectSolve;
    @BindView(R2.id.rl_chat_over_solve)
    RelativeLayout rlChatOverSolve;

    /**
     * The same four views for the unsolved option, mirrored in every state.
     */
    @BindView(R2.id.tv_chat_over_unSolve)
    TextView tvChatOverUnSolve;
    @BindView(R2.id.pb_unSolve)
    ProgressBar pbUnSolve;
    @BindView(R2.id.if_select_unSolve)
    IconFont ifSelectUnSolve;
    @BindView(R2.id.rl_chat_over_unSolve)
    RelativeLayout rlChatOverUnSolve;
    @BindView(R2.id.tv_solve_tips)
    TextView tvSolveTips;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingEvaluateMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_evaluate_message;
    }

    /**
     * Fields are filled here; bindSendingStatus dereferences them, so it must not run before
     * inflation finishes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The cast is unchecked; data must be a ChatMsgModel.
     */
    @Override
    protected void onAttachData(Object data) {
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel chatMsgModel) {
        super.bindSendingStatus(chatMsgModel);
        // Time and avatar are refreshed before parsing, so they update even when createFrom
        // returns null; in that case the option views keep whatever an earlier bind set.
        tvMsgTime.setVisibility(chatMsgModel.isShowTime() ? View.VISIBLE : View.GONE);
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(chatMsgModel.getCreateTime() * 1000));
        WYImageLoader.getInstance().display(getContext(), chatMsgModel.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS, new RoundedCornersTransformation(SizeUtils.dp2px(2), 0));
        EvaluateContent evaluateContent = EvaluateContent.createFrom(chatMsgModel.getMessageContent());
        if (evaluateContent != null) {
            // state: 0 = waiting for evaluation, 1 = evaluating, 2 = evaluation finished
            switch (evaluateContent.getState()) {
                // Both options are neutral, icons shown, bars hidden and both containers
                // clickable; this is the only state that accepts a choice.
                case 0:
                    tvChatOverSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_text_color_normal));
                    ifSelectSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_icon_color_normal));
                    ifSelectSolve.setVisibility(VISIBLE);
                    pbSolve.setVisibility(GONE);

                    tvChatOverUnSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_text_color_normal));
                    ifSelectUnSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_icon_color_normal));
                    ifSelectUnSolve.setVisibility(VISIBLE);
                    pbUnSolve.setVisibility(GONE);

                    rlChatOverSolve.setOnClickListener(v -> onSolveClick(v));
                    rlChatOverUnSolve.setOnClickListener(v -> onUnSolveClick(v));

                    tvSolveTips.setVisibility(GONE);
                    break;
                // Result 1 puts the progress bar on solved and the icon on unsolved, and any other
                // result does the reverse: result 2 shows the bar under unsolved. Listeners are
                // cleared so no second choice is sent meanwhile.
                case 1:
                    int result1 = evaluateContent.getResult();
                    tvChatOverSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_text_color_normal));
                    ifSelectSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_icon_color_normal));
                    ifSelectSolve.setVisibility(result1 == 1 ? GONE : VISIBLE);
                    pbSolve.setVisibility(result1 == 1 ? VISIBLE : GONE);

                    tvChatOverUnSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_text_color_normal));
                    ifSelectUnSolve.setTextColor(getResources().getColor(R.color.cs_chat_evaluate_icon_color_normal));
                    ifSelectUnSolve.setVisibility(result1 == 1 ? VISIBLE : GONE);
                    pbUnSolve.setVisibility(result1 == 1 ? GONE : VISIBLE);

                    rlChatOverSolve.setOnClickListener(null);
                    rlChatOverUnSolve.setOnClickListener(null);

                    tvSolveTips.setVisibility(GONE);
                    break;
                // Result 1 highlights solved and dims unsolved; any other value does the reverse.
                // Icons stay visible, bars hide and neither option is clickable.
                case 2:
                    int result = evaluateContent.getResult();
                    tvChatOverSolve.setTextColor(getResources().getColor(result == 1 ? R.color.cs_chat_evaluate_text_color_selected : R.color.cs_chat_evaluate_text_color_disable));
                    ifSelectSolve.setTextColor(getResources().getColor(result == 1 ? R.color.cs_chat_evaluate_icon_color_selected : R.color.cs_chat_evaluate_icon_color_disable));
                    ifSelectSolve.setVisibility(VISIBLE);
                    pbSolve.setVisibility(GONE);

                    tvChatOverUnSolve.setTextColor(getResources().getColor(result == 1 ? R.color.cs_chat_evaluate_text_color_disable : R.color.cs_chat_evaluate_text_color_selected));
                    ifSelectUnSolve.setTextColor(getResources().getColor(result == 1 ? R.color.cs_chat_evaluate_icon_color_disable : R.color.cs_chat_evaluate_icon_color_selected));
                    ifSelectUnSolve.setVisibility(VISIBLE);
                    pbUnSolve.setVisibility(GONE);

                    rlChatOverSolve.setOnClickListener(null);
                    rlChatOverUnSolve.setOnClickListener(null);


                    // The tips line is visible only for result 1, yet its text below is set by
                    // type whatever the result; old-version content or an unknown type leaves the
                    // earlier text in place.
                    tvSolveTips.setVisibility((result == 1) ? VISIBLE : GONE);
                    if (evaluateContent.isNewVersion()) {
                        switch (evaluateContent.getType()) {
                            case 0:
                                // Appends the link text after the message and colours and makes
                                // clickable only that tail: a 10-character message with a
                                // 4-character link gives spans over offsets 10 to 14.
                                String msg = getContext().getString(R.string.cs_chat_no_evaluate);
                                String text = getContext().getString(R.string.cs_chat_go_evaluate);
                                SpannableStringBuilder spanText = new SpannableStringBuilder(msg);
                                NoLineClickSpan clickableSpan = new NoLineClickSpan(text);
                                clickableSpan.setOnClickListener(v -> onGoEvaluateClick(v));
                                spanText.append(text);
                                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#4d91FF")), msg.length(), spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spanText.setSpan(clickableSpan, msg.length(), spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvSolveTips.setText(spanText);
                                // Without LinkMovementMethod the TextView would not route taps to
                                // the clickable span.
                                tvSolveTips.setMovementMethod(LinkMovementMethod.getInstance());
                                break;
                            case 1:
                                // Types 1 to 3 fill the tips template with a fixed rating word,
                                // which appears only if the template holds a format placeholder.
                                tvSolveTips.setText(String.format(getContext().getString(R.string.cs_chat_evaluate_tips), "不满意"));
                                break;
                            case 2:
                                tvSolveTips.setText(String.format(getContext().getString(R.string.cs_chat_evaluate_tips), "基本满意"));
                                break;
                            case 3:
                                tvSolveTips.setText(String.format(getContext().getString(R.string.cs_chat_evaluate_tips), "满意"));
                                break;
                            default:
                        }
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Reachable only from the type 0 link in state 2.
     */
    private void onGoEvaluateClick(View v) {
        obtainEvent(15).sendToTarget();
    }

    /**
     * Wired only in state 0, from the unsolved container.
     */
    private void onUnSolveClick(View v) {
        obtainEvent(6).sendToTarget();
    }

    /**
     * Wired only in state 0, from the solved container.
     */
    private void onSolveClick(View v) {
        obtainEvent(5).sendToTarget();
    }
}
