/*
 * Connects HomePageTopicListFragment's refresh frame and list fields to views inside the
 * fragment's content view, and clears them again on unbind. There is no single-argument
 * constructor because a fragment is not itself a View, so the caller must pass the inflated root.
 */
package com.sollevia.wybx.module.homepage.homepagetopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageTopicListFragment_ViewBinding implements Unbinder {
  private HomePageTopicListFragment target;

  public HomePageTopicListFragment_ViewBinding(HomePageTopicListFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageTopicListFragment target = this.target;
    // Repeat unbinds throw rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.rvList = null;
  }
}
