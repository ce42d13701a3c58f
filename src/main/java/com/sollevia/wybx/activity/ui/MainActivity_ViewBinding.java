/*
 * Binds five views of a MainActivity to its fields and clears them again. The constructor looks
 * each view up by id under a root view and fails if a view is absent or of the wrong type. Unbind
 * nulls the same five fields and may run only once per binding.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.MyTabHost;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", MyTabHost.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'layoutGuide'", RelativeLayout.class);
    target.layoutGuideTitle = Utils.findRequiredViewAsType(source, R.id.iv_guide_title, "field 'layoutGuideTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
    target.layoutGuide = null;
    target.layoutGuideTitle = null;
  }
}
