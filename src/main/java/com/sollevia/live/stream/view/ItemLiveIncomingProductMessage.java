/*
 * Shows an incoming insurance product card. For a ProductMessage, attachData sets the sender's
 * name and avatar, passes the BXInsureProduct and the message's verify status to the embedded
 * BaseLiveProductMessage, and installs a click listener. A click wraps the product in a Handler
 * Message whose what code is 100003 and hands it to notifyHandler, where the receiving handler
 * acts on it.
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

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveIncomingProductMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.baseLiveProductMessage)
    BaseLiveProductMessage baseLiveProductMessage;

    public ItemLiveIncomingProductMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onProductClicked(BXInsureProduct product, View view) {
        // View.getHandler yields a handler only while the view is attached to a window; the
        // product is carried in Message.obj.
        Message message = getHandler().obtainMessage(100003, product);
        notifyHandler(message);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        if (chatMessage instanceof ProductMessage) {
            ProductMessage message = (ProductMessage) chatMessage;
            BXInsureProduct product = message.getProduct();
            String from = chatMessage.getFrom();
            String headImg = chatMessage.getFromLogoImg();
            // The verify status is passed to BaseLiveProductMessage as its shelve-status argument,
            // alongside the product.
            int shelveStatus = message.getVerifyStatus();
            tvName.setText(from);

            // The literal "local_img" means the bundled avatar drawable; any other value is loaded
            // as a circular head image.
            if ("local_img".equals(headImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }

            baseLiveProductMessage.setProduct(product, shelveStatus);
            // Rebinding replaces the listener, so a reused item reports the product from its
            // latest ProductMessage.
            baseLiveProductMessage.setOnClickListener((v) -> {
                onProductClicked(product, v);
            });
        }
    }

}
