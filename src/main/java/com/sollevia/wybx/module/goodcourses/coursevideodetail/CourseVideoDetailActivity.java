/*
 * Hosts the course video detail screen. The static builders pack a course id, a starting tab and
 * an optional new-task flag into extras, and onCreate reads them back to create
 * CourseVideoDetailFragment inside fragmentContainer. The window draws its content under a
 * transparent status bar, so the title area has to pad and tint itself. The fragment then drives
 * its title bar through the TitleBarHost methods: view, background, alpha, shadow, status bar text
 * color and fade animation, all applied to the two bound title FrameLayouts.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.titlebar.TitleBarHost;
import com.sollevia.wybx.R;

/**
 * Registered with ARouter under this path, so the screen can also be opened by route string. A
 * route that carries no extras makes onCreate fall back to course id 0 and tab 1.
 */
@Route(path = "/wybx/courseVideoDetail")
public class CourseVideoDetailActivity extends BaseActivity implements HasComponent<ActivityComponent>, TitleBarHost {

    /**
     * 生成课程详情Intent，默认选中索引为1的tab
     *
     * @param context     context
     * @param courseId    courseId
     * @param makeNewTask 是否以新任务方式启动
     * @return 对应的课程详情Intent
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId, boolean makeNewTask) {
        return makeCourseDetailIntent(context, courseId, 1, makeNewTask);
    }

    /**
     * Shortest form: tab 1, launched in the caller's task.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId) {
        return makeCourseDetailIntent(context, courseId, false);
    }

    public static Intent makeCourseDetailIntent(Context context, long courseId, int defTab) {
        return makeCourseDetailIntent(context, courseId, defTab, false);
    }

    /**
     * Every overload ends here. The extra keys written here must match those read in onCreate, and
     * a course id of 0 cannot be told apart from a missing one there.
     */
    public static Intent makeCourseDetailIntent(Context context, long courseId, int defTab, boolean makeNewTask) {
        Intent intent = new Intent(context, CourseVideoDetailActivity.class);
        intent.putExtra("tab_index", defTab);
        intent.putExtra("course_id", courseId);
        if (makeNewTask) {
            // Required when context is not an Activity, such as an application context, since
            // Android refuses such a start without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Assigned by CourseVideoDetailActivity_ViewBinding. flTitleContainer holds the
     * fragment-supplied title view, and flTitleStatusContainer is the layer that gets the shadow
     * and the fade.
     */
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    /**
     * Assigned only on a fresh start; after recreation the restored fragment is not stored here,
     * so this stays null.
     */
    CourseVideoDetailFragment courseDetailFragment;

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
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
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        // A non-null bundle means the fragment manager restores the earlier fragment itself, and
        // adding another here would stack a second copy in the container.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            long courseDetailId = intent.getLongExtra("course_id", 0L);
            int chooseTab = intent.getIntExtra("tab_index", 1);
            courseDetailFragment = CourseVideoDetailFragment.newInstance(courseDetailId, chooseTab);
            addFragment(R.id.fragmentContainer, courseDetailFragment);
        }
    }

    /**
     * 设置沉浸式状态栏样式
     */
    private void setTransparentStatusBar() {
        // On pre-Lollipop devices this translucent flag is the only effect. From Lollipop on it is
        // cleared again and replaced by layout flags plus a transparent status bar color.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN lets content draw beneath the status bar, which is why
            // setSupportTitleBar adds top padding of the status bar height.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // On API 23 exactly, the color is left unchanged here; setDarkStatusBarText sets it
            // for that level.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void setSupportTitleBar(View titleBarView) {
        if (flTitleContainer != null) {
            if (null == titleBarView) {
                removeSupportTitleBar();
            } else if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != titleBarView) {
                // 仅在标题栏尚未是该 View 时替换
                removeSupportTitleBar();
                // titleBarView must not already have another parent, or addView throws. The check
                // above only covers it already being the single child here.
                flTitleContainer.addView(titleBarView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                }
            }
        }
    }

    @Override
    public void setBarBackgroundAlpha(@IntRange(from = 0, to = 255) int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate() gives this view its own drawable state, so the alpha (0 clear to 255
            // opaque) does not also fade other views using the same drawable resource.
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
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
        // Resource 0 clears the background, so the alpha call that follows finds no background and
        // changes nothing. The end state is no title view, no background, and a fully shown status
        // layer without shadow.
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
    public void setBarBackground(@DrawableRes int className) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(className);
        }
    }

    @Override
    public void setBarShadow(boolean bool) {
        if (flTitleStatusContainer != null) {
            if (bool) {
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
            } else {
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void setDarkStatusBarText(boolean bool) {
        // On API 21 to 23, dark text is approximated by giving the status bar a solid color when
        // bool is true; otherwise the bar stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (bool) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Read-modify-write keeps the layout flags set in setTransparentStatusBar and toggles
            // only the light-status-bar bit. For example, true adds
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons turn dark.
            int value = window.getDecorView().getSystemUiVisibility();
            if (bool) {
                value |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(value);
            } else {
                value = value & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.getDecorView().setSystemUiVisibility(value);
            }
        }
    }

    @Override
    public void titleBarAnim(boolean bool) {
        if (flTitleStatusContainer != null) {
            if (bool) {
                // The layer becomes VISIBLE as the 200 ms fade-in starts, so the rising alpha can
                // be seen. The fade-out below hides it as INVISIBLE only when it ends, which keeps
                // its layout space.
                ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(1).setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                flTitleStatusContainer.setVisibility(View.VISIBLE);
                            }
                        });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // withLayer renders the view in a hardware layer while it animates; the call
                    // exists from Jelly Bean on.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
