/*
 * Fills the category row's three bound view fields and clears them again. The lookups are by id
 * and checked against the expected type, and unbind sets the fields back to null so the row no
 * longer holds its child views.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryItem_ViewBinding implements Unbinder {

  private PersonalInsuranceCategoryItem target;

  public PersonalInsuranceCategoryItem_ViewBinding(PersonalInsuranceCategoryItem target) {
    // The row is itself the source, because the tag layout and both text views are its own
    // children.
    this(target, target);
  }

  public PersonalInsuranceCategoryItem_ViewBinding(PersonalInsuranceCategoryItem target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'tvCategory'", TextView.class);
    target.tvCategoryManage = Utils.findRequiredViewAsType(source, R.id.category_manage, "field 'tvCategoryManage'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryItem target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvCategoryManage = null;
    target.tagFlowLayout = null;
  }
}
