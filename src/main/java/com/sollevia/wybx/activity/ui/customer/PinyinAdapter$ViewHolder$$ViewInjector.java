/*
 * Binds the eight views of a customer row into PinyinAdapter$ViewHolder by id, and clears them
 * again. inject looks up each id under the source view, casts it to the field's declared type and
 * stores it in the holder's package-visible field. reset sets the same eight fields back to null
 * so the holder no longer references views. The quoted field names are used only to label error
 * messages.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class PinyinAdapter$ViewHolder$$ViewInjector<T extends PinyinAdapter$ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the row and names the field in the
        // message, so a layout lacking any of these ids fails at bind time instead of later on a
        // null field.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_item_head, "field 'imgCustomerItemHead'");
        // castView checks the found view against the field's type, an ImageView here, and fails
        // with the same label on a mismatch.
        target.imgCustomerItemHead = finder.castView(view, com.sollevia.wybx.R.id.img_customer_item_head, "field 'imgCustomerItemHead'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_item_last_name, "field 'tvCustomerItemLastName'");
        target.tvCustomerItemLastName = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_item_last_name, "field 'tvCustomerItemLastName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.head_layout, "field 'headLayout'");
        target.headLayout = finder.castView(view, com.sollevia.wybx.R.id.head_layout, "field 'headLayout'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.customer_name, "field 'customerName'");
        target.customerName = finder.castView(view, com.sollevia.wybx.R.id.customer_name, "field 'customerName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.custom_isAdd, "field 'customIsAdd'");
        target.customIsAdd = finder.castView(view, com.sollevia.wybx.R.id.custom_isAdd, "field 'customIsAdd'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_is_select_contact, "field 'imgIsSelectContact'");
        target.imgIsSelectContact = finder.castView(view, com.sollevia.wybx.R.id.img_is_select_contact, "field 'imgIsSelectContact'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_item, "field 'llCustomerItem'");
        target.llCustomerItem = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_item, "field 'llCustomerItem'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.customer_act, "field 'customerAct'");
        target.customerAct = finder.castView(view, com.sollevia.wybx.R.id.customer_act, "field 'customerAct'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field undoes inject, so a released row's views are not kept alive through
        // the holder.
        target.imgCustomerItemHead = null;
        target.tvCustomerItemLastName = null;
        target.headLayout = null;
        target.customerName = null;
        target.customIsAdd = null;
        target.imgIsSelectContact = null;
        target.llCustomerItem = null;
        target.customerAct = null;
    }
}
