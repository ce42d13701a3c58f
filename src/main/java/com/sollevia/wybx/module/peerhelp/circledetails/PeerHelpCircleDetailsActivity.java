/*
 * Hosts the peer help circle details screen: onCreate reads the group id from the launching
 * intent, stores it in a static field that getGroupId exposes, and adds the details fragment on
 * first creation only. The status bar is made transparent so content is drawn beneath it. As a
 * SupportTitleBarOwner it manages two frame layouts: flTitleContainer holds a single title bar
 * view and its background, while flTitleStatusContainer carries the shadow, alpha and fade
 * animation. Analytics page tracking is started in onResume and ended in onPause under pageName.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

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
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.titlebar.SupportTitleBarOwner;
import com.sollevia.wybx.R;

/**
 * 往来互助圈子详情Activity
 */
public class PeerHelpCircleDetailsActivity extends BaseActivity implements HasComponent<ActivityComponent>,
        SupportTitleBarOwner {
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    /**
     * Static, so one value is shared by every instance of this activity. It stays null until the
     * first onCreate with an intent, and it is overwritten by whichever instance was created last.
     */
    private static Long groupId;

    /**
     * Below Lollipop only the translucent-status flag takes effect. From Lollipop on, that flag is
     * cleared again and LAYOUT_FULLSCREEN lets content extend under the bar, whose color is then
     * set directly.
     */
    private void setStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //需要设置这个 flag 才能设置状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            if(Build.VERSION.SDK_INT != Build.VERSION_CODES.M){
                // Runs on every API level from 21 except exactly 23, where the bar keeps its
                // default color.
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    public static Long getGroupId() {
        return groupId;
    }

    /**
     * Same as the three-argument form with canSelect false, so the new-task flag is never added.
     */
    public static Intent intent(Context context, long barId) {
        return intent(context, barId, false);
    }

    /**
     * Build intent
     *
     * @param context   Context
     * @param barId     group id
     * @param canSelect 是否以新任务启动
     * @return Intent
     */
    public static Intent intent(Context context, long barId, boolean canSelect) {
        Intent i = new Intent(context, PeerHelpCircleDetailsActivity.class);
        i.putExtra("group_id", barId);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (canSelect) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    /**
     * Unlike intent(), this starts the activity at once and never adds a task flag. The extra key
     * must match the one that onCreate reads.
     */
    public static void jumpTo(Context context, Long groupId) {
        Intent intent = new Intent(context, PeerHelpCircleDetailsActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peerhelp_circle_details_layout;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBarTransparent();

        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing the id becomes 0. The id is re-read on every creation,
            // including recreation, so the static field is refreshed.
            groupId = intent.getLongExtra("group_id", 0L);
            // After recreation the fragment manager already holds the restored fragment; adding it
            // again here would create a duplicate.
            if (savedInstanceState == null) {
                addFragment(R.id.fragmentContainer, PeerHelpCircleDetailsFragment.newInstance(groupId));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page before pausing the session, the reverse of the order used in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(PeerHelpCircleDetailsActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(PeerHelpCircleDetailsActivity.this);
    }

    /**
     * Does nothing below API 21. On 21 to 23 it only switches between a resource color (dark text)
     * and transparent. From 24 on, the bar stays transparent and the light-status-bar flag is
     * toggled instead.
     */
    @Override
    public void setDarkStatusBarText(boolean darkText) {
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
            // Read-modify-write keeps the other flags, such as LAYOUT_FULLSCREEN set in
            // setStatusBarTransparent, while only the light-status-bar bit changes.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (darkText) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            } else {
                systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        }
    }

    @Override
    public void setBarBackground(int resId) {
        // A resId of 0 removes the background, which is how resetTitleBar clears it.
        if (flTitleContainer != null) flTitleContainer.setBackgroundResource(resId);
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        // Alpha uses the drawable's 0–255 range. mutate() gives this drawable its own state, so
        // the change does not reach other drawables loaded from the same resource.
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null)
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void setSupportTitleBar(View titleBar) {
        // A null titleBar just empties the container. A new view is added only when the container
        // does not already hold exactly this view as its sole child, so a repeated call with the
        // same view is a no-op instead of re-adding an attached view.
        if (flTitleContainer != null) {
            if (titleBar == null) {
                removeSupportTitleBar();
            } else if (flTitleContainer.getChildCount() != 1 ||
                    flTitleContainer.getChildAt(0) != titleBar) {
                removeSupportTitleBar();
                flTitleContainer.addView(titleBar);
            }
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void resetTitleBar() {
        // Returns the title area to its defaults: no title view, no background, and a fully
        // opaque, visible status container without shadow.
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
    public void setBarShadow(boolean showShadow) {
        // The unbraced if covers the whole if/else below, so both branches run only when the
        // container exists.
        if (flTitleStatusContainer != null)
            if (showShadow) {
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
            } else {
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
    }

    @Override
    public void titleBarAnim(boolean show) {
        if (flTitleStatusContainer != null) {
            // Both directions fade over 200 ms. On showing, the view becomes VISIBLE when the
            // animation starts so the fade-in can be seen. On hiding, it becomes INVISIBLE only at
            // the end, which keeps its layout space.
            if (show) {
                ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        flTitleStatusContainer.setVisibility(View.VISIBLE);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // withLayer, available from API 16, renders the view through a hardware layer
                    // for the length of the animation.
                    animator.withLayer();
                }
                animator.start();
            } else {
                ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        flTitleStatusContainer.setVisibility(View.INVISIBLE);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    animator.withLayer();
                }
                animator.start();
            }
        }
    }
}
