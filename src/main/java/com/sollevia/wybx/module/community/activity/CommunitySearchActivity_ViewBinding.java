/*
 * Assigns the activity's loadMoreRecyclerView field from the view with that id in a given view
 * tree, and clears it on unbind. The one-argument constructor searches the window's decor view.
 */
package com.sollevia.wybx.module.community.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class CommunitySearchActivity_ViewBinding implements Unbinder {
  private CommunitySearchActivity target;

  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'",
            LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunitySearchActivity target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws instead of
    // touching the activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
