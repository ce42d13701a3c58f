/*
 * Renders an incoming chat row for a coupon message, showing the sender name, sender avatar and a
 * coupon card, and reports taps on the card to the chat list's handler. Views are bound when
 * inflation finishes, so attachData may only be called after that.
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

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveIncomingCourseCouponMessage extends BaseLiveChatItem {

    @BindView(R2.id.imv_header) ImageView imvHeader;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.baseLiveCourseCouponMessage) BaseLiveCourseCouponMessage baseLiveCourseCouponMessage;

    public ItemLiveIncomingCourseCouponMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Messages of any other type are ignored, and the row keeps whatever it showed before.
        if (chatMessage instanceof CouponMessage) {
            CouponMessage couponMessage = (CouponMessage) chatMessage;
            final BXCoupon coupon = couponMessage.getCoupon();
            String from = couponMessage.getFrom();
            String fromLogoImg = couponMessage.getFromLogoImg();
            tvName.setText(from);
            // The value "local_img" selects a bundled avatar drawable. Any other value is handed
            // to the image loader as the image source, with the circular head option.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            baseLiveCourseCouponMessage.setBxCoupon(coupon);
            baseLiveCourseCouponMessage.setOnClickListener(v -> onCouponClick(coupon, v));
        }
    }

    private void onCouponClick(BXCoupon coupon, View v) {
        // The coupon travels as the message object with code 100002, so the receiver must cast it
        // back to BXCoupon.
        Message msg = getHandler().obtainMessage(100002, coupon);
        notifyHandler(msg);
    }

}
