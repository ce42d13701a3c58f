/*
 * Finds the back layout, the info list and the back button in the activity's layout and stores
 * them in its fields. unbind clears all three and may be called only once.
 */
package com.sollevia.live.platform.activity;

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
    // Uses the decor view as the root, so the activity's layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LiveHostOverActivity_ViewBinding(LiveHostOverActivity target, View source) {
    this.target = target;

    target.llLiveOverBack = Utils.findRequiredViewAsType(source, R.id.ll_live_over_back, "field 'llLiveOverBack'", LinearLayout.class);
    target.lvLiveOverInfo = Utils.findRequiredViewAsType(source, R.id.lv_live_over_info, "field 'lvLiveOverInfo'", ListView.class);
    target.btnLiveOverHostBack = Utils.findRequiredViewAsType(source, R.id.btn_live_over_host_back, "field 'btnLiveOverHostBack'", Button.class);
  }

  @Override
  public void unbind() {
    LiveHostOverActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveOverBack = null;
    target.lvLiveOverInfo = null;
    target.btnLiveOverHostBack = null;
  }
}
