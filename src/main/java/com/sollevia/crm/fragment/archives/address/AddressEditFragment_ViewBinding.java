package com.sollevia.crm.fragment.archives.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.crm.view.addresses.AddressBox;
import com.sollevia.view.ued.button.BxsCommonButton;

/**
 * Assigns AddressEditFragment's three view fields from the given root view by id, using
 * ButterKnife's required lookup, which throws if a view is missing or has the wrong type. unbind
 * nulls those fields and drops the target, so a second unbind throws IllegalStateException.
 */
public class AddressEditFragment_ViewBinding implements Unbinder {
    private AddressEditFragment target;

    public AddressEditFragment_ViewBinding(AddressEditFragment target, View source) {
        this.target = target;

        target.addressBox = Utils.findRequiredViewAsType(source, R.id.address_box, "field 'addressBox'", AddressBox.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BxsCommonButton.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        AddressEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addressBox = null;
        target.btnDelete = null;
        target.btnSave = null;
    }
}
