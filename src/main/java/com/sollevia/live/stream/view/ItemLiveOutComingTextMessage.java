/*
 * Renders one outgoing text chat message. attachData acts only on a TextMessage: it sets the
 * header image and the message text. The two views are bound in onFinishInflate, so attachData has
 * to run after inflation has finished.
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

public class ItemLiveOutComingTextMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header) ImageView imvHeader;
    @BindView(R2.id.tv_message) TextView tvMessage;
    public ItemLiveOutComingTextMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage baseMessage) {
        // Messages of any other type are ignored, and both views keep whatever they last showed.
        if (baseMessage instanceof TextMessage) {
            String logoImg = baseMessage.getFromLogoImg();
            // The literal "local_img" marker selects a bundled drawable instead of a URL. Any
            // other value, including null, goes to the image loader with circular head options.
            if("local_img".equals(logoImg)){
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            }else{
                WYImageLoader.getInstance().display(getContext(), logoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            // The cast is safe here because the instanceof check above already passed.
            TextMessage textMessage = (TextMessage) baseMessage;
            tvMessage.setText(textMessage.getText());
        }
    }
}
