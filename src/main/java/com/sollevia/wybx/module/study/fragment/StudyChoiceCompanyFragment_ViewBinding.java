/*
 * Looks up the fragment's two RecyclerViews and its EmptyLayout by id in the inflated view and
 * assigns them to its fields; unbind clears them again.
 */
package com.sollevia.wybx.module.study.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class StudyChoiceCompanyFragment_ViewBinding implements Unbinder {
    private StudyChoiceCompanyFragment target;

    /**
     * Each lookup throws an exception naming the field if the id is absent or the view has another
     * type.
     */
    public StudyChoiceCompanyFragment_ViewBinding(StudyChoiceCompanyFragment target, View source) {
        this.target = target;

        target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecyclerView'", RecyclerView.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        StudyChoiceCompanyFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftRecyclerView = null;
        target.rightRecyclerView = null;
        target.emptyLayout = null;
    }
}
