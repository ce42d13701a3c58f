/*
 * Attaches the fragment's two views by id when binding and detaches them on unbind; unbind can run
 * only once, because a second call throws.
 */
package com.sollevia.wybx.module.homepage.homepagefans;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageFansListFragment_ViewBinding implements Unbinder {
  private HomePageFansListFragment target;

  public HomePageFansListFragment_ViewBinding(HomePageFansListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when binding if the layout lacks the id or holds a view of
    // another type, so a broken layout fails at once.
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageFansListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.rvList = null;
  }
}
