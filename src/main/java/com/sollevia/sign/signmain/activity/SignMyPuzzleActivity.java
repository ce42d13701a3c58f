/*
 * Hosts a SignMyPuzzleFragment in a window whose content is laid out under the status bar, and
 * implements TitleBarController on two containers bound from the layout. flTitleContainer holds
 * one replaceable title view and its background. flTitleStatusContainer carries the shadow and is
 * faded in or out as a whole. The fragment is added only on a fresh start, so after recreation the
 * restored instance is reused rather than stacked.
 */
package com.sollevia.sign.signmain.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.fragment.SignMyPuzzleFragment;

public class SignMyPuzzleActivity extends BaseActivity implements TitleBarController {

    @BindView(R2.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;
    @BindView(R2.id.fl_title_container)
    FrameLayout flTitleContainer;

    /**
     * Returns the intent without starting it, for callers that start the screen themselves; jumpTo
     * builds the same intent and starts it at once.
     */
    public static Intent intent(Context context){
        return new Intent(context,SignMyPuzzleActivity.class);
    }

    public static void jumpTo(Context context){
        context.startActivity(new Intent(context,SignMyPuzzleActivity.class));
    }

    private void setTransparentStatusBar() {
        // Translucent status is set first for versions below Lollipop. On Lollipop and later it is
        // cleared again and replaced by layout flags, so content still extends under the status
        // bar while the window draws the bar's background itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 6.0 上不设置状态栏颜色
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.WHITE);//设置颜色
            }

        }

    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_share_puzzle;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs on every creation, including recreation after a configuration change.
        setTransparentStatusBar();
        // A recreated activity gets its earlier fragments back from the saved state, so adding
        // here only when the bundle is null keeps one fragment in fl_sign_container.
        if (null == savedInstanceState) {
            addFragment(R.id.fl_sign_container, SignMyPuzzleFragment.newInstance());
        }
    }


    @Override
    public void removeSupportTitleBar() {
        // The child count check skips removeAllViews when the container is already empty.
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void resetTitleBar() {
        //移除所有view
        removeSupportTitleBar();
        //移除所有属性设置
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int resId) {
        if (flTitleContainer != null) {
            // A resId of 0 removes the background.
            flTitleContainer.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int value) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate() gives this container its own drawable state, so the alpha change does not
            // spread to other views that were inflated from the same drawable.
            flTitleContainer.getBackground().mutate().setAlpha(value);
        }
    }

    @Override
    public void setBarShadow(boolean isShadow) {
        if (flTitleStatusContainer == null) return;
        // The shadow is the status container's own background: true sets the shape drawable, false
        // removes any background.
        if (isShadow) flTitleStatusContainer.setBackgroundResource(R.drawable.sign_shape_bg_display_title_000000);
        else flTitleStatusContainer.setBackgroundDrawable(null);
    }

    @Override
    public void setDarkStatusBarText(boolean isDark) {
        // On API 21 to 23 the status bar text color is not switched. Instead a dark request paints
        // the bar with a color resource behind the light icons, and anything else leaves it
        // transparent. Below Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window w = getWindow();
            if (isDark) w.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            else w.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window w = getWindow();
            w.setStatusBarColor(Color.TRANSPARENT);
            // The current flags are read and only LIGHT_STATUS_BAR is changed, so
            // LAYOUT_FULLSCREEN and LAYOUT_STABLE set at creation survive. For example,
            // FULLSCREEN|STABLE becomes FULLSCREEN|STABLE|LIGHT for dark text, and goes back to
            // FULLSCREEN|STABLE on false.
            int flag = w.getDecorView().getSystemUiVisibility();
            int statusBarBlackTextFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (isDark) w.getDecorView().setSystemUiVisibility(flag | statusBarBlackTextFlag);
            else w.getDecorView().setSystemUiVisibility(flag & (~statusBarBlackTextFlag));
        }
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer == null) return;
        // Null clears the title. Passing the view that is already the only child does nothing, so
        // it is not detached and re-added. Any other view replaces all children, and addView
        // rejects a view that still has a different parent.
        if (view == null) removeSupportTitleBar();
        else if (!(flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == view)) {
            removeSupportTitleBar();
            flTitleContainer.addView(view);
        }
    }

    @Override
    public void titleBarAnim(boolean visible) {
        if (flTitleStatusContainer == null) return;
        ViewPropertyAnimator viewPropertyAnimator;
        // Showing sets VISIBLE when the fade starts, so the 200 ms fade-in can be seen. Hiding
        // sets INVISIBLE only when the fade ends, so the fade-out can be seen; the container keeps
        // its layout space either way.
        if (visible) {
            viewPropertyAnimator = flTitleStatusContainer.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            viewPropertyAnimator = flTitleStatusContainer.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
        }
        // withLayer draws the view through a hardware layer only while the alpha animation runs.
        viewPropertyAnimator.withLayer();
        viewPropertyAnimator.start();
    }
}
