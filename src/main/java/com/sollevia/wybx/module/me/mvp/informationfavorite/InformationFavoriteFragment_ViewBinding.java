/*
 * Looks up the fragment's four views by id when constructed, casting each to its field's type, and
 * nulls those fields again in unbind.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class InformationFavoriteFragment_ViewBinding implements Unbinder {
  private InformationFavoriteFragment target;

  public InformationFavoriteFragment_ViewBinding(InformationFavoriteFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view has another type, and the quoted field
    // name appears in the error.
    target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCommon = Utils.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    InformationFavoriteFragment target = this.target;
    // An instance can unbind only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.ptrContent = null;
    target.loadMoreContainer = null;
    target.lvCommon = null;
    target.emptyLayout = null;
  }
}
