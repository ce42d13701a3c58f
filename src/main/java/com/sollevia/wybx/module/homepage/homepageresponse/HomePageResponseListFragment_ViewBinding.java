/*
 * Binds the fragment's two views by id and fails with a message naming the field if either view is
 * missing or of another type. unbind clears both fields and may run only once, because a second
 * call finds target null and throws IllegalStateException.
 */
package com.sollevia.wybx.module.homepage.homepageresponse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageResponseListFragment_ViewBinding implements Unbinder {
  private HomePageResponseListFragment target;

  public HomePageResponseListFragment_ViewBinding(HomePageResponseListFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageResponseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.rvList = null;
  }
}
