/*
 * Finds the four views of CustomerDynamicItem under a source view, assigns them to its fields and
 * nulls them on unbind. The one-argument constructor searches the item itself.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerDynamicItem_ViewBinding implements Unbinder {
  private CustomerDynamicItem target;

  public CustomerDynamicItem_ViewBinding(CustomerDynamicItem target) {
    this(target, target);
  }

  public CustomerDynamicItem_ViewBinding(CustomerDynamicItem target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted field string names the field in
    // that error.
    target.ivDynamicHead = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_head, "field 'ivDynamicHead'", ImageView.class);
    target.tvDynamicTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_time, "field 'tvDynamicTime'", TextView.class);
    target.tvDynamicName = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_name, "field 'tvDynamicName'", TextView.class);
    target.tvDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerDynamicItem target = this.target;
    // A second unbind throws because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDynamicHead = null;
    target.tvDynamicTime = null;
    target.tvDynamicName = null;
    target.tvDynamicContent = null;
  }
}
