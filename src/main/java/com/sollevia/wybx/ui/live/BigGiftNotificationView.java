package com.sollevia.wybx.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.animators.CombinationAnimation;
import com.sollevia.wybx.animation.animators.ViewFadeAnimator;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;
import com.sollevia.wybx.module.livevideo.model.GiftMessage;
import com.sollevia.wybx.module.livevideo.config.GiftConfig;

/**
 * Banner that announces a big gift. It starts invisible, and only a message that passes setInfo
 * can show it.
 */
public class BigGiftNotificationView extends LinearLayout {
    @BindView(R.id.tv_gift_msg)
    TextView tvGiftMsg;
    @BindView(R.id.iv_gift_icon)
    ImageView ivGiftIcon;
    @BindView(R.id.ll_gift_notification)
    LinearLayout llGiftNotification;
    private boolean isShowing;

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
     * Fades the inner layout over 100 ms, and only while isShowing is set. It leaves isShowing and
     * the view's visibility unchanged.
     */
    private void fadeOut() {
        if (isShowing) {
            ViewFadeAnimator animation = new ViewFadeAnimator(llGiftNotification);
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
     * The layout must be inflated before ButterKnife.bind, or the bound ids would not exist yet.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_gift_notification, this);
        ButterKnife.bind(this);
        reset();
    }

    private void reset() {
        isShowing = false;
        setVisibility(INVISIBLE);
    }

    /**
     * Returns true only for a message with a sender and a gift id that GiftConfig both supports
     * and marks as big. Otherwise nothing is changed and false is returned.
     */
    private boolean setInfo(GiftMessage giftMessage) {
        if (giftMessage != null && !TextUtils.isEmpty(giftMessage.getFrom()) && GiftConfig.checkSupport(giftMessage.getGiftId()) && GiftConfig.checkIsBigGift(giftMessage.getGiftId())) {
            GiftInfo giftInfo = GiftConfig.get(giftMessage.getGiftId());
            tvGiftMsg.setText(getResources().getString(R.string.live_gift_big_send, giftMessage.getFrom(), giftInfo.getGiftNameWithUnit(getContext())));
            ivGiftIcon.setImageResource(giftInfo.getGiftChatImageResId());
            return true;
        }
        return false;
    }

    /**
     * Plays a 300 ms slide with a fade from 0 to 1. isShowing stays true until that ends, so a
     * call in that window fades out instead of sliding in again.
     */
    private void slideIn() {
        if (!isShowing) {
            isShowing = true;
            setVisibility(VISIBLE);
            CombinationAnimation animation = AnimationFactory.createCombinationAnimation();
            animation.add(AnimationFactory.createSlideAnimation(llGiftNotification)
                    .setSlideMode(1)
                    .setDirection(1));
            animation.add(AnimationFactory.createAlphaAnimation(llGiftNotification)
                    .setValues(new float[]{0f, 1f}));
            animation.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowing = false;
                }
            });
            animation.setDuration(300l);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.animate();
        } else {
            fadeOut();
        }
    }

    /**
     * setInfo runs first, so a message arriving while the banner is showing replaces its text
     * before the fade-out.
     */
    public void start(GiftMessage giftMessage) {
        if (setInfo(giftMessage)) {
            slideIn();
        }
    }
}
