/*
 * Base list row for chat messages. It inflates item_chat and binds its panels, avatars, sending
 * progress, error icon, system text and delete checkbox through ButterKnife. Each data object is
 * passed on to bindMessage as a ChatMsgModel for subclasses to render.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.db.model.ChatMsgModel;

public class ChatItem extends ListItem {

    @InjectView(R.id.rl_left_msg)
    RelativeLayout rlLeftMsg;
    @InjectView(R.id.rl_right_msg)
    RelativeLayout rlRightMsg;
    @InjectView(R.id.rl_left_panel)
    RelativeLayout rlLeft;
    @InjectView(R.id.rl_right_panel)
    RelativeLayout rlRight;

    @InjectView(R.id.iv_left_head)
    ImageView ivLeftHead;
    @InjectView(R.id.iv_right_head)
    ImageView ivRightHead;

    @InjectView(R.id.pb_sending)
    ProgressBar pbSending;
    @InjectView(R.id.iv_sendError)
    ImageView iverror;

    @InjectView(R.id.tv_system_msg)
    TextView tvSysMsg;

    @InjectView(R.id.cb_chat_delete)
    CheckBox cbDelete;

    @Override
    protected int onAttachView() {
        return R.layout.item_chat;
    }

    /**
     * Injection has to wait until inflation has finished, because the ids it looks up must already
     * exist among the children.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public ChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, so a plain ChatItem shows the layout without any message data.
     */
    protected void bindMessage(ChatMsgModel msg) {}

    @Override
    protected void onAttachData(Object object) {
        bindMessage((ChatMsgModel) object);
    }
}
