/*
 * Binds the five views that PersonInvoiceFragment uses to its fields by resource ID, failing at
 * bind time if any of them is missing or has the wrong type. unbind clears those fields and drops
 * the fragment reference, so calling it a second time throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PersonInvoiceFragment_ViewBinding implements Unbinder {
    private PersonInvoiceFragment target;

    public PersonInvoiceFragment_ViewBinding(PersonInvoiceFragment target, View source) {
        this.target = target;

        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'tvNum'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        PersonInvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreRecyclerView = null;
        target.ptrFramelayout = null;
        target.cbSelectAll = null;
        target.tvNum = null;
        target.btnNext = null;
    }
}
