/*
 * Looks up EasyCourseLiveView's title, marquee and row container by id beneath the source view and
 * stores them in its fields; unbind nulls the same three fields. The one-argument constructor
 * searches inside the target view itself.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;

public class EasyCourseLiveView_ViewBinding implements Unbinder {
  private EasyCourseLiveView target;

  public EasyCourseLiveView_ViewBinding(EasyCourseLiveView target) {
    this(target, target);
  }

  public EasyCourseLiveView_ViewBinding(EasyCourseLiveView target, View source) {
    this.target = target;

    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.mvLiveModule = Utils.findRequiredViewAsType(source, R.id.mv_live_module, "field 'mvLiveModule'", MarqueeView.class);
    // The container is looked up and cast as EasyCourseLiveView, so the view at that id must be of
    // that class or the required lookup throws.
    target.rlLiveModule = Utils.findRequiredViewAsType(source, R.id.rl_live_module, "field 'rlLiveModule'", EasyCourseLiveView.class);
  }

  @Override
  public void unbind() {
    EasyCourseLiveView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveTitle = null;
    target.mvLiveModule = null;
    target.rlLiveModule = null;
  }
}
