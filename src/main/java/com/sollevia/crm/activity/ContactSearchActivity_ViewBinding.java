/*
 * Binds the four views ContactSearchActivity marks with BindView by looking each up by id in a
 * root view, and sets them back to null on unbind.
 */
package com.sollevia.crm.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.module.search.view.WYSearchBar;
import com.sollevia.module.ui.empty.EmptyLayout;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  private ContactSearchActivity target;

  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactSearchActivity_ViewBinding(ContactSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.elCustomerImport = Utils.findRequiredViewAsType(source, R.id.el_customer_import, "field 'elCustomerImport'", EmptyLayout.class);
    target.wySearchBar = Utils.findRequiredViewAsType(source, R.id.wy_search_bar, "field 'wySearchBar'", WYSearchBar.class);
    target.eListView = Utils.findRequiredViewAsType(source, R.id.elist, "field 'eListView'", ExpandableListView.class);
    target.assortView = Utils.findRequiredViewAsType(source, R.id.assort, "field 'assortView'", AssortView.class);
  }

  @Override
  public void unbind() {
    ContactSearchActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elCustomerImport = null;
    target.wySearchBar = null;
    target.eListView = null;
    target.assortView = null;
  }
}
