/*
 * Binds the two views of LiveMoreMyFocusActivity: the constructors look each one up by id under a
 * root view and store it in the matching field, and unbind clears those fields.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class LiveMoreMyFocusActivity_ViewBinding implements Unbinder {
  private LiveMoreMyFocusActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public LiveMoreMyFocusActivity_ViewBinding(LiveMoreMyFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveMoreMyFocusActivity_ViewBinding(LiveMoreMyFocusActivity target, View source) {
    this.target = target;

    target.lvMoreFocus = Utils.findRequiredViewAsType(source, R.id.lv_more_focus, "field 'lvMoreFocus'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display_live_more_focus, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveMoreMyFocusActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMoreFocus = null;
    target.ptrDisplay = null;
  }
}
