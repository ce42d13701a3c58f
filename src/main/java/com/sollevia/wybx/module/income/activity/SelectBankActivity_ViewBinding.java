/*
 * Binds the bank-list RecyclerView into SelectBankActivity's field, by default from the window's
 * decor view, and clears it on unbind.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SelectBankActivity_ViewBinding implements Unbinder {
    private SelectBankActivity activity;

    public SelectBankActivity_ViewBinding(SelectBankActivity selectBankActivity) {
        this(selectBankActivity, selectBankActivity.getWindow().getDecorView());
    }

    public SelectBankActivity_ViewBinding(SelectBankActivity selectBankActivity, View view) {
        this.activity = selectBankActivity;
        // Throws if rv_select is missing from the layout or is not a RecyclerView.
        selectBankActivity.rvSelect = Utils.findRequiredViewAsType(view, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBankActivity selectBankActivity = this.activity;
        // A second unbind throws, because the first one already cleared the reference.
        if (selectBankActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            selectBankActivity.rvSelect = null;
        }
    }
}
