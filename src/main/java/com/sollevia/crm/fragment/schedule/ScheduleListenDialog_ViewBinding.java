/*
 * Assigns the dialog's four view fields by id from a root view, failing when any required view is
 * absent, and clears them all on unbind.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class ScheduleListenDialog_ViewBinding implements Unbinder {
  private ScheduleListenDialog target;

  public ScheduleListenDialog_ViewBinding(ScheduleListenDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleListenDialog_ViewBinding(ScheduleListenDialog target, View source) {
    this.target = target;

    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
    target.viewListen = Utils.findRequiredView(source, R.id.view_listen, "field 'viewListen'");
    target.viewListenBg = Utils.findRequiredView(source, R.id.view_listen_bg, "field 'viewListenBg'");
    target.tvPressAndTalk = Utils.findRequiredViewAsType(source, R.id.tv_press_and_talk, "field 'tvPressAndTalk'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleListenDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHide = null;
    target.viewListen = null;
    target.viewListenBg = null;
    target.tvPressAndTalk = null;
  }
}
