/*
 * Shows an incoming gift message. For a GiftMessage, attachData sets the sender's name and avatar,
 * binds the BXGiftMsg into the embedded BaseLiveProductGiftMessage and installs a click listener.
 * A click wraps the gift in a Handler Message whose what code is 100005 and passes it on through
 * notifyHandler.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveIncomingProductGiftMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.base_product_gift_msg)
    BaseLiveProductGiftMessage baseProductGiftMsg;

    public ItemLiveIncomingProductGiftMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onGiftClicked(BXGiftMsg gift, View view) {
        // View.getHandler returns a handler only while the view is attached, and the gift travels
        // in Message.obj.
        Message msg = getHandler().obtainMessage(100005, gift);
        notifyHandler(msg);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        if (chatMessage instanceof GiftMessage) {
            BXGiftMsg message = ((GiftMessage) chatMessage).getGift();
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

            baseProductGiftMsg.bindGift(message);
            // Each gift bind sets a new listener and replaces the old one, so a recycled item
            // reports the gift from its latest GiftMessage.
            baseProductGiftMsg.setOnClickListener((v) -> {
                onGiftClicked(message, v);
            });
        }
    }
}
