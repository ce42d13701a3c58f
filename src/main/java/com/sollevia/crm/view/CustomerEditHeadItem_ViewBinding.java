/*
 * Connects CustomerEditHeadItem's image field to its ImageView under a source view and clears the
 * field on unbind. A missing id or a non-ImageView fails at bind time with a message naming the
 * field.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerEditHeadItem_ViewBinding implements Unbinder {
  private CustomerEditHeadItem target;

  @UiThread
  public CustomerEditHeadItem_ViewBinding(CustomerEditHeadItem target) {
    this(target, target);
  }

  @UiThread
  public CustomerEditHeadItem_ViewBinding(CustomerEditHeadItem target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEditHeadItem target = this.target;
    // Unbinding twice throws; the item then holds a null image field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
  }
}
