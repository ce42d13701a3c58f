/*
 * Hosts the circle-details screen. It reads a circle id from the "circleId" extra and keeps it in
 * a static field that other code reads through getGroupId. On first creation it adds a
 * PeerHelpCircleDetailsFragment built from that id. The window draws under a transparent status
 * bar. The title area is two frame layouts that callers drive through the TitleBarController
 * methods: a swappable title view in flTitleContainer and a fading status strip in
 * flTitleStatusContainer. ButterKnife binds both fields in onCreate, and the title-bar methods do
 * nothing while the field they check is null.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.activity.ActivityComponent;

@Route(path = "/bigcontent/peerHelpCircleDetails")
public class PeerHelpCircleDetailsActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarController {
    /**
     * Shared by every instance and written in onCreate, so it holds the id from the most recently
     * created details screen; it stays null until an onCreate runs with an intent.
     */
    private static Long groupId;

    /**
     * Holds at most one title view at a time, swapped by setSupportTitleBar; its background is the
     * one setBarBackground and setBarBackgroundAlpha change.
     */
    @BindView(R2.id.fl_title_container)
    FrameLayout flTitleContainer;
    /**
     * Strip that carries the optional shadow drawable and is faded in and out by titleBarAnim.
     */
    @BindView(R2.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    public static Long getGroupId() {
        return groupId;
    }

    public static Intent intent(Context context,
                                long groupId) {
        return intent(context, groupId, false);
    }

    /**
     * With newTask true the intent gets FLAG_ACTIVITY_NEW_TASK, which Android requires when the
     * starting context is not an Activity, such as an application context or a service.
     */
    public static Intent intent(Context context,
                                long groupId,
                                boolean newTask) {
        Intent intent = new Intent(context, PeerHelpCircleDetailsActivity.class);
        intent.putExtra("circleId", groupId);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Starts the screen at once without a task flag, so the context should be an Activity; the id
     * goes in under the same "circleId" key that onCreate reads.
     */
    public static void jumpTo(Context context, Long groupId) {
        Intent intent = new Intent(context, PeerHelpCircleDetailsActivity.class);
        intent.putExtra("circleId", groupId);
        context.startActivity(intent);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTransparentStatusBar();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the id at 0.
            groupId = intent.getLongExtra("circleId", 0);
            // After recreation the fragment manager restores the existing fragment, so adding only
            // when there is no saved state avoids stacking a second copy.
            if (savedInstanceState == null) {
                addFragment(R.id.fragmentContainer, PeerHelpCircleDetailsFragment.newInstance(groupId));
            }
        }
    }

    private void setTransparentStatusBar() {
        Window window = getWindow();
        // Below Lollipop only this translucent flag applies, letting content run under the status
        // bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = getWindow();
            // On Lollipop and above the translucent flags are cleared again and replaced by
            // layout-fullscreen plus layout-stable, so content still starts under the status bar
            // while the window draws the bar's background itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // The colour given to setStatusBarColor is only drawn while
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 the colour is left unchanged here; on that level setDarkStatusBarText sets
            // one when it is called.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peerhelp_circle_details_layout;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same TAG so the analytics
        // service can pair them.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    /**
     * Restores defaults in order: it drops the title view, clears the container background
     * (resource 0 removes it), then makes the status strip opaque, visible and shadowless.
     */
    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    /**
     * color is a resource id, not a packed ARGB value; 0 removes the background.
     */
    @Override
    public void setBarBackground(int color) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(color);
        }
    }

    @Override
    public void setBarShadow(boolean show) {
        if (flTitleStatusContainer == null) return;
        if (show) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
        } else {
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    /**
     * mutate gives this view its own copy of the drawable, so the alpha change does not reach
     * other views sharing the resource; alpha uses Drawable's 0 to 255 scale.
     */
    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null) {
            if (flTitleContainer.getBackground() != null)
                flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    /**
     * On API 21 to 23 darkness is shown by swapping the status bar colour; above 23 the bar stays
     * transparent and the light-status-bar flag darkens its icons instead.
     */
    @Override
    public void setDarkStatusBarText(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (dark) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Read-modify-write keeps the layout-fullscreen and layout-stable bits set in
            // setTransparentStatusBar.
            int flags = window.getDecorView().getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flags);
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flags);
            }
        }
    }

    /**
     * A null view clears the slot. If the same view is already the only child, nothing changes, so
     * it is not detached and reattached. Otherwise the old view is removed before the new one is
     * added, keeping one title view. The new view must not already have another parent, or addView
     * throws.
     */
    @Override
    public void setSupportTitleBar(View titleBar) {
        if (flTitleContainer == null) return;
        if (titleBar == null) {
            removeSupportTitleBar();
            return;
        }
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == titleBar) return;
        removeSupportTitleBar();
        flTitleContainer.addView(titleBar);

    }

    /**
     * Fades the status strip over 200 ms to opaque or transparent; setListener replaces any
     * listener left on this view's animator by an earlier call.
     */
    @Override
    public void titleBarAnim(boolean visible) {
        if (flTitleStatusContainer == null) return;

        ViewPropertyAnimator animator;
        if (visible) {
            animator = flTitleStatusContainer.animate()
                    .alpha(1).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // Shown when the animation starts so the fade-in can be seen.
                            flTitleStatusContainer.setVisibility(View.VISIBLE);
                        }
                    });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // withLayer renders the view into a hardware layer only while the animation runs.
                animator.withLayer();
            }
        } else {
            animator = flTitleStatusContainer.animate().alpha(0).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Hidden only after alpha reaches 0; INVISIBLE keeps its layout space
                            // so nothing below shifts.
                            flTitleStatusContainer.setVisibility(View.INVISIBLE);
                        }
                    });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                animator.withLayer();
            }
        }
        animator.start();
    }
}
