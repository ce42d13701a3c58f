/*
 * Shows an incoming coupon in the chat. For a CouponMessage, attachData fills in the sender's name
 * and avatar, hands the BXCoupon to the embedded BaseLiveProductCouponMessage and makes that view
 * clickable. A click sends the coupon out in a Handler Message whose what code is 100001, through
 * notifyHandler, so the code that handles those messages decides what the click does.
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

public class ItemLiveIncomingProductCouponMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.baseLiveProductCouponMessage)
    BaseLiveProductCouponMessage baseLiveProductCouponMessage;

    public ItemLiveIncomingProductCouponMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onCouponClicked(BXCoupon coupon, View view) {
        // getHandler is View.getHandler, which returns a handler only while the view is attached
        // to a window; obtainMessage puts the coupon in Message.obj.
        Message message = getHandler().obtainMessage(100001, coupon);
        notifyHandler(message);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Messages that are not coupons leave the item unchanged.
        if (chatMessage instanceof CouponMessage) {
            CouponMessage message = (CouponMessage) chatMessage;
            BXCoupon coupon = message.getCoupon();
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

            baseLiveProductCouponMessage.setBxCoupon(coupon);
            // The listener is replaced on each coupon bind, so a reused item reports the coupon
            // from its latest CouponMessage.
            baseLiveProductCouponMessage.setOnClickListener((v) -> {
                onCouponClicked(coupon, v);
            });
        }
    }
}
