/*
 * Binds the back layout, info list and back button of LiveHostOverActivity by id into its fields,
 * and nulls them on unbind. When no source view is given, it searches the decor view.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveHostOverActivity_ViewBinding implements Unbinder {
  private LiveHostOverActivity target;

  public LiveHostOverActivity_ViewBinding(LiveHostOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveHostOverActivity_ViewBinding(LiveHostOverActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has a different type, so the layout
    // must contain all three.
    target.llLiveOverBack = Utils.findRequiredViewAsType(source, R.id.ll_live_over_back, "field 'llLiveOverBack'", LinearLayout.class);
    target.lvLiveOverInfo = Utils.findRequiredViewAsType(source, R.id.lv_live_over_info, "field 'lvLiveOverInfo'", ListView.class);
    target.btnLiveOverHostBack = Utils.findRequiredViewAsType(source, R.id.btn_live_over_host_back, "field 'btnLiveOverHostBack'", Button.class);
  }

  @Override
  public void unbind() {
    LiveHostOverActivity target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveOverBack = null;
    target.lvLiveOverInfo = null;
    target.btnLiveOverHostBack = null;
  }
}
