/*
 * Assigns ScheduleCustomEventItem's tvScheduleEvent and icDelete fields from views found by id,
 * and sets them back to null on unbind.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class ScheduleCustomEventItem_ViewBinding implements Unbinder {
  private ScheduleCustomEventItem target;

  @UiThread
  public ScheduleCustomEventItem_ViewBinding(ScheduleCustomEventItem target) {
    // The item is its own view root, so it serves as both the target and the search source.
    this(target, target);
  }

  @UiThread
  public ScheduleCustomEventItem_ViewBinding(ScheduleCustomEventItem target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field.
    target.tvScheduleEvent = Utils.findRequiredViewAsType(source, R.id.tv_schedule_event, "field 'tvScheduleEvent'", TextView.class);
    target.icDelete = Utils.findRequiredViewAsType(source, R.id.ic_delete, "field 'icDelete'", IconFont.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleCustomEventItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleEvent = null;
    target.icDelete = null;
  }
}
