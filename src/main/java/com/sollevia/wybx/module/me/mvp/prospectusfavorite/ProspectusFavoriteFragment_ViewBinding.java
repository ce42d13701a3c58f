/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup fails if the view is missing or has a different type. unbind
 * may run only once: a second call throws, because the target reference has already been cleared.
 */
package com.sollevia.wybx.module.me.mvp.prospectusfavorite;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class ProspectusFavoriteFragment_ViewBinding implements Unbinder {
  private ProspectusFavoriteFragment target;

  public ProspectusFavoriteFragment_ViewBinding(ProspectusFavoriteFragment target, View source) {
    this.target = target;

    // The string names the field so that a failed lookup can report which binding was missing.
    target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCommon = Utils.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ProspectusFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ptrContent = null;
    target.loadMoreContainer = null;
    target.lvCommon = null;
    target.emptyLayout = null;
  }
}
