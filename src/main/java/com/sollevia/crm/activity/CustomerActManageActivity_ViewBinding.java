/*
 * Binds the two title frames of CustomerActManageActivity by id from a root view (the decor view
 * by default) and clears them on unbind; a second unbind throws IllegalStateException.
 */
package com.sollevia.crm.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerActManageActivity_ViewBinding implements Unbinder {
  private CustomerActManageActivity target;

  public CustomerActManageActivity_ViewBinding(CustomerActManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActManageActivity_ViewBinding(CustomerActManageActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomerActManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
