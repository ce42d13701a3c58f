/*
 * Looks up the fragment's five views by id in the given source view and assigns them to its
 * fields, failing when any view is missing or of the wrong type. unbind clears those fields and
 * drops its reference to the fragment.
 */
package com.sollevia.trade.filter.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.trade.R;

public class PersonalInsuranceFilterFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceFilterFragment target;

  public PersonalInsuranceFilterFragment_ViewBinding(PersonalInsuranceFilterFragment target,
      View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'recyclerView'", RecyclerView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", BxsCommonButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BxsCommonButton.class);
    target.loadImageView = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceFilterFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.recyclerView = null;
    target.btnClear = null;
    target.btnConfirm = null;
    target.loadImageView = null;
  }
}
