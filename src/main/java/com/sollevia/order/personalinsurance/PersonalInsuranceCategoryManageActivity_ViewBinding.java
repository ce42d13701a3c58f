/*
 * Fills the manage screen's list and add-button fields with views found by id, searching the
 * window's decor view when no root is given, and clears both fields on unbind. Each lookup throws
 * if its view is missing or has another type.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class PersonalInsuranceCategoryManageActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceCategoryManageActivity target;

  public PersonalInsuranceCategoryManageActivity_ViewBinding(
      PersonalInsuranceCategoryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceCategoryManageActivity_ViewBinding(
      PersonalInsuranceCategoryManageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryManageActivity target = this.target;
    // unbind may run only once; target is cleared here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAdd = null;
  }
}
