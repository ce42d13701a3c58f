/*
 * Wires a ChildViewHolder to the three views of one child row, looking each one up by id under the
 * given root view, and later detaches them again. unbind may run only once and throws on a second
 * call.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ActivityEListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ActivityEListAdapter.ChildViewHolder target;

  public ActivityEListAdapter$ChildViewHolder_ViewBinding(ActivityEListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted field name appears in that error.
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityEListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClientName = null;
    target.ivPhone = null;
    target.tvTime = null;
  }
}
