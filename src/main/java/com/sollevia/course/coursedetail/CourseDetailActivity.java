/*
 * Hosts the course detail screen. It lays the window out under a transparent status bar and adds a
 * CourseDetailFragment to the fragment container, built from the launching Intent's extras. The
 * static makeCourseDetailIntent factories write those extras under the same keys that onCreate
 * reads. As a TitleBarHost, it lets the hosted code swap the title bar view in flTitleContainer,
 * change its background and alpha, set the status bar text color, fade the status container in or
 * out and toggle its shadow. Most host methods return early when the bound containers are null,
 * which the binding's unbind leaves them as.
 */
package com.sollevia.course.coursedetail;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.sollevia.course.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.titlebar.TitleBarHost;

/**
 * 课程详情
 */
@Route(path = "/course/courseDetail")
public class CourseDetailActivity extends BaseActivity implements TitleBarHost {

    /**
     * Set only when this activity adds the fragment itself; after recreation from saved state it
     * stays null.
     */
    CourseDetailFragment fragment;

    @BindView(R.id.fragmentContainer) FrameLayout fragmentContainer;
    @BindView(R.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container) FrameLayout flTitleStatusContainer;

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail_layout;
    }

    @Override
    public void initView() {

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, recreation included, because window flags are not carried in the
        // saved state.
        setupWindowFlags();

        // Only a fresh start adds the fragment, since on recreation the previously added one comes
        // back from saved state and adding again would stack a second copy. Missing extras fall
        // back to course id 0 and false for both flags.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            long courseId = intent.getLongExtra("course_id", 0);
            boolean isOnlyUnPay = intent.getBooleanExtra("is_only_show_un_pay", false);
            boolean scrollToEvaluate = intent.getBooleanExtra("is_scroll_to_evaluate", false);

            fragment = CourseDetailFragment.newInstance(isOnlyUnPay,scrollToEvaluate,courseId);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupWindowFlags() {
        // On every level the status bar is first made translucent. From Lollipop on, that flag is
        // cleared again and replaced by a fullscreen, stable layout with the window drawing its
        // own bar backgrounds, so the content extends under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Marshmallow is skipped here, so its status bar color is left as is;
            // setDarkStatusBarText sets the color on that level.
            if (sdk != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Writes all three extras; the keys must match the ones read in onCreate, or the activity
     * falls back to the defaults.
     */
    public static Intent makeCourseDetailIntent(Context context, boolean isOnlyUnPay, boolean scrollToEvaluate, long courseId){
        Intent intent = new Intent(context,CourseDetailActivity.class);
        intent.putExtra("is_only_show_un_pay", isOnlyUnPay);
        intent.putExtra("course_id",courseId);
        intent.putExtra("is_scroll_to_evaluate",scrollToEvaluate);

        return intent;
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId){
        // Same as the three-argument form, with no new-task flag.
        return makeCourseDetailIntent(context,courseId,false);
    }

    /**
     * Only the course id is written, so onCreate reads false for both display flags.
     * FLAG_ACTIVITY_NEW_TASK is required when starting from a context that is not an activity.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId, boolean newTask){
        Intent intent = new Intent(context,CourseDetailActivity.class);
        intent.putExtra("course_id",courseId);

        if(newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    public void setSupportTitleBar(View titleBar) {
        // The field is null once the binding has been cleared, so the call then does nothing.
        if(flTitleContainer == null){// 已被销毁
            return;
        }

        if (titleBar == null) {// 清除
            removeSupportTitleBar();
        } else {
            // Passing the view that is already the only child would remove it and add it again;
            // returning early keeps it attached untouched.
            if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == titleBar) {// 无需设置
                return;
            }
            removeSupportTitleBar();
            flTitleContainer.addView(titleBar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Top padding of the status bar height keeps the title bar below the status bar,
                // because the window content is drawn under it.
                flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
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
        removeSupportTitleBar();
        // Resource id 0 removes the title container's background.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int backgroundId) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(backgroundId);
        }
    }

    @Override
    public void setDarkStatusBarText(boolean isDark) {
        // On Lollipop through Marshmallow, dark text is requested by giving the bar a solid color
        // from resources, and light text by making it transparent. Above Marshmallow the bar stays
        // transparent and only the light-status-bar bit is toggled, keeping the other visibility
        // bits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (isDark) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (isDark) {
                window.getDecorView()
                        .setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView()
                        .setSystemUiVisibility(systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate gives this view its own drawable state, so the alpha change does not spread
            // to other users of the same resource; Drawable alpha runs from 0 to 255.
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void titleBarAnim(boolean isShow) {
        if (flTitleStatusContainer == null) {
            return;
        }
        // Showing makes the container visible when the fade-in starts. Hiding sets it invisible
        // only after the 200ms fade-out ends, so it keeps its layout space but stops drawing.
        if (isShow) {
            ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(1).setDuration(200).setListener
                    (new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // withLayer renders the fade through a hardware layer on Jelly Bean and later.
                animator.withLayer();
            }

            animator.start();
        } else {
            ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(0).setDuration(200).setListener
                    (new AnimatorListenerAdapter() {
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

    @Override
    public void setBarShadow(boolean isShow) {
        if (flTitleStatusContainer != null) {
            if (isShow) {
                // The shadow is the container's background drawable, and clearing it means setting
                // the background to null.
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_course_bg_display_title_000000);
            } else {
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
        }
    }
}
