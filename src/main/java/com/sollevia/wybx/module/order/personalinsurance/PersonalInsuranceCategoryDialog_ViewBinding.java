/*
 * Connects PersonalInsuranceCategoryDialog's top and bottom strips, reset button and recycler view
 * to the views with matching ids in its window. On unbind it nulls them, so the activity's views
 * are no longer held.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryDialog_ViewBinding implements Unbinder {
    private PersonalInsuranceCategoryDialog target;

    public PersonalInsuranceCategoryDialog_ViewBinding(PersonalInsuranceCategoryDialog target) {
        // The activity's decor view is the root that the lookups search from.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInsuranceCategoryDialog_ViewBinding(PersonalInsuranceCategoryDialog target, View source) {
        this.target = target;

        // The strips use plain lookups and the button and list use typed ones; each throws when
        // its id is absent.
        target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", BxsCommonButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceCategoryDialog target = this.target;
        // Unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top = null;
        target.bottom = null;
        target.btnReset = null;
        target.recyclerView = null;
    }
}
