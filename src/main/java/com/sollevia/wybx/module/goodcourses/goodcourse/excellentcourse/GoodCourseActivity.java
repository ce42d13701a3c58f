/*
 * Hosts the course index fragment under a title bar whose right title opens the bought-courses
 * screen and carries a badge. The badge view is built in initView on the right title and is then
 * driven two ways: each onResume asks CourseService for the red-dot flag using the last stored
 * course visit time, and a tap on the right title hides it locally after opening
 * AlreadyBuyCourseActivity. The fragment is added only on a fresh start, so the one the system
 * restores after recreation is not added a second time.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.buycourse.AlreadyBuyCourseActivity;

/**
 * ARouter can open this screen by this path string as well as through makeGoodCourseIntent.
 */
@Route(path = "/wybx/excellent_course")
public class GoodCourseActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    private Badge badgeView;

    public static Intent makeGoodCourseIntent(Context context) {
        return makeGoodCourseIntent(context, false);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an Activity, such as a
     * service or the application context.
     */
    public static Intent makeGoodCourseIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, GoodCourseActivity.class);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override protected void initVariable() {
        super.initVariable();
    }

    @Override public void initView() {
        badgeView = new WyBadgeView(this).bindTarget(titleBar.getRightTitle())
                .setGravityOffset(8.0f, 1.0f, true);
    }

    @Override public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_bar_center_course);
        setRightTitle(R.string.title_bar_right_buy_course, false, v -> {
            BxsStatsUtils.recordClickEvent(TAG, "ygkc");
            AlreadyBuyCourseActivity.jumpTo(GoodCourseActivity.this);
            badgeView.hide();
        });
        return true;
    }

    @Override public void initData() {

    }

    @Override public void onClick(View v) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) addFragment(R.id.fragmentContainer, GoodCourseIndexFragment.newInstance());
    }

    /**
     * 获取已买课程提醒红点
     */
    public void getBuyCourseRedDot() {
        Long courseLastInTime = GlobalPreferencesManager.getInstance().getCourseLastInTime().get();
        // A null stored time is passed on as is; a null result counts as false, so only a true
        // result sets -1 and anything else sets 0.
        manageRpcCall(new CourseService().getBuyCourseRedPoint(courseLastInTime), new ErrorHandlingSubscriber<Boolean>() {
            @Override public void onSucceed(Boolean result) {
                badgeView.setBadgeNumber(result != null && result ? -1 : 0);
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        getBuyCourseRedDot();
    }

    @Override public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
