/*
 * Connects AddressActivity's four view fields to views found by id under a root view and clears
 * them again in unbind. The one-argument constructor searches the window's decor view, so the
 * layout must be set first. A missing view or wrong widget type makes findRequiredViewAsType
 * throw, and a second unbind throws because target is already null.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * AddressActivity  ViewBinding
 **/

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        target.llDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_detail_address, "field 'llDetailAddress'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.llAddress = null;
        target.etAddressDetail = null;
        target.llDetailAddress = null;


    }
}
