/*
 * Binds the nine view fields of a StudyFavouriteFragment from an inflated view tree and clears
 * them again when the view is torn down. The constructor looks up each view by resource id through
 * ButterKnife's Utils, which throws with the quoted field description if a required view is
 * missing or has the wrong type. unbind nulls the same fields and can run only once per binding.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudyFavouriteFragment_ViewBinding implements Unbinder {
  private StudyFavouriteFragment target;

  public StudyFavouriteFragment_ViewBinding(StudyFavouriteFragment target, View source) {
    this.target = target;

    // searchBar is looked up with findRequiredView and no type argument, so it is held only as a
    // plain View, unlike the typed lookups below.
    target.searchBar = Utils.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.ivIconSearch = Utils.findRequiredViewAsType(source, R.id.iv_icon_search, "field 'ivIconSearch'", ImageView.class);
    target.ivBtnClear = Utils.findRequiredViewAsType(source, R.id.iv_btn_clear, "field 'ivBtnClear'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.lvFavourite = Utils.findRequiredViewAsType(source, R.id.lv_favourite, "field 'lvFavourite'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is nulled before the views are cleared, so a
    // second unbind call throws instead of clearing the fragment twice.
    StudyFavouriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.ivIconSearch = null;
    target.ivBtnClear = null;
    target.etInput = null;
    target.emptyLayout = null;
    target.lvFavourite = null;
    target.loadMoreContainer = null;
    target.llContainer = null;
    target.tvDelete = null;
  }
}
