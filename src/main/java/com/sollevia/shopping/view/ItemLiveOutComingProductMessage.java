/*
 * Shows an outgoing live-chat product message as a sender avatar and a product card.
 * onFinishInflate binds both views. attachData fills them only for a ProductMessage, passing the
 * product and its verify status to the card. A click on the card posts the product through the
 * item's handler.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.ProductMessage;
import com.sollevia.wybx.R;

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
        // A null message or any other ChatMessage type fails this check, so the item keeps
        // whatever it showed before.
        if (chatMessage instanceof ProductMessage) {

            final BXInsureProduct product = ((ProductMessage) chatMessage).getProduct();
            String fromLogoImg = chatMessage.getFromLogoImg();
            // The verify status is read here and handed to setProduct together with the product.
            int verifyStatus = ((ProductMessage) chatMessage).getVerifyStatus();
            // The "local_img" value picks the bundled manager icon; any other value, null
            // included, goes to the image loader with circular head options.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            baseLiveProductMessage.setProduct(product, verifyStatus);
            // The click sends a Message with what 100003 and obj set to the product captured
            // above.
            baseLiveProductMessage.setOnClickListener(v -> sendHandlerMessage(getHandler().obtainMessage(100003, product)));
        }
    }
}
