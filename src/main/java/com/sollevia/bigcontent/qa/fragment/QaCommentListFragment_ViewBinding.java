/*
 * Binds the five view fields of a QaCommentListFragment to views found by id in a given root, and
 * clears those fields again on unbind. The constructor needs the inflated layout as its source.
 * Unbind may run only once for each binding.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.bigcontent.R;

public class QaCommentListFragment_ViewBinding implements Unbinder {
    private QaCommentListFragment fragment;

    public QaCommentListFragment_ViewBinding(QaCommentListFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup fails if the id is missing or the view has another type, so the layout must
        // contain all five views.
        fragment.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        fragment.commonCommentView = Utils.findRequiredViewAsType(source, R.id.common_comment_view, "field 'commonCommentView'", CommonCommentView.class);
        fragment.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
        fragment.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
        fragment.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        QaCommentListFragment target = this.fragment;
        // A second unbind throws, because the first call already cleared the fragment reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as used, which the check above relies
        // on.
        this.fragment = null;
        target.loadMoreRecyclerView = null;
        target.commonCommentView = null;
        target.panelRoot = null;
        target.ptrFramelayout = null;
        target.emptyLayout = null;
    }
}
