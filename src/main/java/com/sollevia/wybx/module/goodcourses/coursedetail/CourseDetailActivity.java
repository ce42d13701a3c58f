/*
 * Hosts the course detail fragment in a window that draws under a transparent status bar, and lets
 * that fragment drive a custom title bar through the TitleBarController methods. Callers build the
 * launch Intent with makeCourseDetailIntent, and onCreate reads its extras and adds the fragment
 * once into fragmentContainer. The fragment can then place a title view into flTitleContainer, set
 * its background and alpha, fade or shade flTitleStatusContainer, and choose dark or light
 * status-bar text. The top padding that keeps the title below the status bar exists because
 * makeStatusBarTransparent lets content lay out under it.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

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
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.wybx.R;

@Route(path = "/course/courseDetail")
public class CourseDetailActivity extends BaseActivity implements TitleBarController {
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    /**
     * Assigned only when onCreate builds the fragment, so after recreation from saved state it
     * stays null.
     */
    CourseDetailFragment fragment;

    /**
     * Same as the three-argument form with isNewTask false, so no task flag is added.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId) {
        return makeCourseDetailIntent(context, courseId, false);
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId, boolean isNewTask) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        // Stored under "course_id", the key onCreate reads back with a default of 0.
        intent.putExtra("course_id", courseId);

        if(isNewTask) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not itself an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    public static Intent makeCourseDetailIntent(Context context, boolean isOnlyShowUnPay, boolean isScrollToEvaluate, long courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        // These two switches are read in onCreate with false as the default, so the other
        // overloads leave both off.
        intent.putExtra("is_only_show_un_pay", isOnlyShowUnPay);
        intent.putExtra("course_id", courseId);
        intent.putExtra("is_scroll_to_evaluate", isScrollToEvaluate);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail_layout;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeStatusBarTransparent();

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            long courseId = intent.getLongExtra("course_id", 0);

            // Arguments go in the order unpaid-only, scroll-to-evaluate, course id.
            fragment = CourseDetailFragment.newInstance(intent.getBooleanExtra("is_only_show_un_pay", false), intent.getBooleanExtra("is_scroll_to_evaluate", false), courseId);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer != null) {
            if (view == null) { // 移除标题栏
                removeSupportTitleBar();
            } else { // 设置标题栏
                // The view is replaced only when the container does not already hold exactly this
                // one view, so passing the same view again keeps it and skips the padding.
                if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != view) {
                    removeSupportTitleBar();
                    flTitleContainer.addView(view);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The window draws under the status bar, so a top padding of the
                        // status-bar height keeps the title view below it.
                        flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                    }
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
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Resource id 0 clears the container background.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            // The status container is returned to fully opaque, visible and shadowless, undoing
            // any fade from titleBarAnim and any shadow from setBarShadow.
            flTitleStatusContainer.setAlpha(1f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int resId) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate gives this view its own drawable state, so the alpha does not spread to other
            // views that share the same resource drawable; Drawable alpha runs from 0
            // (transparent) to 255 (opaque).
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean isShown) {
        if (flTitleStatusContainer != null) {
            if (isShown) {
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
            } else {
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void titleBarAnim(boolean isShow) {
        if (flTitleStatusContainer != null) {
            if (isShow) {
                // Show path: the container becomes visible as the animation starts, so the 200 ms
                // fade from its current alpha up to 1 can be seen.
                ViewPropertyAnimator animator = flTitleStatusContainer.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                flTitleStatusContainer.setVisibility(View.VISIBLE);
                            }
                        });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // withLayer renders the view into a hardware layer for the length of the
                    // animation and needs JELLY_BEAN or later.
                    animator.withLayer();
                }
                animator.start();
            } else {
                // Hide path: the fade to 0 ends with INVISIBLE, which keeps the container's layout
                // space, unlike GONE.
                ViewPropertyAnimator animator = flTitleStatusContainer.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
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

    private void makeStatusBarTransparent() {
        // Added on every API level: on KITKAT this flag alone makes the status bar translucent,
        // while the LOLLIPOP branch below clears it again and uses a colour instead.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content lay out under the status bar,
            // which is why setSupportTitleBar pads the title container.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // API 23 keeps its default status bar colour
            if (sdk != 23) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkText) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 21 to 23 the light-status-bar flag is not used here, so this range changes the
        // bar colour instead: status_bar_white_color_for_some for dark text, transparent
        // otherwise.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP && sdk <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (darkText) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // The current flags are read first so that only the light-status-bar bit changes; for
            // example, with LAYOUT_STABLE and LAYOUT_FULLSCREEN set, true ORs the bit in and false
            // masks it out, and both layout flags stay set.
            final int flags = window.getDecorView().getSystemUiVisibility();
            if (darkText) {
                window.getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(flags & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }
}
