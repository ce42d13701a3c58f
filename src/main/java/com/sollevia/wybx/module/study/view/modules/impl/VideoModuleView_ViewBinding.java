/*
 * Connects the six views VideoModuleView declares with @BindView, looking them up under a given
 * root, and nulls them again on unbind. The one-argument constructor searches the target's own
 * hierarchy.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.WeeklyHotItem;

public class VideoModuleView_ViewBinding implements Unbinder {
  private VideoModuleView target;

  public VideoModuleView_ViewBinding(VideoModuleView target) {
    this(target, target);
  }

  public VideoModuleView_ViewBinding(VideoModuleView target, View source) {
    this.target = target;

    target.video0 = Utils.findRequiredViewAsType(source, R.id.video_0, "field 'video0'", WeeklyHotItem.class);
    target.video1 = Utils.findRequiredViewAsType(source, R.id.video_1, "field 'video1'", WeeklyHotItem.class);
    // Header and footer are plain View fields, so they are found without a type check. The other
    // four are cast to their declared types.
    target.headerView = Utils.findRequiredView(source, R.id.module_header, "field 'headerView'");
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderMore = Utils.findRequiredViewAsType(source, R.id.tv_header_more, "field 'tvHeaderMore'", TextView.class);
    target.footerView = Utils.findRequiredView(source, R.id.module_footer, "field 'footerView'");
  }

  @Override
  public void unbind() {
    VideoModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind throws rather than clearing fields twice.
    this.target = null;

    target.video0 = null;
    target.video1 = null;
    target.headerView = null;
    target.tvHeaderName = null;
    target.tvHeaderMore = null;
    target.footerView = null;
  }
}
