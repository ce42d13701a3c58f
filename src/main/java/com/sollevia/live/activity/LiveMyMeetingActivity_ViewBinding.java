/*
 * Butter Knife-style binder that sets LiveMyMeetingActivity's room-number input from a view tree,
 * then sets it to null again on unbind.
 */
package com.sollevia.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.WYInputView;
import com.sollevia.live.R;

public class LiveMyMeetingActivity_ViewBinding implements Unbinder {
  private LiveMyMeetingActivity target;

  public LiveMyMeetingActivity_ViewBinding(LiveMyMeetingActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LiveMyMeetingActivity_ViewBinding(LiveMyMeetingActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WYInputView.
    target.etLiveMeetingRoomNum = Utils.findRequiredViewAsType(source, R.id.et_live_meeting_room_num, "field 'etLiveMeetingRoomNum'", WYInputView.class);
  }

  @Override
  public void unbind() {
    LiveMyMeetingActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLiveMeetingRoomNum = null;
  }
}
