/*
 * Assigns the row's name text, manage text and tag flow fields from a source view, and clears them
 * on unbind. unbind throws IllegalStateException if it is called again after the fields are
 * cleared.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.order.R;

public class PersonalInsuranceCategoryItem_ViewBinding implements Unbinder {

  private PersonalInsuranceCategoryItem item;

  public PersonalInsuranceCategoryItem_ViewBinding(PersonalInsuranceCategoryItem item) {
    // The row is its own search root, because the bound children live inside the view itself.
    this(item, item);
  }

  public PersonalInsuranceCategoryItem_ViewBinding(PersonalInsuranceCategoryItem item, View source) {
    this.item = item;

    // Each lookup throws if the id is missing from source or the view has a different type.
    item.tvCategory = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'tvCategory'", TextView.class);
    item.tvCategoryManage = Utils.findRequiredViewAsType(source, R.id.category_manage, "field 'tvCategoryManage'", TextView.class);
    item.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryItem target = this.item;
    // item is nulled on the first unbind, so a repeated call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.item = null;

    target.tvCategory = null;
    target.tvCategoryManage = null;
    target.tagFlowLayout = null;
  }

}
