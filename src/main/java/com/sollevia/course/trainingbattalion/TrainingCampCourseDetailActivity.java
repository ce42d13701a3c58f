/*
 * Hosts the training camp course detail fragment and the title bar above it. The static factories
 * put course_id and optional flags into an Intent. onCreate reads them back with defaults of 0 and
 * false, and adds the fragment only when there is no saved state. As a TitleBarController the
 * activity places a title view under the status bar and controls the background alpha, shadow and
 * fade of the status container. It also switches the status bar text color, with different
 * handling for each API range.
 */
package com.sollevia.course.trainingbattalion;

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

import com.blankj.utilcode.util.BarUtils;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;

/**
 * 训练营课程详情的宿主容器
 */
@Route(path = "/course/trainingCampCourseDetail")
public class TrainingCampCourseDetailActivity extends BaseActivity implements TitleBarController{
    @BindView(R2.id.fragmentContainer) FrameLayout fragmentContainer;
    @BindView(R2.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container) FrameLayout flTitleStatusContainer;

    /**
     * Same as the three-argument form with isNewTask false.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId) {
        return makeCourseDetailIntent(context, courseId, false);
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId, boolean isNewTask) {
        Intent intent = new Intent(context, TrainingCampCourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        if (isNewTask) {
            // This flag lets the intent be started from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
    /**
     * @param isOnlyShowUnPay 是否跳转到未支付详情
     * @param courseId 课程id
     * @return intent
     */
    public static Intent makeCourseDetailIntent(Context context, boolean isOnlyShowUnPay, boolean isScrollToEvaluate ,long courseId) {
        Intent intent = new Intent(context, TrainingCampCourseDetailActivity.class);
        intent.putExtra("is_only_show_un_pay", isOnlyShowUnPay);
        intent.putExtra("course_id", courseId);
        intent.putExtra("is_scroll_to_evaluate", isScrollToEvaluate);
        return intent;
    }

    TrainingCampCourseDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        if (savedInstanceState == null) {
            Intent dataIntent = getIntent();
            // An intent without course_id gives a course id of 0, and both flags default to false.
            long courseId = dataIntent.getLongExtra("course_id", 0);
            boolean isOnlyShowUnPay = dataIntent.getBooleanExtra("is_only_show_un_pay", false);
            boolean isScrollToEvaluate = dataIntent.getBooleanExtra("is_scroll_to_evaluate", false);
            fragment = TrainingCampCourseDetailFragment.newInstance(isOnlyShowUnPay, isScrollToEvaluate,courseId);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_battalion_course_detail;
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
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setSupportTitleBar(View view) {
        // Does nothing when the title container is not bound.
        if (flTitleContainer == null) {
            return;
        }
        if (view == null) {
            removeSupportTitleBar();
        } else {
            // If the view is already the container's only child, nothing is redone. Otherwise the
            // old children are removed before the new view is added.
            if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != view) {
                removeSupportTitleBar();
                flTitleContainer.addView(view);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The window draws under the status bar (see setTransparentStatusBar), so top
                    // padding of the status bar height keeps the title below it.
                    flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                }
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
    public void setBarBackground(int res) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(res);
        }
    }

    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Resource id 0 removes the container's background.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null) {
            if (flTitleContainer.getBackground() != null) {
                // mutate keeps the alpha change from spreading to other views that share this
                // drawable's state. The alpha ranges from 0 to 255.
                flTitleContainer.getBackground().mutate().setAlpha(alpha);
            }
        }
    }

    @Override
    public void setBarShadow(boolean isShowShadow) {
        if (flTitleStatusContainer == null) {
            return;
        }
        if (isShowShadow) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
        } else {
            // Clearing the background removes the shadow drawable set above.
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void titleBarAnim(boolean isShowAnim) {
        if (flTitleStatusContainer == null) {
            return;
        }
        // Showing makes the container visible when the fade-in starts. Hiding waits for the
        // fade-out to end and then uses INVISIBLE, so the container keeps its layout space.
        ViewPropertyAnimator viewPropertyAnimator = null;
        if (isShowAnim) {
            viewPropertyAnimator = flTitleStatusContainer.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Draws the container through a hardware layer while its alpha animates.
                viewPropertyAnimator.withLayer();
            }
        } else {
            viewPropertyAnimator = flTitleStatusContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewPropertyAnimator.withLayer();
            }
        }
        viewPropertyAnimator.start();
    }

    @Override
    public void setDarkStatusBarText(boolean isDarkText) {
        // From API 21 through 23 the text color is not switched. Instead, dark text gets a solid
        // bar color behind it and light text gets a transparent bar. Below API 21 this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (isDarkText) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // 23以上通过系统标志切换状态栏文字颜色
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Only the light-status-bar bit is toggled on the current flags, so the layout flags
            // set in setTransparentStatusBar are kept.
            int vis = window.getDecorView().getSystemUiVisibility();
            if (isDarkText) {
                window.getDecorView().setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    private void setTransparentStatusBar() {
        // Below API 21 the translucent flag stays on. From API 21 it is cleared again, and
        // layout-fullscreen plus drawing the bar background take its place.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 the status bar color is not changed here.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }
}
