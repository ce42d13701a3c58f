/*
 * Shows an incoming chat row that asks the user to choose an order: an optional time label, fixed
 * content text, an avatar loaded from the model's customer image, and a button that posts event 9.
 * The row has no sending view, so the inherited status step does nothing. The overridden
 * bindSendingStatus does the actual row binding after that step.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncomingChooseOrderMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R2.id.btn_choose_order)
    Button btnChooseOrder;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingChooseOrderMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onChooseOrderClick(View view) {
        // Posts event code 9; nothing from the message is attached.
        obtainEvent(9).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        // Same as the inherited onAttachData; the cast throws for data that is not a ChatMsgModel.
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_choose_order_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected ChatSendingView getSendingView() {
        // Returning null makes super.bindSendingStatus return at once.
        return null;
    }

    @Override
    protected void bindSendingStatus(final ChatMsgModel msgModel) {
        super.bindSendingStatus(msgModel);
        tvMsgTime.setVisibility(msgModel.isShowTime() ? VISIBLE : GONE);
        // createTime is treated as seconds and scaled to milliseconds. The L suffix keeps the
        // product in long arithmetic, since a seconds value near 1,700,000,000 times 1000 would
        // not fit in an int.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(msgModel.getCreateTime() * 1000L));
        tvMsgContent.setText(R.string.cs_chat_item_content_choose_order);
        // A new listener is set on every bind, replacing the one set for the previous data.
        btnChooseOrder.setOnClickListener(this::onChooseOrderClick);
        // The last constructor argument is the transformation's margin, here 0, with a corner
        // radius of 2dp.
        WYImageLoader.getInstance().display(getContext(), msgModel.getCustomerImg(), ivMsgHeader
                , WYImageOptions.OPTION_HEAD_CS, new RoundedCornersTransformation(SizeUtils.dp2px(2), 0));
    }
}
