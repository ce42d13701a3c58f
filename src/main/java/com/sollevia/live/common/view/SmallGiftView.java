/*
 * Shows one gift broadcast as an animated banner. start picks one of three cases: slide a new
 * banner in, bump the count of the gift already shown, or fade the old banner out and restart with
 * the new gift. The playing flag is shared by all animations and acts as a lock: the slide-in,
 * count and fade-out methods do nothing while it is true, and their end listeners or resetState
 * clear it. idle becomes false on slide-in and true again only in resetState. lastGift remembers
 * the previous start call so that repeated sends can be merged.
 */
package com.sollevia.live.common.view;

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

import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.combination.CombinationAnimation;
import com.sollevia.wybx.animation.types.ScaleAnimation;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.live.common.utils.GiftUtils;

public class SmallGiftView extends FrameLayout {
    @BindView(R2.id.rootView)
    View rootView;
    @BindView(R2.id.tv_gift_giver)
    TextView tvGiftGiver;
    @BindView(R2.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R2.id.live_gift_info_layout)
    RelativeLayout liveGiftInfoLayout;
    @BindView(R2.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R2.id.iv_gift_image)
    ImageView ivGiftImage;

    /**
     * Cleared only by an animation's end listener, by resetState or by setIsPlaying, so an
     * animation that never ends leaves the view blocked.
     */
    private boolean playing;
    private boolean idle = true;
    private int count = 1;
    private String sender;
    private int giftId;
    private String customMessage;
    /**
     * currentGift is the gift on screen; lastGift is the gift from the previous start call and
     * only decides whether the next call merges or replaces.
     */
    private BroadcastInfo currentGift;
    private BroadcastInfo lastGift;

    public SmallGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Slides the info panel in and fades the row from 0 to 1 over 300 ms. Count and image stay
     * invisible until the end listener runs showCountWithBounce, and playing stays true through
     * both stages. currentGift must be set, since bindGift dereferences it.
     */
    public void startSlideInAnimation() {
        if (!playing) {
            idle = false;
            playing = true;

            rootView.setVisibility(VISIBLE);
            tvGiftCount.setVisibility(INVISIBLE);
            ivGiftImage.setVisibility(INVISIBLE);

            bindGift(currentGift);

            CombinationAnimation animationSet = AnimationFactory.createCombinationAnimation();
            animationSet.add(AnimationFactory
                    .createSlideAnimation(liveGiftInfoLayout)
                    .setSlideMode(1)
                    .setDirection(1)
            );
            animationSet.add(AnimationFactory
                    .createAlphaAnimation(rootView)
                    .setValues(0, 1)
            );
            animationSet.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    showCountWithBounce();
                }
            });
            animationSet.setDuration(300);
            animationSet.setInterpolator(new AccelerateInterpolator());

            animationSet.animate();
        }
    }


    /**
     * If a fade path runs, the listener resets the view and calls start again with the same gift,
     * which then finds lastGift null and slides in.
     */
    public void start(final BroadcastInfo gift) {
        setVisibility(VISIBLE);
        currentGift = gift;

        if (lastGift == null) {
            startSlideInAnimation();
        } else if (isSameGiftWithMoreCount(currentGift, lastGift)) {
            startAddCountAnimation(currentGift.getCoNum());
        } else {
            animateFadeOut(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    resetState();
                    start(gift);
                }
            });
        }

        // Set even when the chosen animation was skipped because playing was true; on the fade
        // path resetState clears it again before the restart.
        lastGift = gift;
    }

    /**
     * A call while playing is dropped, the new count included; otherwise the text is updated first
     * and the bounce holds playing for 350 ms.
     */
    public void startAddCountAnimation(int countNum) {
        if (!playing) {
            count = countNum;
            tvGiftCount.setText(getShowText());
            playing = true;
            getScaleAnimation()
                    .setDuration(350)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            playing = false;
                        }
                    })
                    .animate();
        }
    }

    public void startSlideOutAnimation() {
        animateFadeOut(slideOutListener);
    }

    private AnimatorListenerAdapter slideOutListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            resetState();
        }
    };

    /**
     * Second stage of the slide-in: slides and fades the image in and bounces the count together
     * over 350 ms, then releases playing.
     */
    private void showCountWithBounce() {
        tvGiftCount.setText(getShowText());
        tvGiftCount.setVisibility(VISIBLE);
        ivGiftImage.setVisibility(VISIBLE);

        CombinationAnimation animationSet = AnimationFactory.createCombinationAnimation();
        animationSet.add(AnimationFactory
                .createSlideAnimation(ivGiftImage)
                .setSlideMode(1)
                .setDirection(1)
        );
        animationSet.add(AnimationFactory.createAlphaAnimation(ivGiftImage)
                .setValues(0, 1)
        );
        animationSet.add(getScaleAnimation());
        animationSet.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playing = false;
            }
        });
        animationSet.setDuration(350);
        animationSet.setInterpolator(new AccelerateInterpolator());

        animationSet.animate();
    }

    /**
     * 礼物数量的放大回弹动画
     */
    private ScaleAnimation getScaleAnimation() {
        return AnimationFactory.createScaleAnimation(tvGiftCount)
                .setValuesX(1F, 1.27F, 1.54F, 1.81F, 2.08F, 2.35F,
                        2.62F, 2.26F, 1.9F, 1.54F, 1.18F,
                        0.82F, 0.97F, 1.12F, 1.27F, 1.22F,
                        1.17F, 1.12F, 1.07F, 1.04F, 1F)
                .setValuesY(1F, 1.27F, 1.54F, 1.81F, 2.08F, 2.35F,
                        2.62F, 2.26F, 1.9F, 1.54F, 1.18F,
                        0.82F, 0.97F, 1.12F, 1.27F, 1.22F,
                        1.17F, 1.12F, 1.07F, 1.04F, 1F);
    }

    /**
     * With lastGift null, the next start takes the slide-in path.
     */
    private void resetState() {
        setVisibility(INVISIBLE);
        playing = false;
        idle = true;
        currentGift = null;
        lastGift = null;
    }

    /**
     * Example: count 12 with no custom message gives "x12".
     */
    private String getShowText() {
        if (!TextUtils.isEmpty(customMessage)) {
            return customMessage;
        } else
            return "x" + String.valueOf(count);
    }

    /**
     * If playing is already true, nothing runs, including the listener, so its reset or restart
     * never happens.
     */
    private void animateFadeOut(AnimatorListenerAdapter listener) {
        if (!playing) {
            playing = true;
            CombinationAnimation animationSet = AnimationFactory.createCombinationAnimation();
            animationSet.add(AnimationFactory
                    .createSlideAnimation(rootView)
                    .setSlideMode(2)
                    .setDirection(3)
            );
            animationSet.add(AnimationFactory
                    .createAlphaAnimation(rootView)
                    .setValues(1, 0)
            );
            animationSet.setListener(listener);
            animationSet.setDuration(300);
            animationSet.setInterpolator(new DecelerateInterpolator());

            animationSet.animate();
        }
    }


    /**
     * The new count must be strictly greater, so an equal or lower count counts as a different
     * gift; TextUtils.equals accepts null senders.
     */
    private boolean isSameGiftWithMoreCount(BroadcastInfo next, BroadcastInfo current) {
        return TextUtils.equals(next.getFrom(), current.getFrom()) && next.getgId() == current.getgId()
                && next.getCoNum() > current.getCoNum();
    }

    public boolean isIdle() {
        return idle;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setIsIdle(boolean idle) {
        this.idle = idle;
    }

    public void setIsPlaying(boolean playing) {
        this.playing = playing;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_small_gift, this);
        ButterKnife.bind(this);
    }

    /**
     * If GiftUtils has no display data for the id, the name text and image keep their previous
     * content.
     */
    private void bindGift(BroadcastInfo
                                  gift) {
        sender = gift.getFrom();
        giftId = gift.getgId();
        count = gift.getCoNum();
        customMessage = gift.getCustomMsg();

        tvGiftGiver.setText(sender);

        GiftDisplay display = GiftUtils.get(giftId);
        if (display != null) {
            tvGiftName.setText(getContext().getString(R.string.live_gift_small_send, display.getSmallGiftNameWithUnit(getContext(), giftId)));
            ivGiftImage.setImageResource(display.getGiftImageResId());
        }
    }

    public BroadcastInfo getCurrentGift() {
        return currentGift;
    }

    /**
     * Compares with currentGift rather than lastGift, and returns false while no gift is shown.
     */
    public boolean isNextGiftSame(BroadcastInfo gift) {
        return currentGift != null && isSameGiftWithMoreCount(gift, currentGift);
    }

    public void setCurrentGift(BroadcastInfo gift) {
        currentGift = gift;
    }

    public void setGiftViewBackgroundResource(int ResId) {
        liveGiftInfoLayout.setBackgroundResource(ResId);
    }
}
