/*
 * Binds the activity's single refresh layout, looked up from the window's decor view, and clears
 * it on unbind. The layout must hold a BxsSmartRefreshLayout with that id, or the lookup fails
 * naming the field. A second unbind throws, since the target is cleared first.
 */
package com.sollevia.course;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class PreviousMeetingActivity_ViewBinding implements Unbinder {
  private PreviousMeetingActivity target;

  public PreviousMeetingActivity_ViewBinding(PreviousMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviousMeetingActivity_ViewBinding(PreviousMeetingActivity target, View source) {
    this.target = target;

    target.bslPreviousMeeting = Utils.findRequiredViewAsType(source, R.id.bsl_previous_meeting, "field 'bslPreviousMeeting'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreviousMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bslPreviousMeeting = null;
  }
}
