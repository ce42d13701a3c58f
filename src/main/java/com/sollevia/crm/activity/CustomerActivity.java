/*
 * Hosts the CRM main screen: it inflates a layout with two title frames, draws content under a
 * transparent status bar, and on first creation places a CrmHuokeMainFragment in the fragment
 * container. It implements TitleBarController, so hosted fragments can set, clear, tint, fade and
 * shadow a shared title bar through this activity's view fields. It also hands out the activity
 * dependency component and reports page start and end to Umeng analytics on resume and pause.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.huoke.CrmHuokeMainFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.activity.ActivityComponent;

@Route(path = "/crm/crmMain")
public class CustomerActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarController {

    /**
     * Both frames are filled by ButterKnife.bind in onCreate; until then they are null, which is
     * why every title-bar method checks for null first.
     */
    @BindView(R2.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container) FrameLayout flTitleStatusContainer;

    /**
     * Starts the screen with no extras, so the hosted fragment receives no arguments from here.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CustomerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getChannelInfo() {
        return "10";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_act_manage;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Binding must come before any title-bar call from a fragment. The null check keeps a
     * recreated activity, whose fragments the system restores itself, from stacking a second copy
     * of the main fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        setTranslucentStatusBar();

        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, CrmHuokeMainFragment.getInstance());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Before API 21 only the translucent-status flag applies. From API 21 that flag is cleared
     * again and the layout-fullscreen and stable flags let content run under a bar this window
     * paints itself. The bar is set transparent on every version except API 23, where it keeps its
     * current colour.
     */
    private void setTranslucentStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        // Empties the title frame only when it holds something.
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void setBarShadow(boolean show) {
        // True shows the drawable background as the shadow; false removes the background entirely.
        if (flTitleStatusContainer == null) return;
        if (show) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.crm_shape_bg_act_manage);
        } else {
            flTitleStatusContainer.setBackground(null);
        }
    }

    @Override
    public void titleBarAnim(boolean isAnim) {
        if (flTitleStatusContainer == null) return;
        // When fading in, the frame is made visible at the start so the fade can be seen. When
        // fading out, it is hidden only at the end, and INVISIBLE keeps its layout space.
        // withLayer draws on a hardware layer for the 200 ms run.
        if (isAnim) {
            flTitleStatusContainer.animate().alpha(1f).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            flTitleStatusContainer.setVisibility(View.VISIBLE);
                        }
                    }).withLayer().start();
        } else {
            flTitleStatusContainer.animate().alpha(0f).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            flTitleStatusContainer.setVisibility(View.INVISIBLE);
                        }
                    }).withLayer().start();
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkMode) {
        // On API 21 to 23 dark mode paints the bar with a colour resource. Above API 23 the bar
        // stays transparent and only the light-status-bar bit is set or cleared, leaving the other
        // visibility bits alone. For example, the layout-fullscreen and stable flags set at
        // startup survive either branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            final Window window = getWindow();
            if (darkMode) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            final Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int originSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(darkMode ? originSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : originSystemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Puts the title bar back to its starting state: no custom view, no background, the status
     * frame fully opaque and visible, and no shadow.
     */
    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer == null) return;
        if (view == null) {
            removeSupportTitleBar();
            return;
        }
        // A view is swapped in only when the frame does not already hold exactly this one view.
        // Passing the same view again therefore does nothing.
        if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != view) {
            removeSupportTitleBar();
            flTitleContainer.addView(view);
        }
    }

    @Override
    public void setBarBackground(int res) {
        if (flTitleContainer == null) return;
        // A resource id of 0 removes the background.
        flTitleContainer.setBackgroundResource(res);
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        // mutate() gives this drawable its own state, so the alpha (0 to 255) does not change
        // other drawables loaded from the same resource.
        if (flTitleStatusContainer != null) {
            Drawable background = flTitleContainer.getBackground();
            if (background != null) background.mutate().setAlpha(alpha);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is logged before the session pause, the reverse of the order used in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
