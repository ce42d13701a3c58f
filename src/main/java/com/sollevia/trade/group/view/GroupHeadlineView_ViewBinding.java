/*
 * Wires GroupHeadlineView's icon and content fields to views looked up by id, and nulls them again
 * on unbind.
 */
package com.sollevia.trade.group.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class GroupHeadlineView_ViewBinding implements Unbinder {
  private GroupHeadlineView target;

  /**
   * Uses the view itself as the root for the id lookups.
   */
  public GroupHeadlineView_ViewBinding(GroupHeadlineView target) {
    this(target, target);
  }

  public GroupHeadlineView_ViewBinding(GroupHeadlineView target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent or has the wrong type, and the quoted field name
    // identifies the failing field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupHeadlineView target = this.target;
    // A second unbind is rejected, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.content = null;
  }
}
