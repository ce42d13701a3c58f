/*
 * Hosts the customer activity-management fragment full screen under a transparent status bar, and
 * lets that fragment drive the title area through TitleBarController. flTitleContainer holds the
 * title view the fragment supplies and carries its background. flTitleStatusContainer carries the
 * shadow and is faded in or out. The status-bar methods branch on API level: 21 to 23 only
 * recolour the bar, while later levels also toggle the light-status-bar flag and so the icon
 * colour.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customeractmanage.CustomerActManageFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;

/**
 * Registers this activity under the path for ARouter navigation.
 */
@Route(path = "/crm/actManage")
public class CustomerActManageActivity extends BaseActivity implements TitleBarController {

    @BindView(R2.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    public static Intent makeIntent(Context context) {
        return new Intent(context, CustomerActManageActivity.class);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an activity.
     */
    public static Intent makeIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, CustomerActManageActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_act_manage;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setImmersiveStatusBar();
        // Only a fresh start adds the fragment; after recreation the restored fragment is already
        // attached.
        if (savedInstanceState == null) {
            //任务管理fragment
            CustomerActManageFragment customerActManageFragment =
                    CustomerActManageFragment.newInstance();
            addFragment(R.id.fragmentContainer, customerActManageFragment);
        }
    }

    /**
     * 状态栏沉浸
     */
    private void setImmersiveStatusBar() {
        // The translucent flag is set on every level. From Lollipop on it is cleared again, and
        // the window draws its own bar with the layout extending under it; below Lollipop the
        // translucent bar stays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer == null) {
            return;
        }
        if (view == null) {
            removeSupportTitleBar();
            return;
        }
        // If the view is already the frame's only child nothing changes; otherwise the frame is
        // emptied first, so it never holds more than one title view.
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == view) {
        } else {
            removeSupportTitleBar();
            flTitleContainer.addView(view);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void setBarShadow(boolean hasShadow) {
        if (flTitleStatusContainer == null) {
            return;
        }
        if (hasShadow) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.crm_shape_bg_act_manage);
        } else {
            // A null drawable removes the shadow background.
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkStatusBar) {
        // Below API 21 neither branch runs and the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (darkStatusBar) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Only the light-status-bar bit changes and the other flags survive. Example: 0x500
            // (layout stable 0x100 plus layout fullscreen 0x400) becomes 0x2500 for dark text and
            // returns to 0x500 for light text.
            int visibility = getWindow().getDecorView().getSystemUiVisibility();
            if (darkStatusBar) {
                getWindow().getDecorView().setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void titleBarAnim(boolean isDark) {
        if (flTitleStatusContainer == null) {
            return;
        }
        ViewPropertyAnimator animate = null;
        if (isDark) {
            // Fading in makes the frame visible as the animation starts so the fade can be seen;
            // fading out hides it only after alpha reaches 0. setListener replaces any listener
            // left by an earlier call on this view's animator.
            animate = flTitleStatusContainer.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Draws through a hardware layer for the 200ms fade; this call exists from API 16.
                animate.withLayer();
            }
        } else {
            animate = flTitleStatusContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                animate.withLayer();
            }
        }
        animate.start();
    }

    @Override
    public void setBarBackground(int resId) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer == null || flTitleContainer.getBackground() == null) {
            return;
        }
        // mutate gives this view its own drawable state, so the new alpha does not spread to other
        // views that share the resource. Alpha runs from 0 to 255.
        Drawable drawable = flTitleContainer.getBackground().mutate();
        drawable.setAlpha(alpha);
    }

    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Resource id 0 clears the title frame's background. The status frame is then reset to
        // fully opaque, visible and without shadow.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }
}
