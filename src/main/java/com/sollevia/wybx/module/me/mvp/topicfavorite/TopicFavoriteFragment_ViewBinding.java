/*
 * ButterKnife binding that, in its constructor, sets the fragment's four view fields from the
 * inflated layout and clears them again in unbind.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class TopicFavoriteFragment_ViewBinding implements Unbinder {
  private TopicFavoriteFragment target;

  public TopicFavoriteFragment_ViewBinding(TopicFavoriteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type, so the
    // layout must contain all four views.
    target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCommon = Utils.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    TopicFavoriteFragment target = this.target;
    // Unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrContent = null;
    target.loadMoreContainer = null;
    target.lvCommon = null;
    target.emptyLayout = null;
  }
}
