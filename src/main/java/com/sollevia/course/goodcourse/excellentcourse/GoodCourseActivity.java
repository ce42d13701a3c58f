/*
 * Routed screen that hosts the course index fragment under a title bar with back, a center title
 * and a right-side bought-courses button carrying a badge. On each resume it sends a stored time
 * value to the server, and the Boolean reply shows or hides a red dot on that button. Tapping the
 * button records a click, opens the bought-courses screen and hides the dot.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R;
import com.sollevia.course.buycourse.AlreadyBuyCourseActivity;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;

@Route(path = "/course/excellent_course")
public class GoodCourseActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    /**
     * Created in initView. The red-dot request and the click handler both use it, so initView must
     * run before either.
     */
    private Badge buyCourseBadge;

    public static Intent makeGoodCourseIntent(Context context) {
        // Defaults to not adding NEW_TASK, which suits callers that start from an activity.
        return makeGoodCourseIntent(context, false);
    }

    public static Intent makeGoodCourseIntent(Context context, boolean fromOut) {
        Intent intent = new Intent(context, GoodCourseActivity.class);
        if (fromOut) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        // Exposes the activity's component to whatever it hosts.
        return getActivityComponent();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);

        setCenterTitle(R.string.title_bar_center_course);
        setRightTitle(R.string.title_bar_right_buy_course, false, this::onBuyCourseClick);
        return true;
    }

    private void onBuyCourseClick(final View view) {
        BxsStatsUtils.recordClickEvent(TAG, "ygkc");

        AlreadyBuyCourseActivity.jumpTo(this);

        // Hidden at once on tap. The next resume asks the server again and may show it again.
        buyCourseBadge.hide();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {
        buyCourseBadge = new WyBadgeView(this).bindTarget(titleBar.getRightTitle()).setGravityOffset(8, 1, true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added only on a fresh start; after recreation the restored fragment is kept, so no
        // second copy is stacked.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, GoodCourseIndexFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from the bought-courses screen updates the dot.
        getBuyCourseRedDot();
    }

    public void getBuyCourseRedDot() {
        // The stored Long is sent to the server, whose answer decides whether the dot shows.
        Long isOne = GlobalPreferencesManager.getInstance().getCourseLastInTime().get();
        manageRpcCall(new ExcellentCourseApi().getBuyCourseRedPoint(isOne), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                //-1 显示红点，0 隐藏
                int redDot = aBoolean != null && aBoolean == true ? -1 : 0;

                // A null or false reply maps to 0 and hides the dot; only true gives -1.
                buyCourseBadge.setBadgeNumber(redDot);
            }
        });
    }
}
