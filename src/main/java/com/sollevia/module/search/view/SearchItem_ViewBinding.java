/*
 * ButterKnife binding for SearchItem's three child views. The constructor stores each one found by
 * id and type in the item's fields. unbind clears them and works only once.
 */
package com.sollevia.module.search.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.module.R;


public class SearchItem_ViewBinding implements Unbinder {
    private SearchItem target;

    public SearchItem_ViewBinding(SearchItem target) {
        this(target, target);
    }

    public SearchItem_ViewBinding(SearchItem target, View source) {
        this.target = target;

        // Throws if a required id is missing from the inflated layout or has another view type.
        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        target.tvHistoryContent = Utils.findRequiredViewAsType(source, R.id.tv_history_content, "field 'tvHistoryContent'", TextView.class);
        target.flDeleteHistory = Utils.findRequiredViewAsType(source, R.id.fl_delete_history, "field 'flDeleteHistory'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchItem target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHistoryTitle = null;
        target.tvHistoryContent = null;
        target.flDeleteHistory = null;
    }
}
