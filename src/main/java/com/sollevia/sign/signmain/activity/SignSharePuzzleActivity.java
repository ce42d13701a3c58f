/*
 * Hosts the share-puzzle screen. jumpTo packs a puzzle picture and two logo strings into the
 * Intent, and initVariable reads them back. onCreate then draws the status bar edge to edge and,
 * on first creation only, adds a SignSharePuzzleFragment built from those values. The activity
 * also implements TitleBarController, so its content can install, fade, tint and shade a title bar
 * held in two FrameLayouts bound by ButterKnife; initData, initView and onClick are empty.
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

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.fragment.SignSharePuzzleFragment;

public class SignSharePuzzleActivity extends BaseActivity implements TitleBarController {

    /**
     * The extra keys here must match the ones read in initVariable; the puzzle is read back with
     * getSerializableExtra, so it travels in the Intent as a Serializable.
     */
    public static void jumpTo(Context context, BXPublicWelfareSignPicture puzzle, String logo1, String logo2) {

        Intent intent = new Intent(context, SignSharePuzzleActivity.class);
        intent.putExtra("EXTRA_KEY_PUZZLE_DATA", puzzle);
        intent.putExtra("EXTRA_KEY_LOGO1", logo1);
        intent.putExtra("EXTRA_KEY_LOGO2", logo2);
        context.startActivity(intent);
    }

    /**
     * Launch values copied from the Intent in initVariable and handed unchanged to the fragment in
     * onCreate.
     */
    private BXPublicWelfareSignPicture picture;
    private String logo1;
    private String logo2;


    /**
     * flTitleStatusContainer is the part that gets faded, shaded and hidden; flTitleContainer
     * holds the custom title view and its background.
     */
    @BindView(R2.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;
    @BindView(R2.id.fl_title_container)
    FrameLayout flTitleContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_share_puzzle;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing extra yields null here, and that null is passed straight on to
        // SignSharePuzzleFragment.newInstance.
        picture = (BXPublicWelfareSignPicture) getIntent().getSerializableExtra("EXTRA_KEY_PUZZLE_DATA");
        logo1 = getIntent().getStringExtra("EXTRA_KEY_LOGO1");
        logo2 = getIntent().getStringExtra("EXTRA_KEY_LOGO2");
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The translucent flag is set first for older devices; on API 21 and above it is cleared again
     * in favour of a drawn system-bar background, with layout flags that let content extend under
     * the status bar.
     */
    private void initStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 the status bar color is left unchanged; every other version from 21 up
            // gets a white bar.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // A saved state means the fragment manager has already restored the fragment, so adding
        // another here would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_sign_container, SignSharePuzzleFragment.newInstance(picture, logo1, logo2));
        }
    }

    @Override
    public void removeSupportTitleBar() {
        // The null check guards against calls made while the views are not bound.
        if (null != flTitleContainer && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Resets to no background resource (0) and a background alpha of 1, then makes the status
        // container fully opaque, visible and without shadow.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (null != flTitleStatusContainer) {
            flTitleStatusContainer.setAlpha(1.0f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int resourceId) {
        if (null != flTitleContainer) {
            flTitleContainer.setBackgroundResource(resourceId);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (null != flTitleStatusContainer && null != flTitleContainer.getBackground()) {
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean isShadow) {
        // The shadow is a background drawable on the status container; passing false removes any
        // background it had.
        if (null == flTitleStatusContainer) return;
        if (isShadow) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.sign_shape_bg_display_title_000000);
        } else {
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setDarkStatusBarText(boolean isDark) {
        //如果版本大于等于21并且小于等于23，则只修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // Before API 23 the status-bar text color can't be switched, so isDark picks a light
            // opaque bar color from resources and false leaves the bar transparent.
            if (isDark) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        //如果版本大于23，则可以修改状态栏文字颜色以及状态栏颜色
        else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // The current flags are read first so that only the light-status-bar bit changes and
            // the layout flags set in initStatusBar survive.
            int ui = window.getDecorView().getSystemUiVisibility();
            if (isDark) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // ~(FLAG | ~ui) equals ~FLAG & ui, so this clears only the light-status-bar bit.
                // For example, ui = FLAG|STABLE becomes STABLE.
                ui &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | ~ui);
            }
            window.getDecorView().setSystemUiVisibility(ui);
        }
    }

    @Override
    public void setSupportTitleBar(View v) {
        if (null == flTitleContainer) return;
        //如果为null，则移除
        if (null == v) {
            removeSupportTitleBar();
            return;
        }
        //如果有子控件，并且和指定控件是同一个控件,则不移除
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == v) {
            return;
        }
        //添加控件前先移除之前所有控件
        removeSupportTitleBar();
        // addView throws if v still has another parent; removeSupportTitleBar only clears this
        // container.
        flTitleContainer.addView(v);
    }

    @Override
    public void titleBarAnim(final boolean isShow) {
        if (null == flTitleStatusContainer) return;
        ViewPropertyAnimator animator;
        if (isShow) {
            // Showing: the container becomes visible as the 200 ms fade to alpha 1 starts, so the
            // fade-in itself can be seen.
            animator = flTitleStatusContainer.animate().alpha(1.0f).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            flTitleStatusContainer.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Hiding: INVISIBLE is set only after the fade to 0 ends; unlike GONE, it keeps the
            // container's layout space.
            animator = flTitleStatusContainer.animate().alpha(0.0f).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            flTitleStatusContainer.setVisibility(View.INVISIBLE);
                        }
                    });
        }
        // Each view has one ViewPropertyAnimator, so the listener set above replaces any earlier
        // one. withLayer renders through a hardware layer while the animation runs.
        animator.withLayer();
        animator.start();
    }
}
