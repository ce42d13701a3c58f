/*
 * Fills MvpQATabFragment's refresh layout, recycler view and back-to-top image fields from the
 * root view by id, and throws on a missing or mistyped view. unbind sets the same fields back to
 * null.
 */
package com.sollevia.wybx.module.study.mvp.qatab;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpQATabFragment_ViewBinding implements Unbinder {
  private MvpQATabFragment target;

  public MvpQATabFragment_ViewBinding(MvpQATabFragment target, View source) {
    this.target = target;

    target.ptrStudyContent = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptrStudyContent'", PtrFrameLayout.class);
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.loadMoreRv, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MvpQATabFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrStudyContent = null;
    target.loadMoreRv = null;
    target.ivBackTop = null;
  }
}
