/*
 * Looks up the nine views that InvoiceAndPolicyActivity binds with @BindView, assigns them to its
 * fields, and nulls them again on unbind. The tips view, banner and list item are looked up with a
 * type check. The six entry rows are fetched as plain views, so only their presence is enforced. A
 * missing id makes binding throw, with the field name in the message.
 */
package com.sollevia.invoice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tipsview.WYTipsView;

public class InvoiceAndPolicyActivity_ViewBinding implements Unbinder {
  private InvoiceAndPolicyActivity target;

  public InvoiceAndPolicyActivity_ViewBinding(InvoiceAndPolicyActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAndPolicyActivity_ViewBinding(InvoiceAndPolicyActivity target, View source) {
    this.target = target;

    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Plain lookups: these fields are declared as View, so no type check is applied.
    target.personInvoice = Utils.findRequiredView(source, R.id.person_invoice, "field 'personInvoice'");
    target.groupInvoice = Utils.findRequiredView(source, R.id.group_invoice, "field 'groupInvoice'");
    target.historyInvoice = Utils.findRequiredView(source, R.id.history_invoice, "field 'historyInvoice'");
    target.personPolicy = Utils.findRequiredView(source, R.id.person_policy, "field 'personPolicy'");
    target.groupPolicy = Utils.findRequiredView(source, R.id.group_policy, "field 'groupPolicy'");
    target.historyPolicy = Utils.findRequiredView(source, R.id.history_policy, "field 'historyPolicy'");
    target.bxsSingleLineListItem = Utils.findRequiredViewAsType(source, R.id.bxs_single_line_list_item, "field 'bxsSingleLineListItem'", BxsSingleLineListItem.class);
  }

  @Override
  public void unbind() {
    InvoiceAndPolicyActivity target = this.target;
    // Bindings can be cleared once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.mBanner = null;
    target.personInvoice = null;
    target.groupInvoice = null;
    target.historyInvoice = null;
    target.personPolicy = null;
    target.groupPolicy = null;
    target.historyPolicy = null;
    target.bxsSingleLineListItem = null;
  }
}
