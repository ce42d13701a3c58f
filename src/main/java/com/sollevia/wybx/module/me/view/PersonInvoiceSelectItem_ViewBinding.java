/*
 * Looks up a stage cell's container, checkbox and content views by id and releases them on unbind.
 * A missing id or wrong type throws during lookup, and unbinding twice throws.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonInvoiceSelectItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PersonInvoiceSelectItem target;

  public PersonInvoiceSelectItem_ViewBinding(PersonInvoiceSelectItem target) {
    this(target, target);
  }

  public PersonInvoiceSelectItem_ViewBinding(PersonInvoiceSelectItem target, View source) {
    this.target = target;

    // container only needs to be a View here; bindStage later casts its params to
    // RelativeLayout.LayoutParams.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceSelectItem target = this.target;
    // A repeated unbind fails here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.checkBox = null;
    target.content = null;
  }
}
