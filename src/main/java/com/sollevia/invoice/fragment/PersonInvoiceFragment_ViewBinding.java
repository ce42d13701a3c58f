/*
 * Attaches and releases the four view fields of PersonInvoiceFragment. The constructor looks each
 * id up in the source view and casts it to the field's type. unbind clears the stored target and
 * those fields, and a second unbind throws.
 */
package com.sollevia.invoice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class PersonInvoiceFragment_ViewBinding implements Unbinder {
  private PersonInvoiceFragment target;

  public PersonInvoiceFragment_ViewBinding(PersonInvoiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or has a different
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_person_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'tvNum'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.cbSelectAll = null;
    target.tvNum = null;
    target.btnNext = null;
  }
}
