/*
 * Binds the fragment's pull-to-refresh frame and recycler list from its inflated view, and clears
 * them on unbind. Each lookup fails immediately if the id is missing or the view type does not
 * match.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagequestion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageAttentionQuestionListFragment_ViewBinding implements Unbinder {
  private HomePageAttentionQuestionListFragment target;

  public HomePageAttentionQuestionListFragment_ViewBinding(HomePageAttentionQuestionListFragment target,
      View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageAttentionQuestionListFragment target = this.target;
    // Calling `unbind` twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.rvList = null;
  }
}
