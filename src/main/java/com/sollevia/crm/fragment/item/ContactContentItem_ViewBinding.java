/*
 * Looks up each of the seven views of a ContactContentItem by id in a source view, assigns them to
 * the item's fields, and clears them again on unbind. findRequiredViewAsType fails during
 * construction if a view is missing or has the wrong type.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.crm.R;

/**
 * {@link ContactContentItem} 的 ViewBinding
 *
 */

public class ContactContentItem_ViewBinding implements Unbinder {
    private ContactContentItem target;

    public ContactContentItem_ViewBinding(ContactContentItem target) {
        // Uses the item itself as the view to search, for when the item is its own root.
        this(target, target);
    }

    public ContactContentItem_ViewBinding(ContactContentItem target, View source) {
        this.target = target;

        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.customerAct = Utils.findRequiredViewAsType(source, R.id.customer_act, "field 'customerAct'", TextView.class);
        target.tvCustomerCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_car_info, "field 'tvCustomerCarInfo'", TextView.class);
        target.wtClientPolicy = Utils.findRequiredViewAsType(source, R.id.wt_client_policy, "field 'wtClientPolicy'", WyTag.class);
        target.wtClientBirth = Utils.findRequiredViewAsType(source, R.id.wt_client_birth, "field 'wtClientBirth'", WyTag.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
        ContactContentItem target = this.target;
        // A second unbind throws, since target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the item be released even if this binder is kept.
        this.target = null;

        target.ivSelected = null;
        target.customerName = null;
        target.customerAct = null;
        target.tvCustomerCarInfo = null;
        target.wtClientPolicy = null;
        target.wtClientBirth = null;
        target.bottomLine = null;

    }
}
