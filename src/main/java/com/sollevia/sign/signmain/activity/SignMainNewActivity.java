/*
 * Hosts the sign-in main fragment in a window whose content draws under the status bar, and owns
 * the title area that the fragment controls through TitleBarController. flTitleContainer holds a
 * swappable title bar view and its background, while flTitleStatusContainer is the layer that
 * fades in and out, carries the shadow and is restored by resetTitleBar. On a new user's first
 * launch, initView also overlays a four-step guide that advances on each tap. setDarkStatusBarText
 * chooses status bar styling by API level.
 */
package com.sollevia.sign.signmain.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.IntroUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.fragment.SignMainNewFragment;
import com.sollevia.view.widgets.DesignLayout;

public class SignMainNewActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarController {
    @BindView(R2.id.fl_title_status_container) FrameLayout flTitleStatusContainer;
    @BindView(R2.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R2.id.iv_sign_main_guide) ImageView ivGuide;
    @BindView(R2.id.dl_sign_main_guide) DesignLayout dlGuide;

    /**
     * Guide pages in display order; onGuideClick uses the array length to know when the last page
     * has been reached.
     */
    private int[] guideImages = new int[]{
            R.mipmap.sign_guide_1, R.mipmap.sign_guide_2, R.mipmap.sign_guide_3, R.mipmap.sign_guide_4
    };
    /**
     * Index into guideImages of the page on screen; starts at 0 to match the image set in
     * initView.
     */
    private int guideIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowFlags();
        // Only on a fresh start: after recreation the FragmentManager restores the fragment added
        // earlier, and adding another would stack a second copy in the container.
        if (savedInstanceState == null) {
            SignMainNewFragment fragment = SignMainNewFragment.newInstance();
            addFragment(R.id.fl_sign_container, fragment);
        }
    }

    private void setupWindowFlags() {
        // Below Lollipop this flag stays set, making the status bar translucent over the content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //需要清除FLAG_TRANSLUCENT_STATUS FLAG
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content lay out behind the status bar
            // while the system keeps reporting stable insets.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // API 23 is excluded, so on that level the status bar keeps its current color here;
            // setDarkStatusBarText can still set it later.
            if (sdkInt != 23) {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_main_new;
    }

    @Override
    public void initView() {
        // The "sign_guide_shown" key is written as soon as the guide appears, together with the
        // rule and remind keys, so a later launch skips the guide and those keys also read as
        // shown.
        if (IntroUtils.isNewUserOnFirstLaunch(this) && !GuideUtils.isGuideShown(this, "sign_guide_shown", false)) {
            dlGuide.setVisibility(View.VISIBLE);
            ivGuide.setImageResource(guideImages[0]);
            dlGuide.setOnClickListener(this::onGuideClick);
            GuideUtils.setIsGuideShown(this, "sign_guide_shown", false, true);
            GuideUtils.setIsGuideShown(this, "sign_rule_shown", false, true);
            GuideUtils.setIsGuideShown(this,  "sign_remind_shown", false, true);
        }
    }

    private void onGuideClick(View v) {
        // With four images the taps go from 0 to 1, from 1 to 2 and from 2 to 3, and the tap on
        // index 3 hides the overlay.
        if (guideIndex == guideImages.length-1) {
            dlGuide.setVisibility(View.GONE);
        } else {
            guideIndex ++;
            ivGuide.setImageResource(guideImages[guideIndex]);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void resetTitleBar() {
        // Restores the default title area: no title view, background resource 0 (which clears the
        // background), the status layer fully opaque and visible, and no shadow.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if(null != flTitleStatusContainer){
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void titleBarAnim(boolean toWhite) {
        if(flTitleStatusContainer == null){
            return;
        }
        if(toWhite){
            // Fading in: the layer is made visible at the start so the 200 ms rise to alpha 1 can
            // be seen; withLayer draws it on a hardware layer while the animation runs.
            ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
            animator.withLayer();
            animator.start();
        } else {
            // Fading out: INVISIBLE is set only at the end so the 200 ms fade stays visible, and
            // INVISIBLE rather than GONE keeps the layer's space in the layout.
            ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
            animator.withLayer();
            animator.start();
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public ActivityComponent getComponent() {
        // Exposes the base activity's component through HasComponent.
        return getActivityComponent();
    }

    @Override
    public void setBarBackground(int color) {
        if(null != flTitleContainer){
            flTitleContainer.setBackgroundResource(color);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if(null != flTitleStatusContainer && null != flTitleContainer.getBackground()){
            // mutate gives this view its own drawable state, so the alpha change does not reach
            // other views that use the same resource.
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean shadow) {
        if(null == flTitleStatusContainer) {
            return;
        }
        if(shadow){
            flTitleStatusContainer.setBackgroundResource(R.drawable.sign_shape_bg_display_title_000000);
        } else {
            flTitleStatusContainer.setBackground(null);
        }
    }

    @Override
    public void setSupportTitleBar(View titleBar) {
        if(null == flTitleContainer) {
            return;
        }
        if(titleBar == null){
            removeSupportTitleBar();
            return;
        }
        // Skips the swap when the container already holds exactly this view as its only child, so
        // repeated calls with the installed bar do not remove it and add it back.
        if(flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != titleBar){
            removeSupportTitleBar();
            flTitleContainer.addView(titleBar);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if(null != flTitleContainer && flTitleContainer.getChildCount() > 0){
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void setDarkStatusBarText(boolean isText) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 21 to 23: the text color is not toggled; the bar gets the resource color when isText
        // is true and becomes transparent otherwise.
        if(sdkInt>=Build.VERSION_CODES.LOLLIPOP && sdkInt<=Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (isText) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (isText) {
                // OR sets the bit and AND with its complement clears it, leaving the other flags,
                // such as the layout flags from setupWindowFlags, untouched.
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            } else {
                systemUiVisibility = systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        }
    }
}
