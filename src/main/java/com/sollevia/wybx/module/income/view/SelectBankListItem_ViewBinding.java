/*
 * Finds SelectBankListItem's icon, name and divider views in its layout and assigns them to its
 * fields; unbind nulls them, and only one unbind per binding is allowed.
 */
package com.sollevia.wybx.module.income.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SelectBankListItem_ViewBinding implements Unbinder {
  private SelectBankListItem target;

  public SelectBankListItem_ViewBinding(SelectBankListItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing, and the typed lookups also throw on a wrong view
   * class.
   */
  public SelectBankListItem_ViewBinding(SelectBankListItem target, View source) {
    this.target = target;

    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // Untyped lookup, since the divider field is a plain View.
    target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
  }

  @Override
  public void unbind() {
    SelectBankListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind throws at the check above.
    this.target = null;

    target.ivBankIcon = null;
    target.tvBankName = null;
    target.lineDivider = null;
  }
}
