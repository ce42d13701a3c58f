/*
 * Shows an incoming plain-text chat message. For a TextMessage, attachData sets the sender's name,
 * loads the avatar (or the bundled drawable when the avatar value is "local_img") and puts the
 * message text into tvMessage. Messages of any other type leave the item as it was.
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
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveIncomingTextMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_message)
    TextView tvMessage;

    public ItemLiveIncomingTextMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after inflation, when the avatar, name and message views exist.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final ChatMessage chatMessage) {
        if (chatMessage instanceof TextMessage) {
            String from = chatMessage.getFrom();
            String headImg = chatMessage.getFromLogoImg();
            tvName.setText(from);
            // The literal "local_img" selects the bundled avatar drawable; any other value is
            // loaded as a circular head image.
            if ("local_img".equals(headImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }

            // The cast is safe only because of the instanceof check above.
            TextMessage message = (TextMessage) chatMessage;
            tvMessage.setText(message.getText());
        }
    }
}
