/*
 * Looks up the short-video module's four child views by id, assigns them to its package-visible
 * fields, and clears them on unbind. The one-argument constructor searches from the module view
 * itself. findRequiredViewAsType throws if an id is absent or its view has another type, naming
 * the field in the message.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class ShortVideoModuleView_ViewBinding implements Unbinder {
  private ShortVideoModuleView target;

  public ShortVideoModuleView_ViewBinding(ShortVideoModuleView target) {
    this(target, target);
  }

  public ShortVideoModuleView_ViewBinding(ShortVideoModuleView target, View source) {
    this.target = target;

    // Every lookup must succeed, or binding stops with an error before the module uses these
    // fields.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_short_video_more, "field 'rlMore'", RelativeLayout.class);
    target.rvShortVideo = Utils.findRequiredViewAsType(source, R.id.rv_study_short_video, "field 'rvShortVideo'", RecycleViewInterceptHorizontal.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_short_video_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortVideoModuleView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMore = null;
    target.rvShortVideo = null;
    target.dragContainer = null;
    target.tvTitle = null;
  }
}
