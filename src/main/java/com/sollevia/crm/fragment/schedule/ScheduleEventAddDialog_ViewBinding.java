/*
 * Assigns ScheduleEventAddDialog's input field and its cancel and confirm labels from views found
 * by id under a given root, and sets them back to null on unbind.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class ScheduleEventAddDialog_ViewBinding implements Unbinder {
  private ScheduleEventAddDialog target;

  @UiThread
  public ScheduleEventAddDialog_ViewBinding(ScheduleEventAddDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field.
    target.etAddEvent = Utils.findRequiredViewAsType(source, R.id.et_add_event, "field 'etAddEvent'", EditText.class);
    target.tvAddCancel = Utils.findRequiredViewAsType(source, R.id.tv_add_cancel, "field 'tvAddCancel'", TextView.class);
    target.tvAddConfirm = Utils.findRequiredViewAsType(source, R.id.tv_add_confirm, "field 'tvAddConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleEventAddDialog target = this.target;
    // A second unbind throws, so onDestroyView must unbind only once per created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddEvent = null;
    target.tvAddCancel = null;
    target.tvAddConfirm = null;
  }
}
