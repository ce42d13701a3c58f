/*
 * Hosts the course lesson detail screen. On first launch, onCreate makes the status bar
 * transparent, reads the course and lesson ids from the intent and adds the lesson fragment. The
 * fragment then drives the title area through the TitleBarController methods, which place a custom
 * bar view, pad it below the status bar, and tint, fade or reset it. Each bar method checks its
 * bound containers for null first, so calls made while the views are unbound do nothing.
 */
package com.sollevia.course.coursevideodetail.lessondetail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;

@Route(path = "/course/courseVideoLessonDetail")
public class CourseVideoLessonDetailActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarController{
    /**
     * This is set only when this activity creates the fragment; after a restore it stays null.
     */
    private CourseVideoLessonDetailFragment lessonDetailFragment;

    @BindView(R2.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R2.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_video_lesson_detail_layout;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // Skipping this on restore avoids stacking a second lesson fragment on top of the one the
        // fragment manager brings back.
        if(savedInstanceState== null){
            Intent intent = getIntent();
            // If either extra is missing, that id falls back to 0.
            long courseId = intent.getLongExtra("extra_key_course_id",0L);
            long lessonId = intent.getLongExtra("extra_key_lesson_id",0L);
            lessonDetailFragment = CourseVideoLessonDetailFragment.newInstance(courseId,lessonId);
            addFragment(R.id.fragmentContainer,lessonDetailFragment);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    private void setStatusBarTransparent() {
        // Translucent status is set first for older systems; from Lollipop on it is cleared again
        // and replaced by a status bar the window draws itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int flag = Build.VERSION.SDK_INT;
        if(flag >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            //清除透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //布局延伸到状态栏下方，状态栏保持可见
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //6.0以外的版本设置透明状态栏
            if(flag != Build.VERSION_CODES.M){
                // Colour 0 is fully transparent ARGB; on Marshmallow itself the window keeps its
                // default status bar colour.
                window.setStatusBarColor(0);
            }
        }
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer == null) {
            return;
        }
        if (view == null) {
            removeSupportTitleBar();
            return;
        }
        // If the same view is already the only child, nothing would change, so it is not removed
        // and added again.
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == view) {
            return;
        }
        removeSupportTitleBar();
        flTitleContainer.addView(view);
        // Top padding equal to the status bar height pushes the bar below the transparent status
        // bar; for example, a 24 px status bar gives 24 px of padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            flTitleContainer.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void setBarBackground(int resetId) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(resetId);
        }

    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate() gives this view its own drawable state, so an alpha from 0 to 255 does not
            // spread to other views that share the resource.
            Drawable drawable = flTitleContainer.getBackground().mutate();
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean boo) {
        if (flTitleStatusContainer == null) {
            return;
        }
        if (boo) {
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_course_bg_display_title_000000);
        } else {
            // Passing null removes the shadow background entirely.
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setDarkStatusBarText(boolean isDark) {
        int flag = Build.VERSION.SDK_INT;
        // From API 21 to 23 the icon colour is not toggled; a dark request paints the bar with a
        // resource colour instead, and a light request leaves it transparent.
        if(flag >= Build.VERSION_CODES.LOLLIPOP && flag <= Build.VERSION_CODES.M){
            Window window = getWindow();
            if(isDark){
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            }else{
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Only the light-status-bar bit is changed, so the fullscreen and stable layout flags
            // set in onCreate are kept: OR sets the bit for dark text, and AND with its complement
            // clears it.
            int oldUiVisibility = window.getDecorView().getSystemUiVisibility();

            if (isDark) {
                oldUiVisibility = oldUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                oldUiVisibility = oldUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(oldUiVisibility);
        }
    }

    @Override
    public void titleBarAnim(boolean show) {
        if (flTitleStatusContainer == null) {
            return;
        }
        ViewPropertyAnimator animator;

            // Both branches fade over 200 ms; the new listener replaces any earlier one on the
            // view's animator.
            if(show){
                animator = flTitleStatusContainer.animate().alpha(1).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The bar is made visible at the start so the fade-in can be seen.
                        flTitleStatusContainer.setVisibility(View.VISIBLE);
                    }
                });
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    // A hardware layer during the fade makes alpha changes cheaper; it needs API
                    // 16.
                    animator.withLayer();
                }
            }else{
                animator = flTitleStatusContainer.animate().alpha(0).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not
                        // jump.
                        flTitleStatusContainer.setVisibility(View.INVISIBLE);
                    }
                });
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    animator.withLayer();
                }
            }
            animator.start();
    }

    @Override
    public void resetTitleBar() {
        // Returns the bar to its starting state: no custom view, no background, status container
        // fully opaque and shown, and no shadow.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }
}
