/*
 * ButterKnife binding for the medal category view. The constructor resolves the name and count
 * labels, the inner RecyclerView and the category layout by id and assigns them to the view's
 * fields, and unbind nulls them.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class MedalListView_ViewBinding implements Unbinder {
    private MedalListView target;

    public MedalListView_ViewBinding(MedalListView target) {
        // The view is both the binding target and the tree searched for ids.
        this(target, target);
    }

    public MedalListView_ViewBinding(MedalListView target, View source) {
        this.target = target;

        // Throws when an id is missing or maps to another type.
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MedalListView target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mNumber = null;
        target.mRecyclerView = null;
        target.llCategory = null;
    }
}
