/*
 * Binds the six views of PersonalInsuranceSearchCompanyFragment from its inflated layout into the
 * fragment's fields, and sets no listeners. unbind runs through the Unbinder that the fragment
 * keeps from ButterKnife.bind, in onDestroyView. It nulls those fields so the fragment does not
 * hold the dead view tree.
 */
package com.sollevia.wybx.module.trade.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class PersonalInsuranceSearchCompanyFragment_ViewBinding implements Unbinder {

  private PersonalInsuranceSearchCompanyFragment target;

  public PersonalInsuranceSearchCompanyFragment_ViewBinding(PersonalInsuranceSearchCompanyFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_choose_company, "field 'svLayout'", ScrollView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvCompany'", GridViewForScrollView.class);
    target.gvHistoryCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company_history, "field 'gvHistoryCompany'", GridViewForScrollView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_history, "field 'tvHistory'", TextView.class);
    target.tvAllCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_all, "field 'tvAllCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceSearchCompanyFragment target = this.target;
    // Unbinding twice throws, which is why the fragment nulls its unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the fields give no view access until the fragment is bound again.
    target.svLayout = null;
    target.errorLayout = null;
    target.gvCompany = null;
    target.gvHistoryCompany = null;
    target.tvHistory = null;
    target.tvAllCompany = null;
  }
}
