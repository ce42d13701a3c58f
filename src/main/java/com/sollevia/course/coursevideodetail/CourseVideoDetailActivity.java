/*
 * Hosts the course video detail screen. onCreate makes the status bar transparent, and on a fresh
 * start it reads the course id and tab index from the launch intent and adds a
 * CourseVideoDetailFragment into the container. The makeCourseDetailIntent overloads build that
 * intent, and all of them end in the four-argument form. As TitleBarController, the activity lets
 * the hosted fragment place its own title view in flTitleContainer. It also lets the fragment
 * fade, shadow or show flTitleStatusContainer, set the title background, and switch the status bar
 * text between dark and light in a way that depends on the API level.
 */
package com.sollevia.course.coursevideodetail;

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
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.activity.ActivityComponent;

/**
 * 微课视频播放
 */
@Route(path = "/course/courseVideoDetail")
public class CourseVideoDetailActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarController {

    /**
     * Assigned only when onCreate adds the fragment on a fresh start; after recreation from saved
     * state it stays null here.
     */
    CourseVideoDetailFragment fragment;
    @BindView(R2.id.fragmentContainer) FrameLayout fragmentContainer;
    @BindView(R2.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container) FrameLayout flTitleStatusContainer;

    /**
     * Defaults to tab index 1 and no new-task flag, by way of the boolean overload.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId) {
        return makeCourseDetailIntent(context, courseId, false);
    }


    /**
     * Keeps the caller's tab index but never adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId, int tabIndex) {
        return makeCourseDetailIntent(context, courseId, tabIndex, false);
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId, int tabIndex, boolean newTask) {
        Intent intent = new Intent(context, CourseVideoDetailActivity.class);
        // These extra keys must match the ones onCreate reads, "tab_index" and "course_id".
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("course_id", courseId);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-Activity context such as an
        // application context; without it, startActivity throws.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId, boolean newTask) {
        // Tab index 1 matches the default that onCreate uses when the extra is absent.
        return makeCourseDetailIntent(context, courseId, 1, newTask);
    }

    private void setStatusBarTransparent() {
        // Below Lollipop only this translucent flag takes effect; on Lollipop and later it is
        // cleared again and replaced by a fully transparent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, so
            // setSupportTitleBar pads the title container by the status bar height.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //需要设置这个才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                //Android 6.0 保留默认状态栏颜色
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_video_detail_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }


    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation, while the fragment itself is added only
        // once.
        setStatusBarTransparent();
        // After a configuration change or process restore, the FragmentManager restores the
        // fragment itself; adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // If the extras are missing, the course id falls back to 0 and the tab index to 1.
            long courseId = intent.getLongExtra("course_id", 0L);
            int index = intent.getIntExtra("tab_index", 1);
            fragment = CourseVideoDetailFragment.newInstance(courseId, index);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public ActivityComponent getComponent() {
        // Gives hosted fragments the activity-scoped component through HasComponent.
        return getActivityComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setSupportTitleBar(View titleBar) {
        // If the view binding is not in place there is nothing to attach to, so the call does
        // nothing.
        if (flTitleContainer == null) {
            return;
        }
        if (titleBar == null) {
            removeSupportTitleBar();
            return;
        }
        // When the same view is already the sole child, the call returns early so that the view is
        // not removed and added again.
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == titleBar) {
            return;
        }
        // Any other view replaces all current children, so the container holds at most the one
        // title view.
        removeSupportTitleBar();
        flTitleContainer.addView(titleBar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The top padding equals the status bar height and keeps the title view below the
            // status bar that the content is drawn under. Translucent status bars start at KitKat.
            flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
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
        // Restores the defaults: no title view, no title background, and the status container
        // fully opaque, visible and without a shadow.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }

    }

    @Override
    public void setBarBackground(int resId) {
        if (flTitleContainer != null) {
            // A resId of 0 removes the background, as View.setBackgroundResource does.
            flTitleContainer.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBarShadow(boolean show) {
        if (flTitleStatusContainer == null) {
            return;
        }
        // The shadow is the status container's background drawable; hiding the shadow removes that
        // drawable entirely.
        if (show) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_course_bg_display_title_000000);
        } else {
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate() gives this view its own drawable state, so changing the alpha does not
            // alter other views that share the same drawable resource; alpha uses the Drawable
            // scale of 0 to 255.
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void titleBarAnim(boolean show) {
        if (flTitleStatusContainer == null) {
            return;
        }

        // Both fades last 200 ms. Showing sets VISIBLE at the start so that the fade-in can be
        // seen. Hiding sets INVISIBLE only at the end, and the view keeps its layout space.
        if (show) {
            ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(1).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            flTitleStatusContainer.setVisibility(View.VISIBLE);
                        }
                    });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // withLayer renders the view in a hardware layer for the length of the animation.
                // This method is only available from Jelly Bean.
                animator.withLayer();
            }
            animator.start();
        } else {
            ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(0).setDuration(200)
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

    @Override
    public void setDarkStatusBarText(boolean darkFont) {
        // For API 21 to 23, dark text is produced with a status bar colour resource, and false
        // restores transparency. The light-status-bar flag is used only above API 23. Below
        // Lollipop, nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (darkFont) {
                window.setStatusBarColor(getResources().getColor(com.sollevia.course.R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);

            // The current flags are read first, so only the light-status-bar bit is toggled and
            // the layout flags set in setStatusBarTransparent stay in place.
            int oldSystemUiFlags = window.getDecorView().getSystemUiVisibility();
            if (darkFont) {
                window.getDecorView().setSystemUiVisibility(oldSystemUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(oldSystemUiFlags &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }
}
