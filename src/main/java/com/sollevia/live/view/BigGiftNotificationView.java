/*
 * A custom LinearLayout that shows a one-line banner for big gifts. start validates the gift and
 * binds its text and icon, then animateIn slides and fades the inner layout in over 300 ms. The
 * animation methods share the animating flag: it is set when the slide starts and cleared by the
 * slide's end listener. A start that arrives while a slide is still running does not restart it;
 * it fades the banner out over 100 ms instead.
 */
package com.sollevia.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.combination.CombinationAnimation;
import com.sollevia.wybx.animation.types.FadeOutAnimation;
import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.wybx.R;

import com.sollevia.util.log.LogUtils;

public class BigGiftNotificationView extends LinearLayout {

    @BindView(R.id.tv_gift_msg) TextView tvGiftMsg;
    @BindView(R.id.iv_gift_icon) ImageView ivGiftIcon;
    @BindView(R.id.ll_gift_notification) LinearLayout llGiftNotification;
    //是否正在播放的标志位
    private boolean animating;

    public BigGiftNotificationView(Context context) {
        super(context);
        init();
    }

    public BigGiftNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BigGiftNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must be inflated before binding, because the bound views live in it and each
     * lookup is required.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_gift_notification, this);
        ButterKnife.bind(this);

        resetState();
    }

    /**
     * Returns false without touching any view when the message is null, has an empty sender,
     * carries an unsupported gift id, or is not a big gift. Text and icon are set only after all
     * of these checks pass.
     */
    private boolean bindGift(GiftEntity giftMessage) {
        //判断数据是否合法
        if (giftMessage == null || TextUtils.isEmpty(giftMessage.getFrom()) || !GiftUtils.checkSupport(giftMessage.getGiftId())) return false;
        //是否为大礼物
        if (!GiftUtils.checkIsBigGift(giftMessage.getGiftId())) return false;
        // The sender name and the gift name with its unit are passed as format arguments to the
        // notification string.
        GiftDisplay giftInfo = GiftUtils.get(giftMessage.getGiftId());
        //绑定数据
        String text = getResources().getString(R.string.live_gift_big_send, giftMessage.getFrom(), giftInfo.getGiftNameWithUnit(getContext()));
        tvGiftMsg.setText(text);
        ivGiftIcon.setImageResource(giftInfo.getGiftChatImageResId());
        return true;
    }

    /**
     * Called from init, so every constructor leaves the view invisible but still taking layout
     * space, with no animation marked as running.
     */
    private void resetState() {
        animating = false;
        setVisibility(View.INVISIBLE);
    }

    private void animateIn() {
        if (!animating) {
            animating = true;
            //使View可见
            setVisibility(View.VISIBLE);
            //滑动进入
            CombinationAnimation animation = AnimationFactory.createCombinationAnimation();
            // The slide and the alpha fade run as one combination, so both share the 300 ms
            // duration and the accelerate interpolator set below.
            animation.add(AnimationFactory.createSlideAnimation(llGiftNotification).setSlideMode(1).setDirection(1));
            //从无到有
            animation.add(AnimationFactory.createAlphaAnimation(llGiftNotification).setValues(new float[]{0f, 1f}));
            // Clearing the flag only when the slide ends lets the next start play a fresh slide
            // instead of fading out.
            animation.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    //播放结束
                    animating = false;
                }
            });
            //设置动画时长
            animation.setDuration(300);
            //设置插值器
            animation.setInterpolator(new AccelerateInterpolator());
            animation.animate();
        } else {
            // A start during a running slide fades the banner out instead of replaying it.
            fadeOut();
        }
    }

    /**
     * Does nothing unless a slide is running. Its end callback only logs; the slide's own end
     * listener is what resets animating.
     */
    private void fadeOut() {
        if (animating) {
            FadeOutAnimation animation = new FadeOutAnimation(llGiftNotification);
            animation.setDuration(100);
            animation.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    LogUtils.e("fade out end");
                }
            });
            animation.animate();
        }
    }


    /**
     * Public entry point. Invalid messages and gifts that are not big are ignored and leave the
     * current display unchanged.
     */
    public void start(GiftEntity giftMessage) {
        if (bindGift(giftMessage)) animateIn();
    }
}
