/*
 * Plays a single gift banner. start slides in the giver and gift name, then pops in the gift image
 * and count. A following gift from the same giver with the same id and a higher count only bumps
 * the count with a scale animation, while any other gift slides the banner out, resets and starts
 * again. The playing flag guards every animation so only one runs at a time, and callers can read
 * and set idle and playing.
 */
package com.sollevia.live.view;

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
import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.wybx.R;

public class SmallGiftView extends FrameLayout {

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

    /**
     * True until a slide-in begins; reset sets it back, and callers may also set it.
     */
    private boolean idle = true;
    /**
     * Set when a slide-in, slide-out or count bump starts. It is cleared when the count pop-in or
     * bump ends, or by reset, so it stays true through slide-in plus pop-in.
     */
    private boolean playing;
    private int coNum = 1;
    private int giftId;
    private String from;
    private String customMsg;
    /**
     * currentGift is the gift on screen; lastGift is the one given to the previous start call,
     * used to choose between bumping the count and replacing the banner.
     */
    private GiftEntity currentGift;
    private GiftEntity lastGift;

    public SmallGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Hides the view and clears both gifts, so the next start takes the slide-in path.
     */
    private void reset() {
        setVisibility(INVISIBLE);
        playing = false;
        idle = true;
        currentGift = null;
        lastGift = null;
    }

    private void slideOut(AnimatorListenerAdapter listener) {
        // While another animation plays, the slide-out is skipped and its listener never runs.
        if (!playing) {
            playing = true;
            CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
            combinationAnimation.add(AnimationFactory.createSlideAnimation(rootView)
                    .setSlideMode(2)
                    .setDirection(3));
            // Fades rootView from opaque to transparent over 300 ms, together with the slide.
            combinationAnimation.add(AnimationFactory.createAlphaAnimation(rootView)
                    .setValues(1, 0));
            combinationAnimation.setListener(listener);
            combinationAnimation.setDuration(300);
            combinationAnimation.setInterpolator(new DecelerateInterpolator());
            combinationAnimation.animate();
        }
    }

    private AnimatorListenerAdapter slideOutListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            reset();
        }
    };

    private void bindGift(GiftEntity giftMessage) {
        from = giftMessage.getFrom();
        giftId = giftMessage.getGiftId();
        coNum = giftMessage.getCoNum();
        customMsg = giftMessage.getCustomMsg();
        tvGiftGiver.setText(from);
        // When GiftUtils has no entry for the id, the name and image keep whatever the previous
        // gift set.
        GiftDisplay giftInfo = GiftUtils.get(giftId);
        if (giftInfo != null) {
            tvGiftName.setText(getContext().getString(R.string.live_gift_small_send, giftInfo.getSmallGiftNameWithUnit(getContext(), giftId)));
            ivGiftImage.setImageResource(giftInfo.getGiftImageResId());
        }
    }

    /**
     * The check is not symmetric: the first gift's count must be strictly greater. Example: with
     * x3 showing from the same giver and gift id, an incoming x5 counts as the same, but another
     * x3 does not and replaces the banner.
     */
    private boolean isSameGift(GiftEntity one, GiftEntity two) {
        return TextUtils.equals(one.getFrom(), two.getFrom())
                && one.getGiftId() == two.getGiftId()
                && one.getCoNum() > two.getCoNum();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_small_gift, this);
        ButterKnife.bind(this);
    }

    /**
     * Runs after slide-in. When its 350 ms finish, playing is cleared, ending the sequence that
     * slide-in began.
     */
    private void showGiftCount() {
        tvGiftCount.setText(getShowText());
        tvGiftCount.setVisibility(VISIBLE);
        ivGiftImage.setVisibility(VISIBLE);
        CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
        combinationAnimation.add(AnimationFactory.createSlideAnimation(ivGiftImage)
                .setSlideMode(1)
                .setDirection(1));
        combinationAnimation.add(AnimationFactory.createAlphaAnimation(ivGiftImage)
                .setValues(0, 1));
        combinationAnimation.add(getScaleAnimation());
        combinationAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playing = false;
            }
        });
        combinationAnimation.setDuration(350);
        combinationAnimation.setInterpolator(new AccelerateInterpolator());
        combinationAnimation.animate();
    }

    private ScaleAnimation getScaleAnimation() {
        // The 21 keyframes grow the count to 2.62x, dip to 0.82x and settle at 1.0, so it ends at
        // normal size.
        return AnimationFactory.createScaleAnimation(tvGiftCount)
                .setValuesX(1.0f, 1.27f, 1.54f, 1.81f, 2.08f, 2.35f, 2.62f, 2.26f, 1.9f, 1.54f, 1.18f, 0.82f, 0.97f, 1.12f, 1.27f, 1.22f, 1.17f, 1.12f, 1.07f, 1.04f, 1.0f)
                .setValuesY(1.0f, 1.27f, 1.54f, 1.81f, 2.08f, 2.35f, 2.62f, 2.26f, 1.9f, 1.54f, 1.18f, 0.82f, 0.97f, 1.12f, 1.27f, 1.22f, 1.17f, 1.12f, 1.07f, 1.04f, 1.0f);
    }

    private String getShowText() {
        // A custom message wins; otherwise coNum 5 gives "x5".
        return !TextUtils.isEmpty(customMsg) ? customMsg : "x" + String.valueOf(coNum);
    }

    public GiftEntity getCurrentGift() {
        return currentGift;
    }

    public boolean isIdle() {
        return idle;
    }

    public boolean isNextGiftSame(GiftEntity nextGiftMessage) {
        // Uses the same argument order as start, so the incoming gift must have the higher count.
        return currentGift != null && isSameGift(nextGiftMessage, currentGift);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setCurrentGift(GiftEntity currentGift) {
        this.currentGift = currentGift;
    }

    public void setGiftViewBackgroundResource(int resId){
        liveGiftInfoLayout.setBackgroundResource(resId);
    }

    public void setIsIdle(boolean idle) {
        this.idle = idle;
    }

    public void setIsPlaying(boolean playing) {
        this.playing = playing;
    }

    public void start(final GiftEntity gift) {
        setVisibility(VISIBLE);
        currentGift = gift;
        // With no previous gift, as at first or after reset, a fresh banner slides in.
        if (lastGift == null) {
            startSlideInAnimation();
        } else {
            if (isSameGift(currentGift, lastGift)) {
                startAddCountAnimation(currentGift.getCoNum());
            } else {
                // The listener resets, which nulls lastGift, and then calls start again, so the
                // replacing gift comes in through slide-in.
                slideOut(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reset();
                        start(gift);
                    }
                });
            }
        }
        // Set at once, before any slide-out ends. If the slide-out or count bump was skipped
        // because playing was true, currentGift and lastGift still move to the new gift.
        lastGift = gift;
    }

    /**
     * Only the count changes; getShowText still prefers any customMsg bound at slide-in.
     */
    public void startAddCountAnimation(int nextCoNum) {
        if (!playing) {
            coNum = nextCoNum;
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

    public void startSlideInAnimation() {
        if (!playing) {
            // currentGift must already be set, by start or setCurrentGift, because bindGift reads
            // it.
            idle = false;
            playing = true;
            rootView.setVisibility(VISIBLE);
            // Count and image stay hidden until showGiftCount, which runs when this slide-in ends.
            tvGiftCount.setVisibility(INVISIBLE);
            ivGiftImage.setVisibility(INVISIBLE);
            bindGift(currentGift);
            CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
            // The info layout slides while the whole rootView fades in from 0 to 1 over 300 ms.
            combinationAnimation.add(AnimationFactory.createSlideAnimation(liveGiftInfoLayout)
                    .setSlideMode(1)
                    .setDirection(1));
            combinationAnimation.add(AnimationFactory.createAlphaAnimation(rootView)
                    .setValues(0, 1));
            combinationAnimation.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showGiftCount();
                }
            });
            combinationAnimation.setDuration(300);
            combinationAnimation.setInterpolator(new AccelerateInterpolator());
            combinationAnimation.animate();
        }
    }

    /**
     * Public exit path: it is ignored while another animation plays, and otherwise reset follows
     * the slide-out.
     */
    public void startSlideOutAnimation() {
        slideOut(slideOutListener);
    }
}
