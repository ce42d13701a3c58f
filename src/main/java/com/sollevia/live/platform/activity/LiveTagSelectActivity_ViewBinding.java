/*
 * Fills the six view fields of LiveTagSelectActivity by id, each with a required, typed lookup,
 * and searches the window decor view when no root view is passed. unbind nulls the same six fields
 * and clears the stored target. Because the target is cleared first, calling unbind a second time
 * throws IllegalStateException. A @BindView field added to the activity needs a lookup here and a
 * null-out in unbind, or it stays null or holds a stale view.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveTagSelectActivity_ViewBinding implements Unbinder {
  private LiveTagSelectActivity target;

  public LiveTagSelectActivity_ViewBinding(LiveTagSelectActivity target) {
    // The one-argument form binds against the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LiveTagSelectActivity_ViewBinding(LiveTagSelectActivity target, View source) {
    this.target = target;

    target.rlLiveTagSelectBackground = Utils.findRequiredViewAsType(source, R.id.rl_live_tag_select_background, "field 'rlLiveTagSelectBackground'", RelativeLayout.class);
    target.rlLiveTagSelectDialog = Utils.findRequiredViewAsType(source, R.id.rl_live_tag_select_dialog, "field 'rlLiveTagSelectDialog'", LinearLayout.class);
    target.tvLiveTagSelectCustom = Utils.findRequiredViewAsType(source, R.id.tv_live_tag_select_custom, "field 'tvLiveTagSelectCustom'", TextView.class);
    target.rtLiveTagEdit = Utils.findRequiredViewAsType(source, R.id.rt_live_tag_edit, "field 'rtLiveTagEdit'", RelativeLayout.class);
    target.etLiveTagCustom = Utils.findRequiredViewAsType(source, R.id.et_live_tag_custom, "field 'etLiveTagCustom'", EditText.class);
    target.gvLiveTagSelect = Utils.findRequiredViewAsType(source, R.id.gv_live_tag_select, "field 'gvLiveTagSelect'", GridView.class);
  }

  @Override
  public void unbind() {
    LiveTagSelectActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLiveTagSelectBackground = null;
    target.rlLiveTagSelectDialog = null;
    target.tvLiveTagSelectCustom = null;
    target.rtLiveTagEdit = null;
    target.etLiveTagCustom = null;
    target.gvLiveTagSelect = null;
  }
}
