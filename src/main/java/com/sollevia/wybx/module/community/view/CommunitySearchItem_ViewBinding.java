/*
 * Binds and clears the title, content and time text views of CommunitySearchItem, found by
 * resource id in the item's hierarchy.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunitySearchItem_ViewBinding implements Unbinder {
  private CommunitySearchItem target;

  public CommunitySearchItem_ViewBinding(CommunitySearchItem target) {
    this(target, target);
  }

  public CommunitySearchItem_ViewBinding(CommunitySearchItem target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or its
    // view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunitySearchItem target = this.target;
    // Any unbind after the first throws here, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
