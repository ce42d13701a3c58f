/*
 * Binds the two buttons of PersonOrderChangeItem on top of the fields its parent binding fills,
 * and clears them again on unbind. The parent constructor runs first, so the inherited views are
 * in place before these lookups.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class PersonOrderChangeItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
    private PersonOrderChangeItem target;

    public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target) {
        // Passes the item itself as the view tree to search, for when the item is its own root.
        this(target, target);
    }

    public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or is not a Button,
        // so a layout missing either id breaks at bind time.
        target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btnHistory'", Button.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_chang, "field 'btnChange'", Button.class);
    }

    @Override
    public void unbind() {
        PersonOrderChangeItem target = this.target;
        // A second unbind throws because target is nulled below. This subclass's fields are
        // cleared before super.unbind clears the inherited ones.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnHistory = null;
        target.btnChange = null;

        super.unbind();
    }
}
