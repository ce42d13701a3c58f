/*
 * Shows a fixed notice string in place of an incoming message's body, together with the time stamp
 * and an avatar. The message body itself is never displayed. createMessageContent is used only to
 * choose the avatar: the robot icon when it returns content, otherwise the customer image loaded
 * with a 2 dp rounded corner.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncomingNotSupportMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingNotSupportMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_not_support_message;
    }

    @Override
    protected void onAttachData(Object t) {
        // 附加数据
        bindSendingStatus((ChatMsgModel) t);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel m) {
        super.bindSendingStatus(m);
        tvMsgTime.setVisibility(m.isShowTime() ? VISIBLE : GONE);
        // createTime is scaled from seconds to milliseconds in long arithmetic, so 1,700,000,000
        // becomes 1,700,000,000,000.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(m.getCreateTime() * 1000L));
        // The text comes from a string resource regardless of the message, so every bind shows the
        // same notice.
        tvMsgContent.setText(R.string.cs_chat_item_content_not_support_msg);
        MessageContent messageContent = createMessageContent(m);
        if (messageContent != null) {
            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);
        } else {
            // The customer avatar is fetched through the shared image loader with the
            // customer-service head options; the 2 dp radius is converted to pixels on each bind.
            WYImageLoader.getInstance().display(getContext(),
                                                m.getCustomerImg(),
                                                ivMsgHeader,
                                                WYImageOptions.OPTION_HEAD_CS,
                                                new RoundedCornersTransformation(SizeUtils.dp2px(2.0f), 0));
        }
    }
}
