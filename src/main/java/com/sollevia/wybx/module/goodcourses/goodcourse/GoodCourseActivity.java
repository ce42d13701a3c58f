/*
 * Hosts the course index screen and puts the index fragment in its container on first creation. A
 * badge is bound to the title bar's right entry, which opens the purchased-courses page. The badge
 * is created in initView and refreshed on every resume. Each refresh asks the course service
 * whether to show it, passing the last visit time kept in global preferences. Clicking the entry
 * records a stats event and hides the badge locally, until the next resume asks the server again.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.badge.BadgeBuilder;
import com.sollevia.view.badge.BadgeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.buycourse.AlreadyBuyCourseActivity;

public class GoodCourseActivity extends BaseActivity implements HasComponent<ActivityComponent> {

  /**
   * 小红点
   */
  private BadgeView buyCourseBadge;

  public static Intent makeGoodCourseIntent(Context context) {
    return makeGoodCourseIntent(context, false);
  }

  public static Intent makeGoodCourseIntent(Context context, boolean isNewTask) {
    Intent intent = new Intent(context, GoodCourseActivity.class);
    if (isNewTask) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_layout;
  }

  /**
   * 获取是否显示小红点
   */
  public void getBuyCourseRedDot() {
    // The cast assumes the preference holds a Long; that value is passed unchanged to the
    // red-point request.
    Long lastInTime = (Long) GlobalPreferencesManager.getInstance().getCourseLastInTime().get();
    manageRpcCall(new CourseService().getBuyCourseRedPoint(lastInTime), new ErrorHandlingSubscriber<Boolean>() {
      @Override
      public void onSucceed(Boolean isShow) {
        // 设置小红点显隐
        buyCourseBadge.setBadgeNumber(isShow != null && isShow ? -1 : 0);
      }
    });
  }

  @Override
  public ActivityComponent getComponent() {
    return getActivityComponent();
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
    // 已购课程页面的 小红点
    buyCourseBadge = new BadgeBuilder(this).bindTarget(titleBar.getRightTitle()).setGravityOffset(8, 1, true);

  }

  @Override
  public boolean initializeTitleBar() {
    setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
    setCenterTitle(R.string.title_bar_center_course);
    setRightTitle(R.string.title_bar_right_buy_course, false, v -> {
      BxsStatsUtils.recordClickEvent(activityTag, "ygkc");

      //点击已购课程 将小红点置隐藏
      AlreadyBuyCourseActivity.jumpTo(this);
      buyCourseBadge.hide();
    });
    return true;
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the fragment manager restores the fragment it already has, so adding one again
    // would stack a second index fragment.
    if (savedInstanceState == null) {
      addFragment(R.id.fragmentContainer, GoodCourseIndexFragment.newInstance());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    //页面刷新
    getBuyCourseRedDot();
  }


}
