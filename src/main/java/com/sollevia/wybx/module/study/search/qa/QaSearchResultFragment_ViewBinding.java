/*
 * ButterKnife binding for QaSearchResultFragment. The constructor fills the required result list
 * and ask button fields from the bound view by id, and unbind clears both fields along with the
 * target.
 */
package com.sollevia.wybx.module.study.search.qa;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class QaSearchResultFragment_ViewBinding implements Unbinder {
    private QaSearchResultFragment target;

    public QaSearchResultFragment_ViewBinding(QaSearchResultFragment target, View source) {
        this.target = target;

        target.rvQaSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_qa_search_result, "field " +
                "'rvQaSearchResult'", LoadMoreRecyclerView.class);
        target.btnAsk = Utils.findRequiredViewAsType(source, R.id.btn_ask, "field 'btnAsk'", Button.class);
    }

    @Override
    public void unbind() {
        QaSearchResultFragment target = this.target;
        // A second unbind on the same binding throws, so it must run only once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvQaSearchResult = null;
        target.btnAsk = null;
    }
}
