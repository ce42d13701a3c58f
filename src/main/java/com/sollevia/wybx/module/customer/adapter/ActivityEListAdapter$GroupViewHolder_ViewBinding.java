/*
 * Fills a GroupViewHolder's logo, name and description fields from one group row's views by id,
 * and unbind clears them again so the holder no longer references the row.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ActivityEListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ActivityEListAdapter.GroupViewHolder target;

  public ActivityEListAdapter$GroupViewHolder_ViewBinding(ActivityEListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Lookup fails with an exception naming the field when the layout lacks this id or holds
    // another view class here, so the layout must contain all three.
    target.ivActivityLogo = Utils.findRequiredViewAsType(source, R.id.iv_activity_logo, "field 'ivActivityLogo'", ImageView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityEListAdapter.GroupViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivityLogo = null;
    target.tvActivityName = null;
    target.tvActivityDesc = null;
  }
}
