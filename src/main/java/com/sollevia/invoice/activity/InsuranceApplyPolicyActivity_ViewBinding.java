/*
 * Finds each view that InsuranceApplyPolicyActivity declares with @BindView under the given root,
 * assigns it to the matching field, and clears those fields again on unbind. Lookups use Butter
 * Knife's required-view helpers. A missing id or a view of the wrong type therefore fails at bind
 * time, with an exception naming the field.
 */
package com.sollevia.invoice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.view.indicator.WYIndicator;

public class InsuranceApplyPolicyActivity_ViewBinding implements Unbinder {
  private InsuranceApplyPolicyActivity target;

  public InsuranceApplyPolicyActivity_ViewBinding(InsuranceApplyPolicyActivity target) {
    // Without an explicit root, the activity's window decor view is searched.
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
    // A second unbind throws, because the first one drops the target reference.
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
