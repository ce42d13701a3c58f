/*
 * Binds the popup's three view fields to views found in a layout by id. It clears them again on
 * unbind.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * Binding实现类
 * 对应布局文件fragment_display_pop
 */
public class ChooseCompanyPopBase_ViewBinding implements Unbinder {
    private ChooseCompanyPopBase target;

    /**
     * Each lookup fails with an exception naming the field if the view is missing or of the wrong
     * type.
     */
    public ChooseCompanyPopBase_ViewBinding(ChooseCompanyPopBase target, View source) {
        this.target = target;

        target.layoutClickToFold = Utils.findRequiredViewAsType(source, R.id.layout_click_to_fold, "field 'layoutClickToFold'", RelativeLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.gridviewPopCompany = Utils.findRequiredViewAsType(source, R.id.gridview_pop_company, "field 'gridviewPopCompany'", GridView.class);
    }

    @Override
    public void unbind() {
        ChooseCompanyPopBase target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutClickToFold = null;
        target.errorLayout = null;
        target.gridviewPopCompany = null;
    }
}
