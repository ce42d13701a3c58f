/*
 * Butter Knife binding for InvoiceAndPolicyActivity. The constructor looks up nine views by id and
 * writes them into the activity's fields, and unbind sets each one back to null. A lookup that
 * fails, or that finds a view of the wrong type, throws with the quoted field name in its message.
 * Each id must therefore stay in the activity's layout.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

public class InvoiceAndPolicyActivity_ViewBinding implements Unbinder {
  private InvoiceAndPolicyActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this binding is created.
   */
  public InvoiceAndPolicyActivity_ViewBinding(InvoiceAndPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAndPolicyActivity_ViewBinding(InvoiceAndPolicyActivity target, View source) {
    this.target = target;

    // The typed lookups cast to the given class. The six plain rows stay as View, since the
    // activity only sets click listeners on them.
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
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
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.wyTipsView = null;
    target.imageView = null;
    target.personInvoice = null;
    target.groupInvoice = null;
    target.historyInvoice = null;
    target.personPolicy = null;
    target.groupPolicy = null;
    target.historyPolicy = null;
    target.bxsSingleLineListItem = null;
  }
}
