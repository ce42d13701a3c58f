/*
 * Fills the fragment's indicator and pager fields from views found by id under the given root, and
 * fails with an exception if a view is missing or has the wrong type. unbind nulls both fields and
 * may run only once.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.view.indicator.WYIndicator;

public class PersonInvoiceSearchResultFragment_ViewBinding implements Unbinder {
    private PersonInvoiceSearchResultFragment target;

    public PersonInvoiceSearchResultFragment_ViewBinding(PersonInvoiceSearchResultFragment target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PersonInvoiceSearchResultFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.viewPager = null;
    }
}
