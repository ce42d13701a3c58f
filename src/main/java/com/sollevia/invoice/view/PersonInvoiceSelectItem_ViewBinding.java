/*
 * Binds the container, check box and text view of a PersonInvoiceSelectItem by id, and clears them
 * on unbind, which may run only once.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class PersonInvoiceSelectItem_ViewBinding implements Unbinder {
  private PersonInvoiceSelectItem target;

  public PersonInvoiceSelectItem_ViewBinding(PersonInvoiceSelectItem target) {
    this(target, target);
  }

  public PersonInvoiceSelectItem_ViewBinding(PersonInvoiceSelectItem target, View source) {
    this.target = target;

    // The container only needs to exist; the check box and text view must also match their
    // declared types.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceSelectItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.checkBox = null;
    target.content = null;
  }
}
