/*
 * Connects CompleteRectItem to its text view by id and clears that field on unbind. The lookup
 * throws if the id is missing or the view has another type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.sollevia.login.complete.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.login.R;

public class CompleteRectItem_ViewBinding implements Unbinder {
    private CompleteRectItem target;

    public CompleteRectItem_ViewBinding(CompleteRectItem view) {
        // For a view that binds itself, the view is also the source searched for the child id.
        this(view, view);
    }

    public CompleteRectItem_ViewBinding(CompleteRectItem target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        CompleteRectItem target = this.target;
        this.target = null;

        target.tvName = null;
    }
}
