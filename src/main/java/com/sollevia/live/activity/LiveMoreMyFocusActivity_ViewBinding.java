/*
 * Butter Knife-style binder that fills LiveMoreMyFocusActivity's list view and pull-to-refresh
 * fields from a view tree, then sets them to null again on unbind.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.live.R;

public class LiveMoreMyFocusActivity_ViewBinding implements Unbinder {
  private LiveMoreMyFocusActivity target;

  public LiveMoreMyFocusActivity_ViewBinding(LiveMoreMyFocusActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LiveMoreMyFocusActivity_ViewBinding(LiveMoreMyFocusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.lvMoreFocus = Utils.findRequiredViewAsType(source, R.id.lv_more_focus, "field 'lvMoreFocus'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display_live_more_focus, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveMoreMyFocusActivity target = this.target;
    // A second unbind throws because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMoreFocus = null;
    target.ptrDisplay = null;
  }
}
