/*
 * Connects ExhibitionTradeSectionItem's RecyclerView field to the view with that id and clears it
 * again. unbind may run only once.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExhibitionTradeSectionItem_ViewBinding implements Unbinder {
    private ExhibitionTradeSectionItem target;

    public ExhibitionTradeSectionItem_ViewBinding(ExhibitionTradeSectionItem target) {
        this(target, target);
    }

    public ExhibitionTradeSectionItem_ViewBinding(ExhibitionTradeSectionItem target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExhibitionTradeSectionItem target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
