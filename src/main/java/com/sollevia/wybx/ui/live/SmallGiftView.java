package com.sollevia.wybx.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.wybx.animation.types.CombinationAnimation;
import com.sollevia.wybx.animation.types.ScaleAnimation;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;
import com.sollevia.wybx.module.livevideo.utils.GiftUtils;

/**
 * Shows one sender's gift as a banner that slides in, with a scaling count badge. isPlaying keeps
 * animations from overlapping. isIdle is false from slide-in until the slide-out finishes.
 */
public class SmallGiftView extends FrameLayout {
    public static final int GIFT_TIME = 350;
    public static final int GIFT_REMAIN_DURATION = 1700;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.tv_gift_giver)
    TextView tvGiftGiver;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.live_gift_info_layout)
    RelativeLayout liveGiftInfoLayout;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.iv_gift_image)
    ImageView ivGiftImage;

    private int currentGiftId;
    private int currentGiftCount = 1;

    private String currentSender;
    private GiftEntity lastGift;
    private GiftEntity currentGift;
    private boolean isPlaying;
    private boolean isIdle = true;
    private String customMsg;

    /**
     * The public slide-out ends here, returning the view to idle with no current or last gift.
     */
    private AnimatorListenerAdapter endAnimatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            setPlayAnimationEnd();
        }
    };

    public SmallGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * 21 keyframes, the same on both axes. The badge grows to 2.62x, dips to 0.82x, then settles
     * at 1x, so it ends at normal size.
     */
    private ScaleAnimation getScaleAnimation() {
        return AnimationFactory.createScaleAnimation(tvGiftCount)
                .setValuesX(new float[]{1f, 1.27f, 1.54f, 1.81f, 2.08f, 2.35f, 2.62f, 2.26f, 1.90f, 1.54f, 1.18f, 0.82f, 0.97f, 1.12f, 1.27f, 1.22f, 1.17f, 1.12f, 1.07f, 1.04f, 1f})
                .setValuesY(new float[]{1f, 1.27f, 1.54f, 1.81f, 2.08f, 2.35f, 2.62f, 2.26f, 1.90f, 1.54f, 1.18f, 0.82f, 0.97f, 1.12f, 1.27f, 1.22f, 1.17f, 1.12f, 1.07f, 1.04f, 1f});
    }

    private String getShowText() {
        // A non-empty custom message replaces the count. Otherwise a count of 5 shows as "x5".
        return !TextUtils.isEmpty(customMsg) ? customMsg : "x" + String.valueOf(currentGiftCount);
    }

    private boolean isTheSameGiftAndSender(GiftEntity nextGift, GiftEntity lastGift) {
        // A combo only counts upward. The same sender and gift with a count not above the last one
        // is treated as a new gift.
        return TextUtils.equals(nextGift.getFrom(), lastGift.getFrom()) &&
                nextGift.getGiftId() == lastGift.getGiftId() &&
                nextGift.getCoNum() > lastGift.getCoNum();
    }

    private void initGiftInfo(GiftEntity giftMessage) {
        currentSender = giftMessage.getFrom();
        currentGiftId = giftMessage.getGiftId();
        currentGiftCount = giftMessage.getCoNum();
        customMsg = giftMessage.getCustomMsg();

        tvGiftGiver.setText(currentSender);
        GiftInfo giftInfo = GiftUtils.get(currentGiftId);
        // With no config entry for the id, the name and image keep what the previous gift set.
        if (giftInfo != null) {
            tvGiftName.setText(getContext().getString(R.string.live_gift_small_send, giftInfo.getGiftNameWithUnit(getContext())));
            ivGiftImage.setImageResource(giftInfo.getGiftImageResId());
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_small_gift, this);
        ButterKnife.bind(this);
    }

    /**
     * Second phase of the slide-in. isPlaying stays true through the 300 ms slide and these 350
     * ms, about 650 ms in all.
     */
    private void performShowGiftImageAndCountAnimation() {
        tvGiftCount.setText(getShowText());
        tvGiftCount.setVisibility(VISIBLE);
        ivGiftImage.setVisibility(VISIBLE);

        CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
        combinationAnimation.add(AnimationFactory.createSlideAnimation(ivGiftImage)
                .setSlideMode(1)
                .setDirection(1));
        combinationAnimation.add(AnimationFactory.createAlphaAnimation(ivGiftImage)
                .setValues(new float[]{0, 1}));
        combinationAnimation.add(getScaleAnimation());

        combinationAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isPlaying = false;
            }
        });
        combinationAnimation.setDuration(GIFT_TIME);
        combinationAnimation.setInterpolator(new AccelerateInterpolator());
        combinationAnimation.animate();
    }

    private void setPlayAnimationEnd() {
        // INVISIBLE keeps the view's layout space. Clearing lastGift makes the next start slide in
        // afresh.
        setVisibility(INVISIBLE);
        isPlaying = false;
        isIdle = true;
        currentGift = null;
        lastGift = null;
    }

    private void startSlideOutAnimation(AnimatorListenerAdapter listenerAdapter) {
        // While another animation runs, this does nothing and the listener is never called.
        if (!isPlaying) {
            isPlaying = true;
            CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
            combinationAnimation.add(AnimationFactory.createSlideAnimation(rootView)
                    .setSlideMode(2)
                    .setDirection(3));
            combinationAnimation.add(AnimationFactory.createAlphaAnimation(rootView)
                    .setValues(new float[]{1, 0}));
            combinationAnimation.setListener(listenerAdapter);
            combinationAnimation.setDuration(300L);
            combinationAnimation.setInterpolator(new DecelerateInterpolator());
            combinationAnimation.animate();
        }
    }

    public GiftEntity getCurrentGift() {
        return currentGift;
    }

    public boolean isIdle() {
        return isIdle;
    }

    public boolean isNextGiftSame(GiftEntity giftMessage) {
        // False when no gift is showing.
        return currentGift != null && isTheSameGiftAndSender(giftMessage, currentGift);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setCurrentGift(GiftEntity giftMessage) {
        currentGift = giftMessage;
    }

    public void setIsIdle(boolean isIdle) {
        this.isIdle = isIdle;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void start(final GiftEntity giftMessage) {
        setVisibility(VISIBLE);
        currentGift = giftMessage;

        if (lastGift == null) {
            // 从 0 到 1
            startSlideInAnimation();
        } else if (isTheSameGiftAndSender(currentGift,lastGift)) {
            startAddCountAnimation(currentGift.getCoNum());
        } else {
            // 播放退出动画, 退出完成之后立马开始
            startSlideOutAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Resetting first clears lastGift, so the restart takes the slide-in branch.
                    setPlayAnimationEnd();
                    start(giftMessage);
                }
            });
        }

        // Set in every branch. The slide-out callback clears it again before restarting.
        lastGift = giftMessage;
    }

    public void startAddCountAnimation(int count) {
        // A count that arrives mid-animation is dropped, not queued, and the badge keeps the old
        // number.
        if (!isPlaying) {
            currentGiftCount = count;
            tvGiftCount.setText(getShowText());

            isPlaying = true;
            getScaleAnimation()
                    .setDuration(GIFT_TIME)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isPlaying = false;
                        }
                    }).animate();
        }
    }

    public void startSlideInAnimation() {
        if (!isPlaying) {
            // Marked busy at once, before the animation runs. Requires currentGift to be set,
            // which start does.
            isIdle = false;
            isPlaying = true;
            rootView.setVisibility(VISIBLE);
            // Image and count stay hidden until the info layout has slid in.
            tvGiftCount.setVisibility(INVISIBLE);
            ivGiftImage.setVisibility(INVISIBLE);
            initGiftInfo(currentGift);

            CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
            combinationAnimation.add(AnimationFactory.createSlideAnimation(liveGiftInfoLayout)
                    .setSlideMode(1)
                    .setDirection(1));
            combinationAnimation.add(AnimationFactory.createAlphaAnimation(rootView)
                    .setValues(new float[]{0, 1}));

            combinationAnimation.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    performShowGiftImageAndCountAnimation();
                }
            });
            combinationAnimation.setDuration(300L);
            combinationAnimation.setInterpolator(new AccelerateInterpolator());
            combinationAnimation.animate();
        }
    }

    public void startSlideOutAnimation() {
        startSlideOutAnimation(endAnimatorListenerAdapter);
    }
}
