/*
 * Shows an intro page whose four images slide into place, plus a button that leaves the intro.
 * onCreateView inflates the layout, binds the view fields and wires the button. onViewCreated sets
 * each image's pivot and pushes it off its resting spot. When doViewAnimation is invoked, the
 * images animate back to zero translation, and the positioning image then keeps bobbing until
 * onDestroyView cancels it. The button records a click stat and routes to the main screen,
 * finishing the host activity once the route arrives.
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

/**
 * 升级的用户进入签到流程
 */
public class SignUpgradeIntroFragmentBase extends BaseLazyLoadFragment {


    /**
     * 日历动画起始点
     */
    private static final int[] calendarPivot     = new int[]{166, 312};
    /**
     * 人物动画起始点
     */
    private static final int[] personalPivot = new int[]{145, 150};
    /**
     * 定位动画起始点
     */
    private static final int[] positioningPivot = new int[]{308, 413};
    /**
     * 钻石动画起始点
     */
    private static final int[] gemPivot     = new int[]{95, 123};

    @BindView(R2.id.iv_anim_calendar)
    ImageView ivAnimCalendar;
    @BindView(R2.id.iv_anim_personal)
    ImageView ivAnimPersonal;
    @BindView(R2.id.iv_anim_positioning)
    ImageView ivAnimPositioning;
    @BindView(R2.id.iv_anim_gem)
    ImageView ivAnimGem;
    @BindView(R2.id.btn_easy_intro_jump)
    Button    btnEasyIntroJump;

    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static SignUpgradeIntroFragmentBase newInstance() {
        SignUpgradeIntroFragmentBase instance = new SignUpgradeIntroFragmentBase();
        return instance;
    }

    private void onJumpClick(View view) {
        navigateToTarget();
    }

    /**
     * 设置初始样式
     */
    private void applyInitialTransforms() {
        // Each pivot is half the stored design value, halved with integer division before scaling,
        // so odd entries drop the half: 166/2 gives 83 and 312/2 gives 156 here, and 413/2 gives
        // 206 for the positioning image.
        float pivotX = DesignSizeUtils.getScaledDesignSize(calendarPivot[0] / 2);
        float pivotY = DesignSizeUtils.getScaledDesignSize(calendarPivot[1] / 2);
        ivAnimCalendar.setPivotX(pivotX);
        ivAnimCalendar.setPivotY(pivotY);
        // Each image starts offset by a scaled design amount: calendar -30 on X, personal +140 on
        // X, positioning -60 on Y and gem +80 on X. The animate methods below move each one back
        // to 0.
        float translationX = DesignSizeUtils.getScaledDesignSize(-30);
        ivAnimCalendar.setTranslationX(translationX);

        pivotX = DesignSizeUtils.getScaledDesignSize(personalPivot[0] / 2);
        pivotY = DesignSizeUtils.getScaledDesignSize(personalPivot[1] / 2);
        ivAnimPersonal.setPivotX(pivotX);
        ivAnimPersonal.setPivotY(pivotY);
        translationX = DesignSizeUtils.getScaledDesignSize(140);
        ivAnimPersonal.setTranslationX(translationX);

        pivotX = DesignSizeUtils.getScaledDesignSize(positioningPivot[0] / 2);
        pivotY = DesignSizeUtils.getScaledDesignSize(positioningPivot[1] / 2);
        ivAnimPositioning.setPivotX(pivotX);
        ivAnimPositioning.setPivotY(pivotY);
        float translationY = DesignSizeUtils.getScaledDesignSize(-60);
        ivAnimPositioning.setTranslationY(translationY);

        pivotX = DesignSizeUtils.getScaledDesignSize(gemPivot[0] / 2);
        pivotY = DesignSizeUtils.getScaledDesignSize(gemPivot[1] / 2);
        ivAnimGem.setPivotX(pivotX);
        ivAnimGem.setPivotY(pivotY);
        translationX = DesignSizeUtils.getScaledDesignSize(80);
        ivAnimGem.setTranslationX(translationX);
    }

    /**
     * 开始动画
     */
    private void startAnimations() {
        // All four animations start together and run at once, lasting 500, 500, 600 and 300 ms, so
        // the gem settles first and the positioning image last.
        animateCalendar();
        animatePersonal();
        animatePositioning();
        animateGem();
    }

    /**
     * 开始日历动画
     */
    private void animateCalendar() {
        ViewCompat.animate(ivAnimCalendar).translationX(0).setDuration(500).setInterpolator(new AccelerateInterpolator()).start();
    }

    /**
     * 开始人像动画
     */
    private void animatePersonal() {
        ViewCompat.animate(ivAnimPersonal).translationX(0).setDuration(500).setInterpolator(new AccelerateInterpolator()).start();
    }

    /**
     * 开始定位动画
     */
    private void animatePositioning() {
        // The end action starts the bobbing loop only after the drop-in finishes, so the loop
        // begins from the settled position.
        ViewCompat.animate(ivAnimPositioning).translationY(0).setDuration(600).setInterpolator(new AccelerateInterpolator()).withEndAction(() -> startPositioningLoop())
                .start();
    }

    /**
     * 开始钻石动画
     */
    private void animateGem() {
        ViewCompat.animate(ivAnimGem).translationX(0).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();
    }

    /**
     * 跳转到下个流程
     */
    private void navigateToTarget() {
        // context comes from the base class; when it is null, neither the stat nor the navigation
        // happens.
        if (context != null) {
            BxsStatsUtils.recordClickEvent("QDY", "tg");
            WybxRouter.WybxMain.postcard().navigation(context, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {//跳转完毕
                    // The host activity is closed only on arrival, so if the route is not reached
                    // the intro stays on screen.
                    if (getActivity() != null) getActivity().finish();
                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }
            });
        }
    }


    /**
     * 开启定位上下图标流动动画
     */
    private void startPositioningLoop() {
        // The loop moves the image to -5 scaled units, then animates toward +5 after a 400 ms
        // delay. CycleInterpolator(100000) over 200,000,000 ms gives sine cycles of 200,000,000 /
        // 100,000 = 2,000 ms each, which keeps the motion going for a very long time.
        float translationY = DesignSizeUtils.getScaledDesignSize(5);
        ivAnimPositioning.setTranslationY(-translationY);
        ViewCompat.animate(ivAnimPositioning).translationY(translationY).setDuration(200000000).setStartDelay(400).setInterpolator(new CycleInterpolator(100000)).start();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_user_startup_intro_sign, container, false);
        // Fills the @BindView fields through the generated binding class; the button listener
        // below needs btnEasyIntroJump to be set first.
        ButterKnife.bind(this, view);
        btnEasyIntroJump.setOnClickListener(v -> onJumpClick(v));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the offsets once the view exists, so the images already sit displaced before
        // doViewAnimation moves them back.
        applyInitialTransforms();
    }

    @Override
    public void onDestroyView() {
        // Cancels the long-running positioning loop so it does not keep animating a view whose
        // fragment view is being destroyed.
        ViewCompat.animate(ivAnimPositioning).cancel();
        super.onDestroyView();
    }

    @Override
    protected void doViewAnimation() {
        LogUtils.d("SignUpgradeIntroFragment", "------------------>doViewAnimation");

        startAnimations();
    }
}
