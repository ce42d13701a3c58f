/*
 * Connects ExcellentCourseLiveItem's three view fields to views looked up by id in a source view,
 * and clears them again on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;

public class ExcellentCourseLiveItem_ViewBinding implements Unbinder {
  private ExcellentCourseLiveItem target;

  public ExcellentCourseLiveItem_ViewBinding(ExcellentCourseLiveItem target) {
    // Uses the item itself as the view tree to search.
    this(target, target);
  }

  public ExcellentCourseLiveItem_ViewBinding(ExcellentCourseLiveItem target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist under source; the quoted field
    // name appears in the failure message.
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.mvLiveModule = Utils.findRequiredViewAsType(source, R.id.mv_live_module, "field 'mvLiveModule'", MarqueeView.class);
    target.rlLiveModule = Utils.findRequiredViewAsType(source, R.id.rl_live_module, "field 'rlLiveModule'", ExcellentCourseLiveItem.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseLiveItem target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveTitle = null;
    target.mvLiveModule = null;
    target.rlLiveModule = null;
  }
}
