/*
 * Hosts the community main screen: a FragmentTabHost holding the square and circle tabs, plus a
 * header with a back button, a search bar and a right-hand popup menu. The starting tab comes from
 * the "community_tab" intent extra and is applied when the tab host is built. Each time the screen
 * resumes, the bell status is requested, and its message count drives both the header badge and
 * the count on the last popup item. A CommunityTabEvent posted on the injected EventBus switches
 * tabs, which works only between registerEventBus in initView and the unregister in onDestroy.
 */
package com.sollevia.wybx.module.community.mvp.communitymain;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.community.activity.CommunitySearchActivity;
import com.sollevia.wybx.module.community.mvp.communitycomment.MvpCommunityCommentListActivity;
import com.sollevia.wybx.module.community.mvp.communitymain.pop.CommunityPopItem2;
import com.sollevia.wybx.module.community.mvp.communitymain.pop.CommunityPopWindow;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.module.message.MessageCenterActivity;
import com.sollevia.wybx.ui.listpopwindow.CommonRightListPop;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区主页
 */
public class CommunityMainActivity extends BaseActivity implements HasComponent<ActivityComponent> {

  /**
   * Injected bus used for tab-switch events; the same instance must be used to register and
   * unregister.
   */
  @Inject EventBus eventBus;

  @BindView(R.id.ll_back_finish)       FrameLayout llBackFinish;
  @BindView(R.id.view_notification_red_point) View viewNotificationRedPoint;
  @BindView(R.id.tv_notification_red_num) TextView tvNotificationRedNum;
  @BindView(R.id.iv_head_right)        ImageView ivHeadRight;
  @BindView(R.id.rl_head_right)        RelativeLayout rlHeadRight;
  @BindView(R.id.tv_search_bar) TextView tvSearchBar;
  @BindView(R.id.tab_host) FragmentTabHost tabHost;
  @BindView(R.id.rl_root_guide) RelativeLayout rlRootGuide;

  @Inject CommunityNewsManager newsManager;
  @Inject BellStatusHelper bellStatusHelper;


  private CommonRightListPop<CommunityPopItem2> popWindow;
  private List<CommunityPopItem2> popItems;
  private Context context;
  /**
   * Defaults to SQUARE and is overwritten by readTabFromIntent before the tab host is set up.
   */
  private CommunityTab currentTab = CommunityTab.SQUARE;//当前所在的tab

  @Override
  protected int getLayoutId() {
    return R.layout.activity_community_main;
  }

  @Override
  protected void initConfig() {
    super.initConfig();
    context = this;
    //检查初始化时,要定位到哪个tab
    readTabFromIntent();
    // Must run before newsManager is used on the next line, because newsManager is only filled by
    // this injection and would otherwise be null.
    injectDependencies();
    //初始化news
    newsManager.initHasReadNewsIdToCache();
  }

  @Override
  public ActivityComponent getComponent() {
    return getActivityComponent();
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    initTabHost();
    initPopWindow();
    setupClickListeners();
    registerEventBus();
    showGuideIfNeeded();
  }

  private void injectDependencies() {
    CommunityComponentBuilder.builder()
        .activityComponent(getActivityComponent())
        .build()
        .inject(this);
  }

  /**
   * A missing extra reads as -1, which tabOf maps to SQUARE.
   */
  private void readTabFromIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      int destTabIndex = intent.getIntExtra("community_tab", -1);
      currentTab = tabOf(destTabIndex);
    }
  }

  /**
   * Maps intent values to tabs, for example 1 gives CIRCLE, while 0, -1 or any other value falls
   * through to SQUARE.
   */
  private CommunityTab tabOf(int tabIndex) {
    switch (tabIndex) {
      case CommunityTab.TAB_SQUARE:
      default:
        return CommunityTab.SQUARE;
      case CommunityTab.TAB_CIRCLE:
        return CommunityTab.CIRCLE;
    }
  }

  private void showGuideIfNeeded() {
    if (!WyAppUtils.isGuideShown(this, "community_main_guide_show")) {
      List<View> views = new ArrayList<>();
      final View inflate = LayoutInflater.from(this).inflate(R.layout.guide_community_main, rlRootGuide, false);
      views.add(inflate);
      showGuide(this, rlRootGuide, views, "community_main_guide_show");
    }
  }

  /**
   * 初始化底部tab
   */
  private void initTabHost() {
    LogUtils.d("CommunityMainActivity", "start init tabHost");
    tabHost.setup(this, getSupportFragmentManager(), R.id.tab_content);
    // addTabs reports how many tabs it added, so the guard below selects a tab only if its ordinal
    // exists; CIRCLE (ordinal 1) needs at least two tabs.
    int tabsAdded = InteractiveMessagePresenter.addTabs(context, tabHost);
    if (currentTab != null && currentTab.ordinal() < tabsAdded) {
      tabHost.setCurrentTab(currentTab.ordinal());
      // Passes the tab's tag straight to the host's tab-change handler after setCurrentTab.
      tabHost.onTabChanged(currentTab.getTag());
    }
  }

  /**
   * Opens the screen on the square tab.
   */
  public static void jump(Context ctx) {
    jumpTo(ctx, CommunityTab.TAB_SQUARE);
  }

  /**
   * destTab should be TAB_SQUARE or TAB_CIRCLE, and any other value opens the square tab; a null
   * context starts nothing.
   */
  public static void jumpTo(Context ctx, int destTab) {
    if (ctx != null) {
      Intent intent = new Intent(ctx, CommunityMainActivity.class);
      intent.putExtra("community_tab", destTab);
      ctx.startActivity(intent);
    }
  }

  /**
   * The ids 0 to 3 given here are what the click switch matches on, and the list position picks
   * the item. The message item must stay last, because updateNotificationBadge writes its count
   * into the last element.
   */
  private void initPopWindow() {
    //初始化悬浮窗的item
    popItems = new ArrayList<>();
    popItems.add(new CommunityPopItem2(
        0, R.mipmap.icon_community_pop_topic, R.string.community_pop_my_topic, 0));
    popItems.add(new CommunityPopItem2(
        1, R.mipmap.icon_community_pop_fav, R.string.community_pop_my_fav, 0));
    popItems.add(new CommunityPopItem2(
        2, R.mipmap.icon_community_pop_comment, R.string.community_pop_my_comment, 0));
    popItems.add(new CommunityPopItem2(
        3, R.mipmap.icon_community_pop_msg, R.string.community_pop_my_msg, 0));
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommunityPopItem2 popItem = popItems.get(position);
        if (popItem != null) {
          switch (popItem.getId()) {
            case 0:
              //点击我发布的话题
              BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();

              // With no current user or no uuid, the tap does nothing and no stats event is
              // recorded; the comment entry below follows the same rule.
              if (salesUser != null && salesUser.getUuid() != null) {
                BxsStatsUtils.recordClickEvent("CommunityMainActivity", "gd", "wfdht", 1);
                startActivity(HomePageActivity.jumpHomePageIntent(context, salesUser.getUuid(),
                    HomePageActivity.TAB_TYPES[1]));
              }
              break;
            case 1:
              //点击我的收藏
              BxsStatsUtils.recordClickEvent("CommunityMainActivity", "gd", "wdsc", 2);
              startActivity(FavoritesActivity.makeFavoritesIntent(context, 2));
              break;
            case 2:
              //点击我的评论话题
              BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
              if (user != null && user.getUuid() != null) {
                BxsStatsUtils.recordClickEvent("CommunityMainActivity", "gd", "wdpl", 3);
                startActivity(MvpCommunityCommentListActivity.makeCommunityAllNewsListIntent(
                  context, getResources().getString(R.string.community_personal_center_my_comment),
                  user.getUuid()));
              }
              break;
            case 3:
              //点击消息
              BxsStatsUtils.recordClickEvent("CommunityMainActivity", "gd", "xx", 4);
              MessageCenterActivity.jumpTo(context, 1);
              break;
          }

        }
      }
    };
    popWindow = new CommunityPopWindow(this, popItems, onItemClickListener);
    // Dismissing the popup in any way restores the window alpha that was dimmed when it opened.
    popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        animateWindowAlpha(false);
      }
    });
  }

  private void setupClickListeners() {
    // The activity itself is the listener, and onClick dispatches on the view id.
    llBackFinish.setOnClickListener(this);
    rlHeadRight.setOnClickListener(this);
    tvSearchBar.setOnClickListener(this);
  }

  private void registerEventBus() {
    eventBus.register(this);
  }

  /**
   * A count of 0 hides both badges, 1 to 9 shows the number, and 10 or more shows only the plain
   * dot (for example, 12 gives the dot). A null wrapper or a negative count hides both and leaves
   * the popup count untouched.
   */
  private void updateNotificationBadge(BellStatusWrapper wrapper) {
    if (wrapper != null && wrapper.getMsgCount() >= 0) {
      if (wrapper.getMsgCount() == 0) {
        tvNotificationRedNum.setVisibility(View.GONE);
        viewNotificationRedPoint.setVisibility(View.GONE);
      } else if (wrapper.getMsgCount() <= 9) {
        viewNotificationRedPoint.setVisibility(View.GONE);
        tvNotificationRedNum.setVisibility(View.VISIBLE);
        tvNotificationRedNum.setText(String.format(Locale.CHINA, "%1$d", wrapper.getMsgCount()));
      } else {
        viewNotificationRedPoint.setVisibility(View.VISIBLE);
        tvNotificationRedNum.setVisibility(View.GONE);
      }
      //同时修改弹出的列表
      popItems.get(popItems.size() - 1).setMsgCount(wrapper.getMsgCount());
      // Refreshes the popup list so the new message count shown by its last item appears.
      popWindow.notifyList();
    } else {
      tvNotificationRedNum.setVisibility(View.GONE);
      viewNotificationRedPoint.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    if (v != null) {
      switch (v.getId()) {
        case R.id.ll_back_finish:
          finish();
          break;
        case R.id.rl_head_right:
          if (popWindow != null) {
            // Opening the popup is paired with dimming the window; the dismiss listener undoes the
            // dimming.
            popWindow.showPopUnderView(ivHeadRight);
            animateWindowAlpha(true);
          }
          break;
        case R.id.tv_search_bar:
          BxsStatsUtils.recordClickEvent("CommunityMainActivity", "search");
          CommunitySearchActivity.jump(context);
          break;
      }
    }
  }

  /**
   * A two-slot buffer for the start and end alpha, rewritten on every call before the animator
   * reads it.
   */
  float[] alphas = new float[2];
  /**
   * 动画，展开popwindow时，背景变暗一点
   * @param in 是否为展开
   */
  private void animateWindowAlpha(boolean in) {

    // Opening fades from 1 to 0.94, closing from 0.94 back to 1, over 200 ms at a linear rate.
    if (in) {
      alphas[0] = 1f;
      alphas[1] = 0.94f;
    } else {
      alphas[0] = 0.94f;
      alphas[1] = 1f;
    }

    ValueAnimator valueAnimator = ValueAnimator.ofFloat(alphas[0], alphas[1]);
    valueAnimator.setDuration(200);
    valueAnimator.setInterpolator(new LinearInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        LogUtils.e("CommunityMainActivity", "value is " + (float)animation.getAnimatedValue());
        // Each animation frame writes the current value into the window's layout params, which
        // must be set back for the change to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) animation.getAnimatedValue();
        getWindow().setAttributes(lp);
      }
    });
    valueAnimator.start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Balances the register in initView so the destroyed activity no longer receives tab events.
    eventBus.unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Re-queries the bell status each time the screen comes back to the foreground, so the badge
    // reflects counts changed elsewhere.
    requestBellStatus();
  }

  private void requestBellStatus() {
    if (bellStatusHelper != null) {
      bellStatusHelper.requestBellStatus(new BellStatusHelper.OnBellStatusChangedListener() {
        @Override
        public void onBellBellStatusChanged(BellStatusWrapper bellWrapper) {
          updateNotificationBadge(bellWrapper);
        }
      });
    }
  }

  /**
   * Delivered on the main thread because the handler changes the tab host's selection.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void tabChanged(CommunityTabEvent tabEvent) {
    if (tabEvent != null && tabEvent.getDestTab() != null) {
      // Switches by tag, which is "square" or "mine" as defined in CommunityTab.
      tabHost.setCurrentTabByTag(tabEvent.getDestTab().getTag());
    }
  }
}
