/*
 * Finds the header row's heading text view and spacer view by id inside a source view and stores
 * them in the item's fields. Each view is required, so a missing id fails at bind time. Unbind
 * nulls both fields.
 */
package com.sollevia.live.mvp.allsupervisor.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class AllSuperVisorHeaderItem_ViewBinding implements Unbinder {
  private AllSuperVisorHeaderItem target;

  public AllSuperVisorHeaderItem_ViewBinding(AllSuperVisorHeaderItem target) {
    // The item is its own source view.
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
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllVisitorHead = null;
    target.viewMarginTop = null;
  }
}
