/*
 * Binds the result list and ask button of a QaSearchResultFragment to views found by id in the
 * given root, and clears both on unbind, which may run only once.
 */
package com.sollevia.bigcontent.qa.search;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.bigcontent.R;

public class QaSearchResultFragment_ViewBinding implements Unbinder {
    private QaSearchResultFragment fragment;

    public QaSearchResultFragment_ViewBinding(QaSearchResultFragment target, View source) {
        this.fragment = target;

        // Both views are required; a missing id or a wrong type makes binding fail.
        target.rvQaSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_qa_search_result, "field 'rvQaSearchResult'", LoadMoreRecyclerView.class);
        target.btnAsk = Utils.findRequiredViewAsType(source, R.id.btn_ask, "field 'btnAsk'", Button.class);
    }

    @Override
    public void unbind() {
        QaSearchResultFragment target = this.fragment;
        // A repeated unbind fails because the fragment reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.rvQaSearchResult = null;
        target.btnAsk = null;
    }
}
