package com.sollevia.crm.fragment.archives.address;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

/**
 * Assigns AddressListFragment's ListView field by id from the root view, throwing if it is
 * missing; unbind nulls it and drops the target, so a second call throws.
 */
public class AddressListFragment_ViewBinding implements Unbinder {
    private AddressListFragment target;

    public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
        this.target = target;

        target.lvArchivesProperty = Utils.findRequiredViewAsType(source, R.id.lv_archives_property, "field 'lvArchivesProperty'", ListView.class);
    }

    @Override
    public void unbind() {
        AddressListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvArchivesProperty = null;
    }
}
