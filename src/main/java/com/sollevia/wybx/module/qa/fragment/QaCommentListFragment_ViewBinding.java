/*
 * Finds the fragment's five bound views by id in the inflated layout and assigns them to its
 * fields, failing with the quoted field name if a view is missing or has the wrong type. unbind
 * clears those fields again.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.CommonCommentView;

public class QaCommentListFragment_ViewBinding implements Unbinder {
  private QaCommentListFragment target;

  public QaCommentListFragment_ViewBinding(QaCommentListFragment target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.commonCommentView = Utils.findRequiredViewAsType(source, R.id.common_comment_view, "field 'commonCommentView'", CommonCommentView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    QaCommentListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of these views fails until they are bound again.
    target.loadMoreRecyclerView = null;
    target.commonCommentView = null;
    target.panelRoot = null;
    target.ptrFramelayout = null;
    target.emptyLayout = null;
  }
}
