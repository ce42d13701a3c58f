/*
 * A separator row in the combined search list; it adds no binding or click handling beyond
 * LinearLayoutModuleView.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.modules.LinearLayoutModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchDividerModuleView extends LinearLayoutModuleView<AllSearchItemModel> {
    public AllSearchDividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
