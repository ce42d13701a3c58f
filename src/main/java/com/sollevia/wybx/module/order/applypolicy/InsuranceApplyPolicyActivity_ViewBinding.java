/*
 * Butter Knife binding for InsuranceApplyPolicyActivity. It finds the indicator, the view pager,
 * the search field, the cancel text, the search bar and the result container by id in the
 * activity's view tree, casts each one to its field type and assigns it. unbind() sets them all
 * back to null. Each lookup is required, so a layout without one of these ids fails at bind time
 * rather than later.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class InsuranceApplyPolicyActivity_ViewBinding implements Unbinder {
  private InsuranceApplyPolicyActivity target;

  public InsuranceApplyPolicyActivity_ViewBinding(InsuranceApplyPolicyActivity target) {
    // Binds against the window's decor view, which holds the whole content layout set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceApplyPolicyActivity_ViewBinding(InsuranceApplyPolicyActivity target,
      View source) {
    this.target = target;

    target.indicatorApplyInvoice = Utils.findRequiredViewAsType(source, R.id.indicator_apply_invoice, "field 'indicatorApplyInvoice'", WYIndicator.class);
    target.vpApplyInvoice = Utils.findRequiredViewAsType(source, R.id.vp_apply_invoice, "field 'vpApplyInvoice'", ViewPager.class);
    target.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceApplyPolicyActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorApplyInvoice = null;
    target.vpApplyInvoice = null;
    target.detSearch = null;
    target.tvCancel = null;
    target.llSearchBar = null;
    target.llContainer = null;
  }
}
