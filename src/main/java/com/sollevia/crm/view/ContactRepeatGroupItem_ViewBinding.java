/*
 * Connects ContactRepeatGroupItem's icon and title fields to their views under a source view and
 * clears them on unbind. A missing id or wrong view type fails at bind time with a message naming
 * the field.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class ContactRepeatGroupItem_ViewBinding implements Unbinder {
  private ContactRepeatGroupItem target;

  @UiThread
  public ContactRepeatGroupItem_ViewBinding(ContactRepeatGroupItem target) {
    this(target, target);
  }

  @UiThread
  public ContactRepeatGroupItem_ViewBinding(ContactRepeatGroupItem target, View source) {
    this.target = target;

    target.icGroupSelect = Utils.findRequiredViewAsType(source, R.id.ic_group_select, "field 'icGroupSelect'", IconFont.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRepeatGroupItem target = this.target;
    // Unbinding twice throws; target is cleared before the item's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icGroupSelect = null;
    target.tvGroupTitle = null;
  }
}
