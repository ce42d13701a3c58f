/*
 * Binds and releases the header row's two view fields. Construction looks each view up by id in
 * the source view, and unbind nulls the fields so the row no longer holds them.
 */
package com.sollevia.live.common.activity.allsupervisor.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class AllSuperVisorHeaderItem_ViewBinding implements Unbinder {
  private AllSuperVisorHeaderItem target;

  public AllSuperVisorHeaderItem_ViewBinding(AllSuperVisorHeaderItem target) {
    // With no separate source, the item view itself is searched for its child views.
    this(target, target);
  }

  public AllSuperVisorHeaderItem_ViewBinding(AllSuperVisorHeaderItem target, View source) {
    this.target = target;

    target.tvAllVisitorHead = Utils.findRequiredViewAsType(source, R.id.tv_allvisor_head, "field 'tvAllVisitorHead'", TextView.class);
    target.viewMarginTop = Utils.findRequiredView(source, R.id.view_margintop, "field 'viewMarginTop'");
  }

  @Override
  public void unbind() {
    AllSuperVisorHeaderItem target = this.target;
    // Unbind works only once: the target is cleared below, so a second call fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllVisitorHead = null;
    target.viewMarginTop = null;
  }
}
