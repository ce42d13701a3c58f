/*
 * Binds the two extra buttons of a PersonOrderChangeItem, after the HistoryInvoiceItem_ViewBinding
 * superclass has bound its own fields, and clears them again on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonOrderChangeItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
    private PersonOrderChangeItem target;

    public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target) {
        this(target, target);
    }

    public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target, View source) {
        // The superclass binds its fields first; either lookup below throws, naming the quoted
        // field, if its id is missing from source.
        super(target, source);

        this.target = target;

        target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btnHistory'", Button.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_chang, "field 'btnChange'", Button.class);
    }

    @Override
    public void unbind() {
        PersonOrderChangeItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw; the superclass clears its fields last,
        // the reverse of the bind order.
        this.target = null;

        target.btnHistory = null;
        target.btnChange = null;

        super.unbind();
    }
}
