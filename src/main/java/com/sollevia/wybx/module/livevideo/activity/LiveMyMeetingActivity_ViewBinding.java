/*
 * Binds LiveMyMeetingActivity's room-number input by id and clears the reference again on unbind.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.WYInputView;
import com.sollevia.wybx.R;

public class LiveMyMeetingActivity_ViewBinding implements Unbinder {
  private LiveMyMeetingActivity target;

  /**
   * Looks the view up under the window's decor view.
   */
  public LiveMyMeetingActivity_ViewBinding(LiveMyMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails when the id is missing from the layout or holds another view
   * type.
   */
  public LiveMyMeetingActivity_ViewBinding(LiveMyMeetingActivity target, View source) {
    this.target = target;

    target.etLiveMeetingRoomNum = Utils.findRequiredViewAsType(source, R.id.et_live_meeting_room_num, "field 'etLiveMeetingRoomNum'", WYInputView.class);
  }

  @Override
  public void unbind() {
    LiveMyMeetingActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLiveMeetingRoomNum = null;
  }
}
