package com.sollevia.crm.fragment.archives.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

/**
 * Assigns AddressItem's four view fields by id from a source view, using ButterKnife's required
 * lookup, which throws if a view is missing or has the wrong type. The single-argument constructor
 * uses the item itself as the source, to match ButterKnife.bind(this) in AddressItem. unbind nulls
 * the fields and the target, so calling it twice throws IllegalStateException.
 */
public class AddressItem_ViewBinding implements Unbinder {
    private AddressItem target;

    public AddressItem_ViewBinding(AddressItem target) {
        this(target, target);
    }

    public AddressItem_ViewBinding(AddressItem target, View source) {
        this.target = target;

        target.tvAddressRegion = Utils.findRequiredViewAsType(source, R.id.tv_address_region, "field 'tvAddressRegion'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.btnAddressEdit = Utils.findRequiredViewAsType(source, R.id.btn_address_edit, "field 'btnAddressEdit'", BxsCommonButton.class);
        target.tvAddressCode = Utils.findRequiredViewAsType(source, R.id.tv_address_code, "field 'tvAddressCode'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddressRegion = null;
        target.tvAddressDetail = null;
        target.btnAddressEdit = null;
        target.tvAddressCode = null;
    }
}
