/*
 * Assigns the header title TextView and the spacer view, both found inside the header item, to
 * AllSuperVisorHeaderItem's fields. unbind sets them to null and refuses a second call.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AllSuperVisorHeaderItem_ViewBinding implements Unbinder {
  private AllSuperVisorHeaderItem target;

  public AllSuperVisorHeaderItem_ViewBinding(AllSuperVisorHeaderItem target) {
    // The item view is both the target and the root of the search.
    this(target, target);
  }

  public AllSuperVisorHeaderItem_ViewBinding(AllSuperVisorHeaderItem target, View source) {
    this.target = target;

    target.tvAllvisorHead = Utils.findRequiredViewAsType(source, R.id.tv_allvisor_head, "field 'tvAllvisorHead'", TextView.class);
    // The spacer is looked up as a plain View, so no type check is made on it.
    target.view_margintop = Utils.findRequiredView(source, R.id.view_margintop, "field 'view_margintop'");
  }

  @Override
  public void unbind() {
    AllSuperVisorHeaderItem target = this.target;
    // Throws on a repeated unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllvisorHead = null;
    target.view_margintop = null;
  }
}
