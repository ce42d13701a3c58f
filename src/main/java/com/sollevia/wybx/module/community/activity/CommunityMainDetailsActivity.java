/*
 * Full-screen host that shows one circle in CircleDetailFragment. onCreate reads group_id from the
 * intent into the static groupId, makes the status bar transparent and adds the fragment only on a
 * fresh start. The TitleBarController methods all work on two FrameLayouts bound by ButterKnife:
 * fl_title_container holds the custom title view and its background, and fl_title_status_container
 * is faded, shadowed or reset. initFlags connects the shared CommunityNewsManager to this
 * activity's database adapter and loads read-news ids, and page analytics run between onResume and
 * onPause.
 */
package com.sollevia.wybx.module.community.activity;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.wybx.module.community.mvp.circledetail.CircleDetailFragment;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;

/**
 * Hosts CircleDetailFragment for a single circle and acts as its TitleBarController, so the fragment
 * drives the title bar.
 */
public class CommunityMainDetailsActivity extends BaseActivity implements HasComponent<ActivityComponent>,TitleBarController {

    /**
     * Static and shared by every instance: the most recently created or resumed activity overwrites
     * it, and getGroupId returns that value.
     */
    private static Long groupId;
    /**
     * Set in initFlags to the singleton instance.
     */
    public CommunityNewsManager newsManager;

    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    /**
     * On Lollipop and later the translucent flags are cleared again, and content is laid out under
     * the status bar with LAYOUT_FULLSCREEN and LAYOUT_STABLE while the window draws the bar
     * background. On M the bar colour is left as is, and below Lollipop only the translucent flag
     * applies.
     */
    private void setTransparentStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    public static Long getGroupId() {
        return groupId;
    }

    /**
     * Started without a result; onCreate and onResume read a missing group_id as 0.
     */
    public static void jumpTo(Context context, Long id) {
        Intent intent = new Intent(context, CommunityMainDetailsActivity.class);
        intent.putExtra("group_id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_main_details_layout;
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        newsManager = CommunityNewsManager.INSTANCE;
        // The adapter is set on the singleton before initHasReadNewsIdToCache runs.
        newsManager.setDbAdapter(getActivityComponent().communityNewsDbAdapter());
        if (newsManager != null) {
            newsManager.initHasReadNewsIdToCache();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTransparentStatusBar();
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getLongExtra("group_id", 0L);
            // A recreated activity already has its fragment restored, so adding it again would
            // stack a duplicate.
            if (savedInstanceState == null) {
                addFragment(R.id.fragmentContainer, CircleDetailFragment.newInstance(groupId));
            }
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Re-read on every resume, because another instance may have overwritten the shared
            // static value while this one was in the background.
            groupId = intent.getLongExtra("group_id", 0L);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0){
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void resetTitleBar() {
        // Back to defaults: no custom title, no background resource, the status container opaque
        // and visible, and no shadow.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null){
            flTitleStatusContainer.setAlpha(1.0f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int res) {
        if (flTitleContainer != null){
            flTitleContainer.setBackgroundResource(res);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null){
            Drawable background = flTitleContainer.getBackground();
            if (background != null){
                // mutate() gives this view its own drawable state, so the alpha, in the 0 to 255
                // range, does not spread to other users of the same resource.
                background.mutate().setAlpha(alpha);
            }
        }
    }

    @Override
    public void setBarShadow(boolean needShadow) {
        if (flTitleStatusContainer != null){
            if (needShadow) {
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
            } else {
                // A null background removes the shadow drawable.
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkText) {
        // For API 21 to 23 dark text is handled by colouring the bar instead of changing the icon
        // style. Above 23 the bar stays transparent and only the LIGHT_STATUS_BAR bit is set or
        // cleared, which keeps other visibility bits such as the layout flags from
        // setTransparentStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                Window window = getWindow();
                if (darkText) {
                    window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.setStatusBarColor(Color.TRANSPARENT);
                int vis = window.getDecorView().getSystemUiVisibility();
                if (darkText) {
                    vis = vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    window.getDecorView().setSystemUiVisibility(vis);
                } else {
                    vis = vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    window.getDecorView().setSystemUiVisibility(vis);
                }
            }
        }
    }

    @Override
    public void setSupportTitleBar(View titleView) {
        if (flTitleContainer != null){
            if (titleView == null){
                removeSupportTitleBar();
            } else {
                // Skips the remove-and-add when the given view is already the only child, so
                // repeated calls with the same view do nothing.
                if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != titleView) {
                    removeSupportTitleBar();
                    flTitleContainer.addView(titleView);
                }
            }
        }
    }

    @Override
    public void titleBarAnim(boolean isShow) {
        if (flTitleStatusContainer == null){
            return;
        }
        if (isShow){
            ViewPropertyAnimator scrollViewAnim = flTitleStatusContainer.animate().alpha(1.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                scrollViewAnim.withLayer();
            }
            scrollViewAnim.start();
        } else {
            ViewPropertyAnimator scrollViewAnim = flTitleStatusContainer.animate().alpha(0.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                scrollViewAnim.withLayer();
            }
            scrollViewAnim.start();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Forwards the click to analytics only; no view is handled here.
        VdsAgent.onClick(this, v);
    }
}
