/*
 * Links each @BindView field of CommunityMainActivity to the view found by id under a root view,
 * and sets those fields back to null in unbind.
 */
package com.sollevia.wybx.module.community.mvp.communitymain;

import androidx.fragment.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMainActivity_ViewBinding implements Unbinder {
  private CommunityMainActivity target;

  public CommunityMainActivity_ViewBinding(CommunityMainActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityMainActivity_ViewBinding(CommunityMainActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws an exception naming the field, instead of
    // leaving it null.
    target.llBackFinish = Utils.findRequiredViewAsType(source, R.id.ll_back_finish, "field 'llBackFinish'", FrameLayout.class);
    target.viewNotificationRedPoint = Utils.findRequiredView(source, R.id.view_notification_red_point, "field 'viewNotificationRedPoint'");
    target.tvNotificationRedNum = Utils.findRequiredViewAsType(source, R.id.tv_notification_red_num, "field 'tvNotificationRedNum'", TextView.class);
    target.rlHeadRight = Utils.findRequiredViewAsType(source, R.id.rl_head_right, "field 'rlHeadRight'", RelativeLayout.class);
    target.ivHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'ivHeadRight'", ImageView.class);
    target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_search_bar, "field 'tvSearchBar'", TextView.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", FragmentTabHost.class);
    target.rlRootGuide = Utils.findRequiredViewAsType(source, R.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityMainActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackFinish = null;
    target.viewNotificationRedPoint = null;
    target.tvNotificationRedNum = null;
    target.rlHeadRight = null;
    target.ivHeadRight = null;
    target.tvSearchBar = null;
    target.tabHost = null;
    target.rlRootGuide = null;
  }
}
