/*
 * Assigns the dialog's avatar, level icon and container views from a source view, and sets them
 * back to null on unbind. A dialog can be bound from its own window, or from any view that holds
 * the layout.
 */
package com.sollevia.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveAutoFollowDialog_ViewBinding implements Unbinder {
  private LiveAutoFollowDialog target;

  public LiveAutoFollowDialog_ViewBinding(LiveAutoFollowDialog target) {
    // Uses the dialog window's decor view as the source, so the content must already be set and
    // getWindow must be non-null.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAutoFollowDialog_ViewBinding(LiveAutoFollowDialog target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_live_auto_follow_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveAutoFollowDialog target = this.target;
    // The target reference is nulled before the fields, so only the first unbind succeeds and a
    // second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivUserLv = null;
    target.rlContainer = null;
  }
}
