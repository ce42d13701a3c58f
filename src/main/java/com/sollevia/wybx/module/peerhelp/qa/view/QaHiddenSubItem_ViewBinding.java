/*
 * Assigns the view with id tv_tab_name to QaHiddenSubItem.tvTabName and clears the field again in
 * unbind.
 */
package com.sollevia.wybx.module.peerhelp.qa.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QaHiddenSubItem_ViewBinding implements Unbinder {
  private QaHiddenSubItem target;

  public QaHiddenSubItem_ViewBinding(QaHiddenSubItem target) {
    this(target, target);
  }

  public QaHiddenSubItem_ViewBinding(QaHiddenSubItem target, View source) {
    this.target = target;

    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
  }

  @Override
  public void unbind() {
    QaHiddenSubItem target = this.target;
    // unbind may run only once, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabName = null;
  }
}
