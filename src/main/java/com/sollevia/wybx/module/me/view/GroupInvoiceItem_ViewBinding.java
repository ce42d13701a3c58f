/*
 * Looks up the three group-row views by id on top of the base row's lookups, and clears them again
 * on unbind. The base constructor runs first, so inherited fields are set before these. unbind
 * clears this level and then defers to the base.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GroupInvoiceItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
  private GroupInvoiceItem target;

  public GroupInvoiceItem_ViewBinding(GroupInvoiceItem target) {
    this(target, target);
  }

  public GroupInvoiceItem_ViewBinding(GroupInvoiceItem target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw, so the layout must contain
    // all three ids.
    target.tvBackAmount = Utils.findRequiredViewAsType(source, R.id.tv_back_amount, "field 'tvBackAmount'", TextView.class);
    target.llGroup = Utils.findRequiredView(source, R.id.group_invoice, "field 'llGroup'");
    target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btnInvoice'", Button.class);
  }

  @Override
  public void unbind() {
    GroupInvoiceItem target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackAmount = null;
    target.llGroup = null;
    target.btnInvoice = null;

    super.unbind();
  }
}
