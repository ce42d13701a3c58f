/*
 * Connects the container, add row and empty placeholder fields of MultiCredentialBox to their
 * views by id, and clears them on unbind. A view that is missing or of the wrong type fails at
 * construction.
 */
package com.sollevia.crm.view.credentials;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class MultiCredentialBox_ViewBinding implements Unbinder {
  private MultiCredentialBox target;

  public MultiCredentialBox_ViewBinding(MultiCredentialBox target) {
    // Searches the box itself for the views.
    this(target, target);
  }

  public MultiCredentialBox_ViewBinding(MultiCredentialBox target, View source) {
    this.target = target;

    target.llSingleBoxContainer = Utils.findRequiredViewAsType(source, R.id.ll_single_box_container, "field 'llSingleBoxContainer'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiCredentialBox target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSingleBoxContainer = null;
    target.llAdd = null;
    target.llEmpty = null;
  }
}
