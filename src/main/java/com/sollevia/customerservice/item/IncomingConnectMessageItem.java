/*
 * Shows an incoming chat row with a connect button. Pressing it posts event 13, marks the message
 * model as selected and disables the button. Because the selection is stored on the model and
 * bindSendingStatus sets the enabled state from it, a rebound row keeps its button disabled. The
 * avatar is always the same mipmap image.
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

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.util.DateUtils;

public class IncomingConnectMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.btn_connect)
    Button btnConnect;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingConnectMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_connect_message;
    }

    /**
     * The event is posted before the model is marked, and the button is disabled directly so the
     * change shows without waiting for a rebind.
     */
    private void onConnectClick(ChatMsgModel msgModel,View view) {
        obtainEvent(13).sendToTarget();
        msgModel.setSelectState(true);
        btnConnect.setEnabled(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    @Override
    protected void bindSendingStatus(final ChatMsgModel msgModel) {
        super.bindSendingStatus(msgModel);
        tvMsgTime.setVisibility(msgModel.isShowTime() ? VISIBLE : GONE);
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(msgModel.getCreateTime() * 1000L));
        // Enabled only while the model is unselected, so a view reused for other data gets the
        // right state.
        btnConnect.setEnabled(!msgModel.isSelectState());
        // The lambda captures this bind's msgModel, so a click always marks the model currently
        // shown in the row.
        btnConnect.setOnClickListener(view -> onConnectClick(msgModel,view));
        ivMsgHeader.setImageResource(R.mipmap.robot_icon_incoming_header);
    }

    @Override
    protected void onAttachData(Object data) {
        bindSendingStatus((ChatMsgModel) data);
    }
}
