/*
 * Butter Knife binding that finds the recycler view in the inflated layout, stores it in the
 * fragment, and clears it again on unbind.
 */
package com.sollevia.wybx.module.exhibition.fragment.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class GroupProductTabFragment_ViewBinding implements Unbinder {
  private GroupProductTabFragment target;

  public GroupProductTabFragment_ViewBinding(GroupProductTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupProductTabFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
