/*
 * Fills the six annotated view fields of ChooseCompanyNoSearchActivity with Butterknife's
 * Utils.findRequiredViewAsType, which looks each one up by id in a source view and casts it to the
 * field's type. The one-argument constructor uses the window's decor view as that source, and
 * unbind clears the same fields and may run only once.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

public class ChooseCompanyNoSearchActivity_ViewBinding implements Unbinder {
    private ChooseCompanyNoSearchActivity target;

    public ChooseCompanyNoSearchActivity_ViewBinding(ChooseCompanyNoSearchActivity target) {
        // Delegates to the two-argument constructor with the whole window as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCompanyNoSearchActivity_ViewBinding(ChooseCompanyNoSearchActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type throws with the quoted field
        // name, so the layout ids must match the @BindView ids.
        target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_choose_company, "field 'svLayout'", ScrollView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvCompany'", GridViewForScrollView.class);
        target.gvHistoryCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company_history, "field 'gvHistoryCompany'", GridViewForScrollView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_history, "field 'tvHistory'", TextView.class);
        target.tvAllCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_all, "field 'tvAllCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseCompanyNoSearchActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views.
        target.svLayout = null;
        target.errorLayout = null;
        target.gvCompany = null;
        target.gvHistoryCompany = null;
        target.tvHistory = null;
        target.tvAllCompany = null;
    }
}
