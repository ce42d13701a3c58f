/*
 * Binds the fragment's refresh layout from the inflated view and clears it on unbind. The lookup
 * requires the view to exist under that id, and a second unbind throws because the stored fragment
 * reference is already null.
 */
package com.sollevia.live.common.activity.livehistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class LiveHistoryListFragment_ViewBinding implements Unbinder {
  private LiveHistoryListFragment fragment;

  public LiveHistoryListFragment_ViewBinding(LiveHistoryListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.srlLiveHistory = Utils.findRequiredViewAsType(source, R2.id.srl_live_history_list, "field 'srlLiveHistory'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveHistoryListFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.srlLiveHistory = null;
  }
}
