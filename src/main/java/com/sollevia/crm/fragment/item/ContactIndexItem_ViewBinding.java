/*
 * Finds the single name TextView of a ContactIndexItem in a source view and assigns it to the
 * item's field, then clears it on unbind. A missing or wrong-typed view fails during construction,
 * and a second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


/**
 * {@link ContactIndexItem} 的 ViewBinding
 *
 */

public class ContactIndexItem_ViewBinding implements Unbinder {
    private ContactIndexItem target;

    public ContactIndexItem_ViewBinding(ContactIndexItem target) {
        this(target, target);
    }

    public ContactIndexItem_ViewBinding(ContactIndexItem target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactIndexItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
    }
}
