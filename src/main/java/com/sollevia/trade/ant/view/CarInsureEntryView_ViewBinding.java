/*
 * Binds CarInsureEntryView's list view from a source view, and clears it on unbind.
 */
package com.sollevia.trade.ant.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.linearlistview.LinearListView;

public class CarInsureEntryView_ViewBinding implements Unbinder {
    private CarInsureEntryView target;

    public CarInsureEntryView_ViewBinding(CarInsureEntryView target) {
        // The view is its own source, because the list is one of its children.
        this(target, target);
    }

    public CarInsureEntryView_ViewBinding(CarInsureEntryView target, View source) {
        this.target = target;

        // Throws, naming the field, if llv_entry is missing or is not a LinearListView.
        target.linearListView = Utils.findRequiredViewAsType(source, R.id.llv_entry, "field 'linearListView'", LinearListView.class);
    }

    @Override
    public void unbind() {
        CarInsureEntryView target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above catches any repeat call.
        this.target = null;

        target.linearListView = null;
    }
}
