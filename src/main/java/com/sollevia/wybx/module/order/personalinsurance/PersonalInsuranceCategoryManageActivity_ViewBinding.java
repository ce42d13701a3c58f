/*
 * Attaches the manage activity's recycler view and add button to its fields by view id, and clears
 * them again in unbind. findRequiredViewAsType fails when a view with that id is missing or has
 * another type.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryManageActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceCategoryManageActivity target;

  public PersonalInsuranceCategoryManageActivity_ViewBinding(
      PersonalInsuranceCategoryManageActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceCategoryManageActivity_ViewBinding(
      PersonalInsuranceCategoryManageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
    target.btnAdd = Utils
        .findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryManageActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAdd = null;
  }
}
