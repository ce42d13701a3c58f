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

/**
 * 精品课优惠券卡片IM消息
 */

public class ItemLiveOutComingCourseCouponMessage extends BaseLiveChatItem {

    public ItemLiveOutComingCourseCouponMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.baseLiveCourseCouponMessage)
    BaseLiveCourseCouponMessage baseLiveCourseCouponMessage;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so the bound fields stay null until
        // here.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage message) {
        // The message must be a CouponMessage; any other ChatMessage throws ClassCastException at
        // this cast.
        BXCoupon coupon = ((CouponMessage) message).getCoupon();
        String fromLogoImg = message.getFromLogoImg();

        // This item shows no sender name, only the avatar. "local_img" selects the bundled manager
        // head icon.
        if ("local_img".equals(fromLogoImg)) {
            imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
        } else {
            WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        }

        baseLiveCourseCouponMessage.setBxCoupon(coupon);
        // Each bind replaces the listener, so a click posts code 100002 with the coupon of the
        // latest bound message.
        baseLiveCourseCouponMessage.setOnClickListener(v -> notifyHandler(getHandler().obtainMessage(100002, coupon)));
    }
}
