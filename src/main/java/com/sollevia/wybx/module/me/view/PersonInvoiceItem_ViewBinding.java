/*
 * Resolves the stage-section views of PersonInvoiceItem from the root after the base binding has
 * bound the shared row views. On unbind it clears them before delegating to the base. A missing id
 * or wrong view type makes construction throw, so the row's layout must contain all six of these
 * ids as well as the base ones.
 */
package com.sollevia.wybx.module.me.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class PersonInvoiceItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
  /**
   * Separate from the base field, so each level detects its own repeated unbind.
   */
  private PersonInvoiceItem target;

  public PersonInvoiceItem_ViewBinding(PersonInvoiceItem target) {
    this(target, target);
  }

  public PersonInvoiceItem_ViewBinding(PersonInvoiceItem target, View source) {
    // The base lookups run first, so the shared fields are set before the stage views.
    super(target, source);

    this.target = target;

    target.stageRootView = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage, "field 'stageRootView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_by_stage_rv, "field 'recyclerView'", RecyclerView.class);
    target.containerOuter = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage_num_container, "field 'containerOuter'");
    target.containerInner = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage_rv_container, "field 'containerInner'");
    target.selectNumber = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_by_stage_num, "field 'selectNumber'", TextView.class);
    // guide must be an IconFont, because bindOrder sets arrow glyph strings on it.
    target.guide = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_guide, "field 'guide'", IconFont.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceItem target = this.target;
    // A second unbind throws here, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageRootView = null;
    target.recyclerView = null;
    target.containerOuter = null;
    target.containerInner = null;
    target.selectNumber = null;
    target.guide = null;

    // Subclass fields are cleared first, then the base clears its own.
    super.unbind();
  }
}
