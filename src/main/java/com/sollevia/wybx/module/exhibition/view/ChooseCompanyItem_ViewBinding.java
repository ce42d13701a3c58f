/*
 * Puts tv_company_name into ChooseCompanyItem's tvCompanyName field and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ChooseCompanyItem_ViewBinding implements Unbinder {
  private ChooseCompanyItem target;

  public ChooseCompanyItem_ViewBinding(ChooseCompanyItem target) {
    // The item view itself serves as the source searched for the field.
    this(target, target);
  }

  public ChooseCompanyItem_ViewBinding(ChooseCompanyItem target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCompanyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
