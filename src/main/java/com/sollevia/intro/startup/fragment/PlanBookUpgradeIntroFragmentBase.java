/*
 * Shows an upgrade intro page whose four images slide into place, plus a skip button that leaves
 * the intro. onCreateView inflates and binds the layout and wires the skip button. The base-class
 * hook doViewAnimation starts all four slides at once. When the button image's slide ends it
 * starts a very long bounce, which onDestroyView cancels. Skipping records a click event, opens
 * the WybxMain route through ARouter and, once the route arrives, finishes the host activity, but
 * only while the base class's context is non-null.
 */
package com.sollevia.intro.startup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sollevia.intro.DesignSizeUtils;
import com.sollevia.intro.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.intro.R;
import com.sollevia.module.arouter.WybxRouter;

public class PlanBookUpgradeIntroFragmentBase extends BaseLazyLoadFragment {

    @BindView(R2.id.iv_anim_screen) ImageView ivAnimScreen;
    //闪亮的小心心
    @BindView(R2.id.iv_anim_heart) ImageView ivAnimHeart;
    //手指
    @BindView(R2.id.iv_anim_finger) ImageView ivAnimFinger;
    //“查看”按钮
    @BindView(R2.id.iv_anim_button) ImageView ivAnimButton;
    //跳过按钮
    @BindView(R2.id.btn_easy_intro_jump) Button btnEasyIntroJump;

    /**
     * These {x, y} design sizes are halved by integer division before scaling, so 363 / 2 gives
     * 181 and 101 / 2 gives 50.
     */
    private static final int[] screenSize = {648, 363};
    private static final int[] heartSize = {101, 138};
    private static final int[] fingerSize = {224, 292};
    private static final int[] buttonSize = {213, 176};

    public PlanBookUpgradeIntroFragmentBase() {
    }

    public static PlanBookUpgradeIntroFragmentBase newInstance() {
        return new PlanBookUpgradeIntroFragmentBase();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_user_startup_intro_planbook, container, false);
        ButterKnife.bind(this, view);
        // The listener is set after bind, because btnEasyIntroJump is null until then.
        btnEasyIntroJump.setOnClickListener(view1 -> onJumpClick(view1));
        return view;
    }

    private void onJumpClick(View view) {
        openTarget();
    }

    /**
     * All four start together with no delay and differ only in length (600, 300, 300 and 500 ms),
     * so the heart and finger settle first and the screen last.
     */
    private void startAnimations() {
        animateScreen();
        animateHeart();
        animateFinger();
        animateButton();
    }

    /**
     * 第一步动画
     */
    private void animateScreen() {
        float pivotX = DesignSizeUtils.getScaledDesignSize(screenSize[0]/2);
        float pivotY = DesignSizeUtils.getScaledDesignSize(screenSize[1]/2);
        ivAnimScreen.setPivotX(pivotX);
        ivAnimScreen.setPivotY(pivotY);

        // The image starts 30 scaled design units below its layout position and rises to it,
        // speeding up as it goes.
        float distance = DesignSizeUtils.getScaledDesignSize(30);
        ivAnimScreen.setTranslationY(distance);
        ViewCompat.animate(ivAnimScreen).translationY(0)
                .setDuration(600)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * 小心心动画
     */
    private void animateHeart() {
        float pivotX = DesignSizeUtils.getScaledDesignSize(heartSize[0]/2);
        float pivotY = DesignSizeUtils.getScaledDesignSize(heartSize[1]/2);
        ivAnimHeart.setPivotX(pivotX);
        ivAnimHeart.setPivotY(pivotY);

        // The heart starts 120 units low, so it travels four times as far as the screen image in
        // half the time.
        float distance = DesignSizeUtils.getScaledDesignSize(120);
        ivAnimHeart.setTranslationY(distance);
        ViewCompat.animate(ivAnimHeart).translationY(0)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * 手指动画
     */
    private void animateFinger() {
        float pivotX = DesignSizeUtils.getScaledDesignSize(fingerSize[0]/2);
        float pivotY = DesignSizeUtils.getScaledDesignSize(fingerSize[1]/2);
        ivAnimFinger.setPivotX(pivotX);
        ivAnimFinger.setPivotY(pivotY);

        // The negative start places the finger 60 units to the left, and it slides right to its
        // layout position.
        float distance = DesignSizeUtils.getScaledDesignSize(-60);
        ivAnimFinger.setTranslationX(distance);
        ViewCompat.animate(ivAnimFinger).translationX(0)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * “查看”按钮动画
     */
    private void animateButton() {
        float pivotX = DesignSizeUtils.getScaledDesignSize(buttonSize[0]/2);
        float pivotY = DesignSizeUtils.getScaledDesignSize(buttonSize[1]/2);
        ivAnimButton.setPivotX(pivotX);
        ivAnimButton.setPivotY(pivotY);

        // withEndAction chains the bounce, so it starts only after this slide completes normally.
        float distance = DesignSizeUtils.getScaledDesignSize(30);
        ivAnimButton.setTranslationY(distance);
        ViewCompat.animate(ivAnimButton).translationY(0)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> startButtonPulse())
                .start();
    }

    /**
     * Without a context nothing happens, not even the click event; a lost or interrupted route
     * leaves the intro open.
     */
    private void openTarget() {
        if (context != null) {
            BxsStatsUtils.recordClickEvent("QDY", "tg");
            WybxRouter.WybxMain.postcard().navigation(context, new NavigationCallback() {
                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    protected void doViewAnimation() {
        LogUtils.d("PlanBookUpgradeIntroFragment", "------------------>doViewAnimation");
        startAnimations();
    }

    @Override
    public void onDestroyView() {
        // Cancelling also drops a pending withEndAction, so a slide cut short here never starts
        // the bounce.
        ViewCompat.animate(ivAnimButton).cancel();
        super.onDestroyView();
    }

    private void startButtonPulse() {
        // The button is set 5 units up and animated toward 5 units down after a 500 ms delay.
        // CycleInterpolator(100000) over 200000000 ms gives 100000 swings of 2000 ms each, about
        // 55.6 hours in total, each measured from the −5 start.
        float distance = DesignSizeUtils.getScaledDesignSize(5);
        int duration = 200000000;
        ivAnimButton.setTranslationY(-distance);
        ViewCompat.animate(ivAnimButton).translationY(distance)
                .setDuration(duration)
                .setStartDelay(500)
                .setInterpolator(new CycleInterpolator(100000F))
                .start();
    }
}
