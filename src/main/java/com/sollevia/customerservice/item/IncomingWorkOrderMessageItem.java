/*
 * Renders an incoming work-order card. bindSendingStatus first fills the time, then branches on
 * whether createMessageContent parses the model: if it does, an action tip is shown with the robot
 * avatar; if not, only the customer avatar is loaded. The same message content is then parsed
 * again as a BXWorkInfo, whose title, time, description and status fill the card body. The parsed
 * info is kept in a field so that a card click can post it as event 17. A click on the action tip
 * posts event 16 with no payload.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.customer.BXWorkInfo;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.customerservice.view.WorkOrderStateTag;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 收到的工单消息
 */
public class IncomingWorkOrderMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)        TextView        tvMsgTime;
    @BindView(R2.id.rl_msg_content_layout)               RelativeLayout  rlContent;
    @BindView(R2.id.tv_msg_title)               TextView        tvTitle;
    @BindView(R2.id.tv_msg_action)      TextView        tvMsgAction;
    @BindView(R2.id.iv_msg_header)      ImageView       ivMsgHeader;
    @BindView(R2.id.tv_msg_work_order_state)               WorkOrderStateTag    tvState;
    @BindView(R2.id.tv_msg_work_order_time)               TextView        tvTime;
    @BindView(R2.id.tv_msg_work_order_content)               TextView        tvContent;

    /**
     * Work info of the most recently bound message, read by onWorkInfoClick.
     */
    private BXWorkInfo workInfo;

    public IncomingWorkOrderMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachData(Object data) {
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override protected int onAttachView() {
        return R.layout.cs_item_incoming_work_order_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    @Override protected ChatSendingView getSendingView() {
        return null;
    }

    @Override protected void bindSendingStatus(ChatMsgModel data) {
        super.bindSendingStatus(data);

        tvMsgTime.setVisibility(data.isShowTime() ? VISIBLE : GONE);
        // The creation time is scaled by 1000L to milliseconds in long arithmetic before
        // formatting.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(data.getCreateTime() * 1000L));

        MessageContent messageContent = createMessageContent(data);
        if (messageContent != null) {
            String actionTips = messageContent.getActionTips();
            // Visibility and text both follow whether the tip is empty, so an empty tip leaves no
            // blank row.
            tvMsgAction.setVisibility(TextUtils.isEmpty(actionTips) ? GONE : VISIBLE);
            tvMsgAction.setText(TextUtils.isEmpty(actionTips) ? "" : actionTips);


            tvMsgAction.setOnClickListener(this::onWorkOrderActionClick);
            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);
        } else {
            // Customer avatar with 2dp rounded corners; unstructured content shows no action tip.
            WYImageLoader.getInstance().display(getContext(), data.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS,
                    new RoundedCornersTransformation(SizeUtils.dp2px(2), 0));
            tvMsgAction.setVisibility(View.GONE);
        }

        // Parsing runs in both branches. When it yields null, the card's texts are cleared, the
        // state is hidden and the click listener is removed for this message.
        workInfo = BXWorkInfo.createFrom(data.getMessageContent());
        if (workInfo != null) {
            tvTitle.setText(workInfo.getTitle());
            // A null time is formatted as an empty string, so the text never reads "null".
            tvTime.setText(String.format(getResources().getString(R.string.cs_chat_work_order_time), workInfo.getTime() != null ? workInfo.getTime() : ""));
            // An empty description is shown as the fallback text "无" inside the description
            // format.
            tvContent.setText(String.format(getResources().getString(R.string.cs_chat_work_order_desc), TextUtils.isEmpty(workInfo.getDesc()) ? "无" : workInfo.getDesc()));
            // The status code and its display name are passed together to the state tag.
            tvState.setState(workInfo.getStatus(), workInfo.getStatusName());
            tvState.setVisibility(VISIBLE);

            rlContent.setOnClickListener(this::onWorkInfoClick);
        } else {
            tvTitle.setText("");
            tvTime.setText("");
            tvContent.setText("");
            tvState.setVisibility(GONE);
            rlContent.setOnClickListener(null);
        }
    }

    private void onWorkOrderActionClick(View v) {
        obtainEvent(16).sendToTarget();
    }

    private void onWorkInfoClick(View v) {
        // Sends the field as set by the latest bind, which is the work info shown on this card.
        obtainEvent(17, workInfo).sendToTarget();
    }
}
