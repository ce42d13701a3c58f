/*
 * Shows an outgoing product chat message: the sender's avatar and a BaseLiveProductMessage card.
 * The fields are bound after inflation. attachData fills them only for a ProductMessage, passing
 * the product and its verify status to the card. A tap on the card sends the product to the owning
 * handler.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveOutComingProductMessage extends BaseLiveChatItem {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.baseLiveProductMessage)
    BaseLiveProductMessage baseLiveProductMessage;

    public ItemLiveOutComingProductMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Only ProductMessage instances are handled; others leave the views as they were.
        if (chatMessage instanceof ProductMessage) {
            ProductMessage productMessage = (ProductMessage) chatMessage;
            final BXInsureProduct product = productMessage.getProduct();
            String headUrl = chatMessage.getFromLogoImg();
            // The verify status is read from the message and handed to the card along with the
            // product.
            int fromVerifyStatus = productMessage.getVerifyStatus();

            // Calling equals on the literal keeps a null logo URL from throwing and sends it to
            // the loader.
            boolean isLocalImg = "local_img".equals(headUrl);

            if (isLocalImg) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }

            baseLiveProductMessage.setProduct(product, fromVerifyStatus);
            baseLiveProductMessage.setOnClickListener(view -> onProductClick(product, view));
        }
    }

    private void onProductClick(BXInsureProduct product, View view) {
        // Sends what 100003 with the product as obj. getHandler() returns null when the view is
        // not attached to a window.
        notifyHandler(getHandler().obtainMessage(100003, product));
    }
}
