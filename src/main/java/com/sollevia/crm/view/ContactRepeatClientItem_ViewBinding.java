/*
 * Connects each @BindView field of ContactRepeatClientItem to its view under a source view and
 * clears those fields on unbind. Lookups are required, so a missing id or wrong view type fails at
 * bind time with a message naming the field.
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

public class ContactRepeatClientItem_ViewBinding implements Unbinder {
  private ContactRepeatClientItem target;

  @UiThread
  public ContactRepeatClientItem_ViewBinding(ContactRepeatClientItem target) {
    this(target, target);
  }

  @UiThread
  public ContactRepeatClientItem_ViewBinding(ContactRepeatClientItem target, View source) {
    this.target = target;

    target.icClientSelect = Utils.findRequiredViewAsType(source, R.id.ic_client_select, "field 'icClientSelect'", IconFont.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
    target.tvClientBirthday = Utils.findRequiredViewAsType(source, R.id.tv_client_birthday, "field 'tvClientBirthday'", TextView.class);
    target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tv_client_id, "field 'tvClientId'", TextView.class);
    // viewDivider is found without a type check since its field is a plain View.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRepeatClientItem target = this.target;
    // Unbinding twice throws; target is nulled first so the binding releases the item.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the item's view fields are null and binding data into it would throw.
    target.icClientSelect = null;
    target.tvClientName = null;
    target.tvClientPhone = null;
    target.tvClientBirthday = null;
    target.tvClientId = null;
    target.viewDivider = null;
  }
}
