/*
 * Copies the comment list and comment container views from the inflated root into the fragment's
 * fields, and sets them back to null on unbind. Run the constructor on the inflated view before
 * any of these fields is read.
 */
package com.sollevia.sign.gossip.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class TrendDetailFragment_ViewBinding implements Unbinder {
  private TrendDetailFragment target;

  public TrendDetailFragment_ViewBinding(TrendDetailFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", LoadMoreRecyclerView.class);
    target.llCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'llCommentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrendDetailFragment target = this.target;
    // The first unbind leaves target null, so any later call throws here. Unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.llCommentContainer = null;
  }
}
