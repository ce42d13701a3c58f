/*
 * Fills VideoModuleView's annotated fields with views found by id under a source view, and sets
 * them back to null on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.views.modules.item.WeeklyHotItem;

public class VideoModuleView_ViewBinding implements Unbinder {
  private VideoModuleView target;

  public VideoModuleView_ViewBinding(VideoModuleView target) {
    // The view itself serves as the root for the id lookups.
    this(target, target);
  }

  public VideoModuleView_ViewBinding(VideoModuleView target, View source) {
    this.target = target;

    // Every lookup is a required one: if an id is missing or a view has the wrong type, the helper
    // throws, and the message names the field.
    target.video0 = Utils.findRequiredViewAsType(source, R.id.video_0, "field 'video0'", WeeklyHotItem.class);
    target.video1 = Utils.findRequiredViewAsType(source, R.id.video_1, "field 'video1'", WeeklyHotItem.class);
    target.headerView = Utils.findRequiredView(source, R.id.module_header, "field 'headerView'");
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderMore = Utils.findRequiredViewAsType(source, R.id.tv_header_more, "field 'tvHeaderMore'", TextView.class);
    target.footerView = Utils.findRequiredView(source, R.id.module_footer, "field 'footerView'");
  }

  @Override
  public void unbind() {
    VideoModuleView target = this.target;
    // Clearing target before nulling the fields means a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the view no longer holds references to its bound children.
    target.video0 = null;
    target.video1 = null;
    target.headerView = null;
    target.tvHeaderName = null;
    target.tvHeaderMore = null;
    target.footerView = null;
  }
}
