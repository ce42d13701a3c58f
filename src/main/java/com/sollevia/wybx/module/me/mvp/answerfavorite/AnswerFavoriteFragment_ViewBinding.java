/*
 * Binds AnswerFavoriteFragment's refresh frame, load-more container, list and empty layout by id,
 * checking each against its expected type, and nulls them on unbind. A missing id makes the
 * constructor throw, and calling unbind twice throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class AnswerFavoriteFragment_ViewBinding implements Unbinder {
  private AnswerFavoriteFragment target;

  public AnswerFavoriteFragment_ViewBinding(AnswerFavoriteFragment target, View source) {
    this.target = target;

    target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.loadMoreContainer, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCommon = Utils.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    AnswerFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the check above.
    this.target = null;

    target.ptrContent = null;
    target.loadMoreContainer = null;
    target.lvCommon = null;
    target.emptyLayout = null;
  }
}
