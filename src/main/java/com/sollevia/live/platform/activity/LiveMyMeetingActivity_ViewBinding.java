/*
 * Binds the room-number input to the WYInputView with id et_live_meeting_room_num, searched in the
 * activity's decor view by default. unbind nulls the field and may run once; a second call throws
 * IllegalStateException.
 */
package com.sollevia.live.platform.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.WYInputView;

public class LiveMyMeetingActivity_ViewBinding implements Unbinder {
  private LiveMyMeetingActivity target;

  public LiveMyMeetingActivity_ViewBinding(LiveMyMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveMyMeetingActivity_ViewBinding(LiveMyMeetingActivity target, View source) {
    this.target = target;

    target.etLiveMeetingRoomNum = Utils.findRequiredViewAsType(source, R.id.et_live_meeting_room_num, "field 'etLiveMeetingRoomNum'", WYInputView.class);
  }

  @Override
  public void unbind() {
    LiveMyMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLiveMeetingRoomNum = null;
  }
}
