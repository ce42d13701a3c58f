/*
 * Chat row for an order the user sent. Each bind shows the time header, parses the message content
 * into an OrderContent, lists its entries in a LinearListView through a new ProviderListAdapter,
 * and makes the view-order area post event 10 with the order URL. Because the adapter is rebuilt
 * on every bind, a reused row shows only the current message's entries.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.OrderContent;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;

public class OutcomingViewOrderMessageItem extends BaseChatListItem<ChatMsgModel> {
    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.lv_order_info)
    LinearListView lvOrderInfo;
    @BindView(R2.id.csv_send_status)
    ChatSendingView csvSendStatus;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;
    @BindView(R2.id.ll_view_order)
    LinearLayout llViewOrder;

    public OutcomingViewOrderMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(ChatMsgModel chatMsgModel) {
        bindSendingStatus(chatMsgModel);
    }


    private void onViewOrderClick(String orderUrl, View view) {
        // A null or empty order URL makes the tap do nothing.
        if (!TextUtils.isEmpty(orderUrl)) {
            obtainEvent(10, orderUrl).sendToTarget();
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_outcoming_view_order_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return csvSendStatus;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel model) {
        super.bindSendingStatus(model);
        tvMsgTime.setVisibility(model.isShowTime() ? View.VISIBLE : View.GONE);
        // Seconds times 1000L gives milliseconds in long arithmetic, so 30 becomes 30000.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(model.getCreateTime() * 1000L));
        OrderContent orderContent = OrderContent.createFrom(model.getMessageContent());
        // Each order entry is drawn with the cs_item_simple_order_info layout.
        ProviderListAdapter<?> orderInfoAdapter = new ProviderListAdapter<>(getContext(), null,
                R.layout.cs_item_simple_order_info, orderContent.getList());
        lvOrderInfo.setAdapter(orderInfoAdapter);
        String orderUrl = orderContent.getOrderUrl();
        // The URL is read at bind time and captured, so each reuse of the row replaces the
        // listener with the new message's URL.
        llViewOrder.setOnClickListener((v) -> onViewOrderClick(orderUrl, v));
        // The avatar comes from SelfUserInfoControl rather than from the message, and is drawn as
        // a circle.
        WYImageLoader.getInstance().display(getContext(), SelfUserInfoControl.getInstance().getHeadIcon(),
                ivMsgHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
    }
}
