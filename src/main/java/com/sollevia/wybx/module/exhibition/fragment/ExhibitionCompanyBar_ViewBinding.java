/*
 * Finds the company row container and its text view by id inside a company bar and stores them in
 * the bar's fields, then clears them on unbind. The one-argument constructor searches the bar
 * itself, so both ids must be among its own descendants.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExhibitionCompanyBar_ViewBinding implements Unbinder {
    private ExhibitionCompanyBar target;

    public ExhibitionCompanyBar_ViewBinding(ExhibitionCompanyBar target) {
        this(target, target);
    }

    public ExhibitionCompanyBar_ViewBinding(ExhibitionCompanyBar target, View source) {
        this.target = target;
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls the stored target, so a second call fails here instead of
        // silently clearing fields again.
        ExhibitionCompanyBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.llCompany = null;
        target.tvCompany = null;
    }
}
