/*
 * Hosts the training camp course detail fragment on a full-screen window whose content is laid out
 * behind a transparent status bar. The static factories put the course_id, is_only_show_un_pay and
 * is_scroll_to_evaluate extras on the intent. onCreate reads those extras and builds the fragment
 * only on a fresh start. As a TitleBarHost, the activity lets callers place a custom title view in
 * the title container. Callers can also change that container's background, alpha and shadow, fade
 * the status container in and out, and switch the status bar text between light and dark. The
 * bound containers may be null, so most of these methods check for null first.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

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
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.titlebar.TitleBarHost;
import com.sollevia.wybx.R;

public class TrainingCampCourseDetailActivity extends BaseActivity implements TitleBarHost {

    @butterknife.BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    /**
     * Assigned only when onCreate builds a new fragment, so it stays null after the activity is
     * recreated from saved state.
     */
    TrainingCampCourseDetailFragment fragment;

    /**
     * Same as the three-argument overload without FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId) {
        return makeCourseDetailIntent(context,courseId,false);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the given context is not an Activity, for example an
     * application context.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId,boolean isAddFlag) {
        Intent intent = new Intent(context, TrainingCampCourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        if (isAddFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The course id comes last in this overload, unlike the others. This overload never adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent makeCourseDetailIntent(Context context, boolean isOnlyShowUnPay,boolean isScrollToEvaluate,long courseId) {
        Intent intent = new Intent(context, TrainingCampCourseDetailActivity.class);
        intent.putExtra("is_only_show_un_pay", isOnlyShowUnPay);
        intent.putExtra("course_id", courseId);
        intent.putExtra("is_scroll_to_evaluate", isScrollToEvaluate);
        return intent;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();

        // On recreation the saved state already holds the fragment, so adding another one here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A missing course_id gives 0 and missing flags give false. An intent from the
            // two-argument factory therefore asks for the full view with no scroll.
            long courseId = intent.getLongExtra("course_id", 0);
            boolean scrollToEvaluate = intent.getBooleanExtra("is_scroll_to_evaluate", false);
            boolean isOnlyShowUnPay = intent.getBooleanExtra("is_only_show_un_pay", false);
            fragment = TrainingCampCourseDetailFragment.newInstance(isOnlyShowUnPay, scrollToEvaluate, courseId);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    private void setupStatusBar() {
        // Before Lollipop the translucent flag is the only change made. From Lollipop on, the flag
        // is cleared again in favor of drawing the bar background directly.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN lets content extend under the status bar. That is why
            // setSupportTitleBar pads the title container by the status bar height.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 the status bar color is not set here; setDarkStatusBarText sets it when
            // called.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setBarBackground(int resId) {
        // A resource id of 0 clears the background; resetTitleBar relies on this.
        if (flTitleContainer != null) flTitleContainer.setBackgroundResource(resId);
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate gives this view its own drawable copy, so the alpha change does not reach
            // other users of the same resource. Alpha runs from 0 to 255.
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean state) {
        if (flTitleStatusContainer != null) {
            if (state) {
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
            } else {
                // Passing null removes the shadow background entirely.
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkText) {
        // From API 21 to 23 dark text is shown by giving the bar a colored background, because the
        // light-status-bar flag is only used above API 23. Below API 21 nothing changes.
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
            // Reads the current flags and changes only the light-status-bar bit, so the fullscreen
            // and stable flags from setupStatusBar are kept.
            int flags = window.getDecorView().getSystemUiVisibility();
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flags);
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flags);
            }
        }
    }

    @Override
    public void titleBarAnim(boolean show) {
        if (flTitleStatusContainer != null) {
            if (show) {
                // When showing, the view is made visible at the start of the 200 ms fade so the
                // fade-in can be seen.
                ViewPropertyAnimator alpha = flTitleStatusContainer.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        flTitleStatusContainer.setVisibility(View.VISIBLE);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Draws through a hardware layer while the alpha animates.
                    alpha.withLayer();
                }
                alpha.start();
            } else {
                // When hiding, the view is made INVISIBLE only after the fade ends. It keeps its
                // layout space either way.
                ViewPropertyAnimator alpha = flTitleStatusContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        flTitleStatusContainer.setVisibility(View.INVISIBLE);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    alpha.withLayer();
                }
                alpha.start();
            }
        }
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer != null) {
            if (view == null) {
                removeSupportTitleBar();
            } else {
                // Does nothing when the given view is already the container's only child.
                // Otherwise it clears the container and adds the view, so the container never
                // holds more than this one title view.
                if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != view) {
                    removeSupportTitleBar();
                    flTitleContainer.addView(view);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The top padding equals the status bar height, so the title sits below
                        // the bar that content is drawn behind.
                        flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                    }
                }
            }
        }
    }

    @Override
    public void removeSupportTitleBar() {
        // Skips the removal when the container is already empty.
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void resetTitleBar() {
        // Returns the title area to its default: no custom view and no background, plus a fully
        // opaque, visible status container without a shadow.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }
}
