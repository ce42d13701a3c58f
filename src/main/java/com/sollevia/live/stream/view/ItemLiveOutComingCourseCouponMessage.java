/*
 * Shows an outgoing coupon chat message: the sender's avatar beside a BaseLiveCourseCouponMessage
 * card. ButterKnife fills both view fields once inflation ends. attachData then puts a
 * CouponMessage's coupon into the card and wires a tap on the card to forward that coupon to the
 * owning handler.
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

public class ItemLiveOutComingCourseCouponMessage extends BaseLiveChatItem {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.baseLiveCourseCouponMessage)
    BaseLiveCourseCouponMessage baseLiveCourseCouponMessage;

    public ItemLiveOutComingCourseCouponMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the child views exist only after inflation, and attachData
        // needs both fields set by then.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final ChatMessage chatMessage) {
        // The cast is unchecked, so any ChatMessage that is not a CouponMessage throws
        // ClassCastException here.
        CouponMessage couponMessage = (CouponMessage) chatMessage;
        final BXCoupon bxCoupon = couponMessage.getCoupon();
        String headUrl = chatMessage.getFromLogoImg();

        // Calling equals on the literal makes a null logo URL compare false, so a null URL goes to
        // the image loader instead of throwing.
        boolean isLocalImg = "local_img".equals(headUrl);

        if (isLocalImg) {
            imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
        } else {
            WYImageLoader.getInstance().display(getContext(), headUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        }

        baseLiveCourseCouponMessage.setBxCoupon(bxCoupon);
        // The lambda captures this message's coupon, so rebinding the view swaps in a listener for
        // the new coupon.
        baseLiveCourseCouponMessage.setOnClickListener(view -> onCouponClick(bxCoupon, view));
    }

    private void onCouponClick(BXCoupon bxCoupon, View view) {
        // Sends a Message with what 100002 and the coupon as obj. Android's View.getHandler()
        // returns null while the view is not attached to a window.
        notifyHandler(getHandler().obtainMessage(100002, bxCoupon));
    }
}
