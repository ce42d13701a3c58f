/*
 * Binds MainActivity's eight view fields by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, so views anywhere in the window can be found. A
 * missing id or a wrong view type throws at bind time. Unbinding twice throws.
 */
package com.sollevia.wybx.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.MyTabHost;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The tab host is found by the framework id android.R.id.tabhost, not an app id.
    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", MyTabHost.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'layoutGuide'", RelativeLayout.class);
    target.layoutGuideTitle = Utils.findRequiredViewAsType(source, R.id.iv_guide_title, "field 'layoutGuideTitle'", RelativeLayout.class);
    target.ivRobot = Utils.findRequiredViewAsType(source, R.id.iv_robot, "field 'ivRobot'", ImageView.class);
    target.flRobot = Utils.findRequiredViewAsType(source, R.id.fl_robot_middle_tab, "field 'flRobot'", FrameLayout.class);
    target.tvRobotPrompt = Utils.findRequiredViewAsType(source, R.id.tv_robot_prompt, "field 'tvRobotPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
    target.layoutGuide = null;
    target.layoutGuideTitle = null;
    target.ivRobot = null;
    target.flRobot = null;
    target.tvRobotPrompt = null;
  }
}
