/*
 * Binds the stage-related views of a PersonInvoiceItem on top of the fields its parent binding
 * sets, and clears both sets on unbind.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.invoice.R;

public class PersonInvoiceItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
  private PersonInvoiceItem target;

  public PersonInvoiceItem_ViewBinding(PersonInvoiceItem target) {
    this(target, target);
  }

  public PersonInvoiceItem_ViewBinding(PersonInvoiceItem target, View source) {
    // The parent's fields are bound first, before these lookups run.
    super(target, source);

    this.target = target;

    // findRequiredView only needs the view to exist; the AsType lookups also check the view's
    // class.
    target.stageRootView = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage, "field 'stageRootView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_by_stage_rv, "field 'recyclerView'", RecyclerView.class);
    target.containerOuter = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage_num_container, "field 'containerOuter'");
    target.containerInner = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage_rv_container, "field 'containerInner'");
    target.selectNumber = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_by_stage_num, "field 'selectNumber'", TextView.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_guide, "field 'guide'", IconFont.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceItem target = this.target;
    // This class clears its own target first, so a second unbind fails here before the parent is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageRootView = null;
    target.recyclerView = null;
    target.containerOuter = null;
    target.containerInner = null;
    target.selectNumber = null;
    target.guide = null;

    // The parent's fields are cleared last, after this subclass's own fields.
    super.unbind();
  }
}
