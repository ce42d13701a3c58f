/*
 * Connects PersonalInsuranceChooseCompanyFragment to its five views: the constructor looks each
 * one up by ID in the inflated layout and stores it in the matching field, and unbind sets all
 * five back to null.
 */
package com.sollevia.trade.filter.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.trade.R;

public class PersonalInsuranceChooseCompanyFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceChooseCompanyFragment target;

  @UiThread
  public PersonalInsuranceChooseCompanyFragment_ViewBinding(PersonalInsuranceChooseCompanyFragment target,
      View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvCompany'", GridView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", BxsCommonButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BxsCommonButton.class);
    target.loadImageView = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInsuranceChooseCompanyFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before its fields are cleared, so any later unbind call fails
    // the check above.
    this.target = null;

    target.errorLayout = null;
    target.gvCompany = null;
    target.btnClear = null;
    target.btnConfirm = null;
    target.loadImageView = null;
  }
}
