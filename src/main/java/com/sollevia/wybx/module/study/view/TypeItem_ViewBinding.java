/*
 * Binds TypeItem's name TextView to its layout view and clears it on unbind. The one-argument
 * constructor searches the item itself. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TypeItem_ViewBinding implements Unbinder {
  private TypeItem target;

  public TypeItem_ViewBinding(TypeItem target) {
    this(target, target);
  }

  public TypeItem_ViewBinding(TypeItem target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
