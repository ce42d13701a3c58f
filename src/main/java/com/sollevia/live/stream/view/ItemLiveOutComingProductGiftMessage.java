/*
 * Shows an outgoing gift chat message: the sender's avatar beside a BaseLiveProductGiftMessage.
 * After ButterKnife binds the fields, attachData handles only a GiftMessage. It hands the gift to
 * the card and makes a tap send that gift to the owning handler.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveOutComingProductGiftMessage extends BaseLiveChatItem {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.base_product_gift_msg)
    BaseLiveProductGiftMessage baseProductGiftMsg;

    public ItemLiveOutComingProductGiftMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // A message of any other type is skipped, and the views keep whatever they showed before.
        if (chatMessage instanceof GiftMessage) {
            GiftMessage giftMessage = (GiftMessage) chatMessage;
            final BXGiftMsg bxGiftMsg = giftMessage.getGift();
            String headUrl = chatMessage.getFromLogoImg();

            // Calling equals on the literal treats a null logo URL as not local and passes it to
            // the loader.
            boolean isLocalImg = "local_img".equals(headUrl);

            if (isLocalImg) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }

            baseProductGiftMsg.bindGift(bxGiftMsg);
            // The lambda captures this message's gift, so a rebind installs a listener for the new
            // gift.
            baseProductGiftMsg.setOnClickListener(view -> onGiftClick(bxGiftMsg, view));
        }
    }

    private void onGiftClick(BXGiftMsg bxGiftMsg, View view) {
        // Sends what 100002 with the gift as obj. getHandler() is null while the view is not
        // attached to a window.
        notifyHandler(getHandler().obtainMessage(100002, bxGiftMsg));
    }
}
