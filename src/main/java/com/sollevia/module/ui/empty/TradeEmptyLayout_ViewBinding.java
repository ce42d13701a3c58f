/*
 * Extends EmptyLayout's binding. The parent constructor binds the six shared views, and then the
 * three company-row views are bound. unbind clears this class's fields, then delegates to the
 * parent.
 */
package com.sollevia.module.ui.empty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.sollevia.module.R;

public class TradeEmptyLayout_ViewBinding extends EmptyLayout_ViewBinding {
  /**
   * A separate field, because the parent's target is private.
   */
  private TradeEmptyLayout target;

  @UiThread
  public TradeEmptyLayout_ViewBinding(TradeEmptyLayout target) {
    this(target, target);
  }

  @UiThread
  public TradeEmptyLayout_ViewBinding(TradeEmptyLayout target, View source) {
    // The parent binds the shared views first; it throws if the trade layout lacks any of them.
    super(target, source);

    this.target = target;

    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvChangeCompany = Utils.findRequiredViewAsType(source, R.id.tv_change_company, "field 'tvChangeCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeEmptyLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompany = null;
    target.tvCompanyName = null;
    target.tvChangeCompany = null;

    // @CallSuper on the parent requires this call. It also clears the six shared fields.
    super.unbind();
  }
}
