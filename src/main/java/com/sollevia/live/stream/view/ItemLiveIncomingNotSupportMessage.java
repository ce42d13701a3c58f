/*
 * Chat item for message types that have no dedicated view: attachData ignores the message it
 * receives and fills tvMessage with the fixed not-supported string.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;

public class ItemLiveIncomingNotSupportMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_message)
    TextView tvMessage;

    public ItemLiveIncomingNotSupportMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are bound after inflation, once the children exist; imvHeader and tvName are
        // bound but never set by this class, so they keep whatever the layout gives them.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        tvMessage.setText(R.string.shopping_living_not_support_msg);
    }
}
