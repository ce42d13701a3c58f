/*
 * Shows an incoming chat row for a message type the chat cannot display. attachData ignores the
 * message and always shows a fixed notice string, leaving the avatar and name views as they were.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.shopping.b.ChatMessage;
import com.sollevia.wybx.R;

public class ItemLiveIncomingNotSupportMessage extends BaseLiveChatItem {

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    public ItemLiveIncomingNotSupportMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(ChatMessage data) {
        // The data argument is never read, so the same text appears for any message, even null.
        tvMessage.setText(R.string.shopping_living_not_support_msg);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields are null until this runs, so attachData works only after inflation
        // has finished.
        ButterKnife.bind(this);
    }
}
