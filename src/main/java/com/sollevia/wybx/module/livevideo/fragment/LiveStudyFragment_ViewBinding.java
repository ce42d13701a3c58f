/*
 * Binds the error layout, list and pull-to-refresh container of LiveStudyFragment from its
 * inflated root; a missing id or wrong view type throws IllegalStateException. unbind nulls the
 * three fields and throws if it is called a second time.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class LiveStudyFragment_ViewBinding implements Unbinder {
  private LiveStudyFragment target;

  public LiveStudyFragment_ViewBinding(LiveStudyFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvLiveMain = Utils.findRequiredViewAsType(source, R.id.lv_live_main, "field 'lvLiveMain'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveStudyFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.lvLiveMain = null;
    target.ptrDisplay = null;
  }
}
