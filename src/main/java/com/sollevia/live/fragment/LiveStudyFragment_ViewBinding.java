/*
 * Finds three required child views of the given root by id, casts them and stores them in the
 * fragment's fields. unbind nulls those fields and drops the stored fragment. Call it at most
 * once.
 */
package com.sollevia.live.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.BaseRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class LiveStudyFragment_ViewBinding implements Unbinder {
  private LiveStudyFragment target;

  public LiveStudyFragment_ViewBinding(LiveStudyFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.rvLiveMain = Utils.findRequiredViewAsType(source, R.id.rv_live_main, "field 'rvLiveMain'", BaseRecyclerView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveStudyFragment target = this.target;
    // The target is cleared on the first unbind, so a second call finds null and throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.rvLiveMain = null;
    target.ptrDisplay = null;
  }
}
