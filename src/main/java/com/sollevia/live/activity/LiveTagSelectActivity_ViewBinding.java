/*
 * Binds the tag-picker screen's six views into LiveTagSelectActivity fields by resource id and
 * clears them on unbind(). The stored target makes unbind() work only once.
 */
package com.sollevia.live.activity;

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

  /**
   * Searches from the window's decor view, so the content view must be set before binding.
   */
  public LiveTagSelectActivity_ViewBinding(LiveTagSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, with the quoted field description, if the id is absent or the view has a
   * different type. The grid dialog is bound as LinearLayout although its field name starts with
   * rl.
   */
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
    // Clearing the stored target first makes a repeated unbind() throw "Bindings already cleared."
    LiveTagSelectActivity target = this.target;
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
