/*
 * Binds the category popup's three view fields to views found in a layout by id. It clears them on
 * unbind.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * Binding实现类
 * 对应布局文件fragment_insurance_category_pop
 */
public class ChooseTradeCategoryPop_ViewBinding implements Unbinder {
    private ChooseTradeCategoryPop target;

    /**
     * Each lookup throws, naming the field, if the view is missing or has the wrong type.
     */
    public ChooseTradeCategoryPop_ViewBinding(ChooseTradeCategoryPop target, View source) {
        this.target = target;

        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.gridViewPopCompany = Utils.findRequiredViewAsType(source, R.id.gridview_pop_company, "field 'gridViewPopCompany'", GridView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChooseTradeCategoryPop target = this.target;
        // Only the first unbind succeeds; a later call throws because target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorLayout = null;
        target.gridViewPopCompany = null;
        target.llContainer = null;
    }
}
