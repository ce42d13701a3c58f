/*
 * Shows an outgoing live-chat text message as a sender avatar beside the message text.
 * onFinishInflate binds the two views. attachData fills them only when given a TextMessage.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.TextMessage;
import com.sollevia.wybx.R;

public class ItemLiveOutComingTextMessage extends BaseLiveChatItem {

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    public ItemLiveOutComingTextMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Null or non-text messages are ignored, leaving the avatar and text from any earlier call
        // in place.
        if (chatMessage instanceof TextMessage) {
            String fromLogoImg = chatMessage.getFromLogoImg();
            // "local_img" selects the bundled manager icon; other values are loaded as circular
            // head images.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            TextMessage textMessage = (TextMessage) chatMessage;
            // The message text is set after the avatar and replaces any text shown before.
            tvMessage.setText(textMessage.getText());
        }
    }
}
