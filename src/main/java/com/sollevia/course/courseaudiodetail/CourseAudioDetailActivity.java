/*
 * Hosts the audio course detail screen. It builds launch intents carrying a course id and tab
 * index, creates the detail fragment on first launch, and forwards back presses and taps on a top
 * overlay view to that fragment. It also implements the title bar callbacks: placing a supplied
 * title view in a container padded below the status bar, fading a status container in and out, and
 * switching status bar icon color by Android version. Right after super.onCreate the window is set
 * to draw content under a transparent status bar.
 */
package com.sollevia.course.courseaudiodetail;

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

import com.blankj.utilcode.util.BarUtils;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.callback.TitleBarController;

public class CourseAudioDetailActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarController {

    @BindView(R2.id.fragmentContainer) FrameLayout fragmentContainer;
    @BindView(R2.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container) FrameLayout flTitleStatusContainer;
    @BindView(R2.id.view_top_float) View topFloatView;
    /**
     * Set in onCreate, either by creating the fragment or by looking it up; callers null-check it
     * because the lookup can find nothing.
     */
    CourseAudioDetailFragment fragment;

    /**
     * Defaults to tab 1 and no new task.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId) {
        return makeCourseDetailIntent(context, courseId, false);
    }

    /**
     * Keeps the caller's tab but never adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId, int tabType) {
        return makeCourseDetailIntent(context, courseId, tabType, false);
    }

    /**
     * The course_id and tab_index keys must match what onCreate reads. newTask adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting from a non-activity context.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId, int tabType, boolean newTask) {
        Intent intent = new Intent(context, CourseAudioDetailActivity.class);
        intent.putExtra("tab_index", tabType);
        intent.putExtra("course_id", courseId);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId, boolean newTask) {
        return makeCourseDetailIntent(context, courseId, 1, newTask);

    }


    @Override
    protected int getLayoutId() {
        // The layout must contain fragmentContainer, fl_title_container, fl_title_status_container
        // and view_top_float, or the required-view binding throws.
        return R.layout.activity_course_video_detail_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {
        // A tap on the overlay closes the fragment's comment list; setFloatVisibility decides when
        // the overlay is shown.
        topFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null) {
                    fragment.hideEvaluateList();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStatusBarTransparent();
        // The fragment is created only on first launch. After recreation the field is taken from
        // the fragment manager, so back presses and overlay taps still reach the fragment.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Missing extras fall back to course id 0 and tab 1.
            long courseId = intent.getLongExtra("course_id", 0);
            int tabIndex = intent.getIntExtra("tab_index", 1);
            fragment = CourseAudioDetailFragment.newInstance(courseId, tabIndex);
            addFragment(R.id.fragmentContainer, fragment);
        } else {
            fragment = (CourseAudioDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only if the fragment
        // finishes it. With no fragment, the press is ignored.
        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void makeStatusBarTransparent() {
        //将原本的Window的flag值附加上FLAG_TRANSLUCENT_STATUS，使状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // On Lollipop and later, the translucent flag just added is cleared again and replaced by
        // layout flags plus a system-drawn status bar background. Older versions keep the
        // translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除半透明状态栏和导航栏的FLAG值
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //内容布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //由窗口绘制系统栏背景，才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //把状态栏设置为透明色
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                // On API 23 (M) this step is skipped, and setDarkStatusBarText is what sets the
                // color there.
                window.setStatusBarColor(Color.TRANSPARENT);
            }

        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void setDarkStatusBarText(boolean activate) {
        // From Lollipop through M there is no light status bar flag here. The bar instead gets
        // status_bar_white_color_for_some when dark text is wanted, and transparent otherwise.
        // Below Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (activate) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Reads the current flags so the layout flags set in makeStatusBarTransparent survive;
            // only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is added or cleared.
            int vis = window.getDecorView().getSystemUiVisibility();
            if (activate) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(vis);

            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(vis);
            }
        }

    }


    @Override
    public void setSupportTitleBar(View view) {
        // Calls made before the views are bound are ignored.
        if (flTitleContainer == null) return;
        if (view == null) {
            removeSupportTitleBar();
            return;
        }
        // Setting the view that is already the only child does nothing, which avoids removing and
        // re-adding the same view.
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == view) {
            return;
        }
        removeSupportTitleBar();
        flTitleContainer.addView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Top padding equal to the status bar height keeps the title below the transparent
            // status bar the content is drawn under.
            flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void setBarBackground(int resid) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(resid);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null) {
            Drawable bg = flTitleContainer.getBackground();
            if (bg != null) {
                // mutate() gives this view its own drawable state, so the alpha (0 to 255) does
                // not change other views that use the same drawable resource.
                bg.mutate().setAlpha(alpha);
            }
        }
    }

    @Override
    public void setBarShadow(boolean hasShadow) {
        if (flTitleStatusContainer == null) return;
        if (hasShadow) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_course_bg_display_title_000000);
        } else {
            // Removing the background removes the shadow drawable.
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer == null || flTitleContainer.getChildCount() <= 0) {
            return;
        } else {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void titleBarAnim(boolean visible) {

        // Both branches animate alpha over 200 ms. Showing makes the container visible at the
        // start so the fade-in is seen. Hiding sets INVISIBLE only at the end, so the fade-out is
        // seen and the container keeps its layout space.
        if (flTitleStatusContainer == null) return;

        ViewPropertyAnimator anim;
        if (visible) {
            anim = flTitleStatusContainer.animate()
                    .alpha(1)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            flTitleStatusContainer.setVisibility(View.VISIBLE);
                        }
                    });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // withLayer renders through a hardware layer while animating and exists only from
                // API 16.
                anim.withLayer();
            }
        } else {
            anim = flTitleStatusContainer.animate()
                    .alpha(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            flTitleStatusContainer.setVisibility(View.INVISIBLE);
                        }
                    });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                anim.withLayer();
            }

        }
        anim.start();

    }

    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Color.TRANSPARENT is 0, and passed as resource id 0 it removes the container's
        // background.
        setBarBackground(Color.TRANSPARENT);
        setBarBackgroundAlpha(1);
        // Returns the status container to fully opaque, visible and shadowless, undoing earlier
        // titleBarAnim or setBarShadow calls.
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    /**
     * Takes a View visibility constant and is ignored before the views are bound.
     */
    public void setFloatVisibility(int visibility) {
        if (topFloatView != null) {
            topFloatView.setVisibility(visibility);
        }
    }
}
