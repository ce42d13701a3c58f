/*
 * Connects the six view fields of LiveTagSelectActivity to their widgets under the given root. On
 * unbind it nulls those fields and drops the target, so a second unbind throws. Each lookup throws
 * an exception naming the field if its id is missing or its view is of another class. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveTagSelectActivity_ViewBinding implements Unbinder {
  private LiveTagSelectActivity target;

  public LiveTagSelectActivity_ViewBinding(LiveTagSelectActivity target) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.rlLiveTagSelectBackground = null;
    target.rlLiveTagSelectDialog = null;
    target.tvLiveTagSelectCustom = null;
    target.rtLiveTagEdit = null;
    target.etLiveTagCustom = null;
    target.gvLiveTagSelect = null;
  }
}
