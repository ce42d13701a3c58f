/*
 * Binds TypeItem's label view by id and clears it on unbind, which may run only once.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class TypeItem_ViewBinding implements Unbinder {
  private TypeItem target;

  public TypeItem_ViewBinding(TypeItem target) {
    this(target, target);
  }

  public TypeItem_ViewBinding(TypeItem target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view is not a TextView.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeItem target = this.target;
    // target was nulled by the earlier unbind, so a repeat is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
