/*
 * Binds the type fragment's error layout, list, two buttons and loading image to the views with
 * those ids in the given root, checking each for presence and type, and nulls them on unbind.
 */
package com.sollevia.trade.filter.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class PersonalInsuranceChooseTypeFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceChooseTypeFragment target;

  public PersonalInsuranceChooseTypeFragment_ViewBinding(
      PersonalInsuranceChooseTypeFragment target, View source) {
    this.target = target;

    // Construction throws if any of these ids is missing from the inflated layout or the view has
    // another type.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'recyclerView'", RecyclerView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", BxsCommonButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BxsCommonButton.class);
    target.loadImageView = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceChooseTypeFragment target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.recyclerView = null;
    target.btnClear = null;
    target.btnConfirm = null;
    target.loadImageView = null;
  }
}
