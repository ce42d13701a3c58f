/*
 * Connects each @BindView field of ContactMergeFieldItem to the matching view found under a source
 * view, and clears those fields again on unbind. The one-argument constructor searches inside the
 * item itself. Every lookup is required, so a missing id or a view of the wrong type fails at bind
 * time with a message that names the field.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class ContactMergeFieldItem_ViewBinding implements Unbinder {
  private ContactMergeFieldItem target;

  @UiThread
  public ContactMergeFieldItem_ViewBinding(ContactMergeFieldItem target) {
    this(target, target);
  }

  @UiThread
  public ContactMergeFieldItem_ViewBinding(ContactMergeFieldItem target, View source) {
    this.target = target;

    target.icFieldSelect = Utils.findRequiredViewAsType(source, R.id.ic_field_select, "field 'icFieldSelect'", IconFont.class);
    target.tvFieldValue = Utils.findRequiredViewAsType(source, R.id.tv_field_value, "field 'tvFieldValue'", TextView.class);
    target.clMergeExtraField = Utils.findRequiredViewAsType(source, R.id.cl_merge_extra_field, "field 'clMergeExtraField'", ConstraintLayout.class);
    target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
    target.tvClientBirthday = Utils.findRequiredViewAsType(source, R.id.tv_client_birthday, "field 'tvClientBirthday'", TextView.class);
    target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tv_client_id, "field 'tvClientId'", TextView.class);
    // viewLine is looked up without a type check because its field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMergeFieldItem target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first, so the binding
    // holds no reference to the item afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the item's view fields read null, so any bind of data after this point throws
    // NullPointerException.
    target.icFieldSelect = null;
    target.tvFieldValue = null;
    target.clMergeExtraField = null;
    target.tvClientPhone = null;
    target.tvClientBirthday = null;
    target.tvClientId = null;
    target.viewLine = null;
  }
}
