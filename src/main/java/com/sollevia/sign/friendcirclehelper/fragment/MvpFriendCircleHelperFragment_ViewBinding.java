/*
 * Looks up the empty-state layout, the load-more list and the scroll container of
 * MvpFriendCircleHelperFragment by id and assigns them; unbind nulls them again and forgets the
 * fragment.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.sign.R;

public class MvpFriendCircleHelperFragment_ViewBinding implements Unbinder {
  private MvpFriendCircleHelperFragment target;

  public MvpFriendCircleHelperFragment_ViewBinding(MvpFriendCircleHelperFragment target,
      View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle_helper_module, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
    // Each lookup throws if its id is absent or has a different view type.
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MvpFriendCircleHelperFragment target = this.target;
    // Prevents a double unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.loadMoreRv = null;
    target.nsvContainer = null;
  }
}
