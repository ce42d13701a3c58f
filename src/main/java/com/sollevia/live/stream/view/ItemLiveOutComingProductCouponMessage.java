/*
 * Shows an outgoing product coupon chat message: the sender's avatar and a
 * BaseLiveProductCouponMessage card. The fields are bound after inflation. attachData fills the
 * card from a CouponMessage and makes a tap on the card send the coupon to the owning handler.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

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
        // Runs after the children are inflated, so both bound fields are set before attachData can
        // use them.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final ChatMessage chatMessage) {
        // The cast is unchecked, so passing any message that is not a CouponMessage throws
        // ClassCastException.
        CouponMessage couponMessage = (CouponMessage) chatMessage;
        final BXCoupon bxCoupon = couponMessage.getCoupon();
        String headUrl = chatMessage.getFromLogoImg();

        // Calling equals on the literal lets a null logo URL reach the loader without a
        // NullPointerException.
        boolean isLocalImg = "local_img".equals(headUrl);

        if (isLocalImg) {
            imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
        } else {
            WYImageLoader.getInstance().display(getContext(), headUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        }

        baseLiveProductCouponMessage.setBxCoupon(bxCoupon);
        baseLiveProductCouponMessage.setOnClickListener(view -> onCouponClick(bxCoupon, view));
    }

    private void onCouponClick(BXCoupon bxCoupon, View view) {
        // Sends what 100001 with the coupon as obj. View.getHandler() returns null when the view
        // is not attached to a window.
        notifyHandler(getHandler().obtainMessage(100001, bxCoupon));
    }
}
