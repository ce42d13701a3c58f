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

public class ItemLiveIncomingTextMessage extends BaseLiveChatItem {
    public ItemLiveIncomingTextMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so the bound fields stay null until
        // here; attachData must not run before this.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage message) {
        // Any other message type is ignored, and the views keep the previous content.
        if (message instanceof TextMessage) {
            String from = message.getFrom();
            String fromLogoImg = message.getFromLogoImg();

            tvName.setText(from);
            // The literal "local_img" selects the bundled manager head icon; any other value goes
            // to the image loader as a URL.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            tvMessage.setText(((TextMessage) message).getText());
        }
    }
}
