/*
 * Sets the detail fragment's comment list and comment container fields from the inflated layout by
 * id, and nulls them on unbind. A missing view or a view of another type throws at bind time.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.order.R;

public class AppraiseDetailFragment_ViewBinding implements Unbinder {
  private AppraiseDetailFragment target;

  @UiThread
  public AppraiseDetailFragment_ViewBinding(AppraiseDetailFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", LoadMoreRecyclerView.class);
    target.llCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llCommentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseDetailFragment target = this.target;
    // Unbinding a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.llCommentContainer = null;
  }
}
