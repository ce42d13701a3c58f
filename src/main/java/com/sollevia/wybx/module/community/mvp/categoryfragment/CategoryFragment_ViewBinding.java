/*
 * Finds the list view and its load-more container by id in the given view tree and assigns them to
 * the fragment's fields, and unbind nulls both fields. findRequiredViewAsType fails when a view is
 * missing or of the wrong type, so the layout must contain both ids.
 */
package com.sollevia.wybx.module.community.mvp.categoryfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.lvCommunityMain = Utils.findRequiredViewAsType(source, R.id.lv_community_main, "field 'lvCommunityMain'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCommunityMain = null;
    target.loadMoreListViewContainer = null;
  }
}
