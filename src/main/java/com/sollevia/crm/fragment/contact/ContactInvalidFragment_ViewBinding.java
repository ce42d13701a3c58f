/*
 * Connects ContactInvalidFragment to its layout: the constructor finds the count text, select-all
 * row, delete button and expandable list by id and assigns them to the fragment's fields, failing
 * if any required view is absent.
 */
package com.sollevia.crm.fragment.contact;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class ContactInvalidFragment_ViewBinding implements Unbinder {
  private ContactInvalidFragment target;

  public ContactInvalidFragment_ViewBinding(ContactInvalidFragment target, View source) {
    this.target = target;

    target.tvInvalidCount = Utils.findRequiredViewAsType(source, R.id.tv_invalid_count, "field 'tvInvalidCount'", TextView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.tvDeleteContact = Utils.findRequiredViewAsType(source, R.id.tv_delete_contact, "field 'tvDeleteContact'", TextView.class);
    target.lvInvalid = Utils.findRequiredViewAsType(source, R.id.lv_invalid, "field 'lvInvalid'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ContactInvalidFragment target = this.target;
    // Clearing target first makes this one-shot: a repeat call finds null and throws, and the four
    // fields are nulled so the fragment holds no views after its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvalidCount = null;
    target.llSelectAll = null;
    target.tvDeleteContact = null;
    target.lvInvalid = null;
  }
}
