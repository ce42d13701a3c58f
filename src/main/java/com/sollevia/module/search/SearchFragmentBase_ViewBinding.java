/*
 * Binds the four search-screen views of a SearchFragmentBase from a root view and releases them
 * again. The constructor looks up each id and casts it to the field's type. unbind clears the
 * target reference first and then nulls every field, so a second unbind fails.
 */
package com.sollevia.module.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.module.search.view.WYSearchBar;

public class SearchFragmentBase_ViewBinding implements Unbinder {
  private SearchFragmentBase target;

  public SearchFragmentBase_ViewBinding(SearchFragmentBase target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws IllegalStateException naming the field when an id is
    // missing, so every one of these ids must exist under source.
    target.wySearchBar = Utils.findRequiredViewAsType(source, R.id.wy_search_bar, "field 'wySearchBar'", WYSearchBar.class);
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", RecyclerView.class);
    target.lvSearchSuggest = Utils.findRequiredViewAsType(source, R.id.lv_search_suggest, "field 'lvSearchSuggest'", ListView.class);
    target.flResultContent = Utils.findRequiredViewAsType(source, R.id.fl_result_content, "field 'flResultContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragmentBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wySearchBar = null;
    target.lvSearchHistory = null;
    target.lvSearchSuggest = null;
    target.flResultContent = null;
  }
}
