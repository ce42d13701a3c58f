/*
 * Assigns RedPackFragment's three bound view fields from a root view by id, using
 * findRequiredViewAsType for each one. unbind clears its own target, then nulls those fields.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class RedPackFragment_ViewBinding implements Unbinder {
  private RedPackFragment target;

  public RedPackFragment_ViewBinding(RedPackFragment target, View source) {
    this.target = target;

    target.lvRedPack = Utils.findRequiredViewAsType(source, R.id.lv_red_pack, "field 'lvRedPack'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    RedPackFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRedPack = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
  }
}
