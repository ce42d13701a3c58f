/*
 * Links a ChooseCompanyItem to its name text view. The constructor finds the view by id and stores
 * it in the item's field; unbind later clears that field.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class ChooseCompanyItem_ViewBinding implements Unbinder {
  private ChooseCompanyItem target;

  public ChooseCompanyItem_ViewBinding(ChooseCompanyItem target) {
    // The item itself serves as the view tree that is searched for the id.
    this(target, target);
  }

  public ChooseCompanyItem_ViewBinding(ChooseCompanyItem target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCompanyItem target = this.target;
    // The first unbind clears the target reference, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
