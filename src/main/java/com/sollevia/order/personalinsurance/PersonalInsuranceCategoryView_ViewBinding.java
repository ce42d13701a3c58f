/*
 * Links PersonalInsuranceCategoryView to the views of an inflated layout. The constructor looks up
 * the reset button and the list by id and stores them in the view's fields, and unbind clears them
 * again.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class PersonalInsuranceCategoryView_ViewBinding implements Unbinder {
    private PersonalInsuranceCategoryView target;

    public PersonalInsuranceCategoryView_ViewBinding(PersonalInsuranceCategoryView target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from source or the view is not
        // of the given type.
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", BxsCommonButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceCategoryView target = this.target;
        // A second unbind call is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnReset = null;
        target.recyclerView = null;
    }
}
