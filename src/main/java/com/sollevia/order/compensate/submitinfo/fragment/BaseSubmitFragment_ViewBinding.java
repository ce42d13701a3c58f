/*
 * Connects BaseSubmitFragment to its layout by finding the list view by id and storing it in
 * rvList; unbind sets that field to null and throws if called a second time.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class BaseSubmitFragment_ViewBinding implements Unbinder {
    private BaseSubmitFragment target;

    public BaseSubmitFragment_ViewBinding(BaseSubmitFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseSubmitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
