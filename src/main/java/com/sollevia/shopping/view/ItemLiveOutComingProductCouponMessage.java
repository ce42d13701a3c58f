/*
 * Shows an outgoing live-chat coupon message as a sender avatar and a coupon card. onFinishInflate
 * binds the two child views. attachData then fills them from the message and makes a click on the
 * card post the coupon through the item's handler.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.CouponMessage;
import com.sollevia.wybx.R;

public class ItemLiveOutComingProductCouponMessage extends BaseLiveChatItem {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.baseLiveProductCouponMessage)
    BaseLiveProductCouponMessage baseLiveProductCouponMessage;

    public ItemLiveOutComingProductCouponMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // The cast has no type check, so attachData expects a CouponMessage; any other ChatMessage
        // subtype throws ClassCastException here.
        final BXCoupon coupon = ((CouponMessage) chatMessage).getCoupon();
        String fromLogoImg = chatMessage.getFromLogoImg();
        // The literal "local_img" selects the bundled manager head icon. Calling equals on the
        // literal sends a null logo to the loader branch instead of throwing.
        if ("local_img".equals(fromLogoImg)) {
            imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
        } else {
            WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        }
        baseLiveProductCouponMessage.setBxCoupon(coupon);
        // Each click builds a Message with what 100001 and obj set to the coupon captured above,
        // and passes it to sendHandlerMessage.
        baseLiveProductCouponMessage.setOnClickListener(v -> sendHandlerMessage(getHandler().obtainMessage(100001, coupon)));
    }
}
