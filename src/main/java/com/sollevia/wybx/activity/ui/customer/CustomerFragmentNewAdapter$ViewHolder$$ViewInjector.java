/*
 * Binds the nine child views of a customer row to the matching fields of the adapter's ViewHolder,
 * and clears them again. inject finds each view by its resource id under the given source and
 * casts it to the field's declared type. reset nulls the same fields, so the holder stops pointing
 * at the row's views. The text passed with each lookup is the field description that appears in
 * the library's error message.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CustomerFragmentNewAdapter$ViewHolder$$ViewInjector<T extends CustomerFragmentNewAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required, so an inflated layout that lacks one of these ids, or holds a view
     * of another type, stops the binding with an exception quoting the field description. The
     * layout and the holder's field types must therefore change together. Ids and field names do
     * not always match: llCustomerItemHead fills headLayout and tvCustomerItemTag fills
     * customerAct.
     */
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imgCustomerItemHead, "field 'imgCustomerItemHead'");
        target.imgCustomerItemHead = finder.castView(view, com.sollevia.wybx.R.id.imgCustomerItemHead, "field 'imgCustomerItemHead'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvCustomerItemLastName, "field 'tvCustomerItemLastName'");
        target.tvCustomerItemLastName = finder.castView(view, com.sollevia.wybx.R.id.tvCustomerItemLastName, "field 'tvCustomerItemLastName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llCustomerItemHead, "field 'headLayout'");
        target.headLayout = finder.castView(view, com.sollevia.wybx.R.id.llCustomerItemHead, "field 'headLayout'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvCustomerItemName, "field 'customerName'");
        target.customerName = finder.castView(view, com.sollevia.wybx.R.id.tvCustomerItemName, "field 'customerName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvCustomerItemIsAdd, "field 'customIsAdd'");
        target.customIsAdd = finder.castView(view, com.sollevia.wybx.R.id.tvCustomerItemIsAdd, "field 'customIsAdd'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imgCustomerItemIsSelectContact, "field 'imgIsSelectContact'");
        target.imgIsSelectContact = finder.castView(view, com.sollevia.wybx.R.id.imgCustomerItemIsSelectContact, "field 'imgIsSelectContact'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llCustomerItem, "field 'llCustomerItem'");
        target.llCustomerItem = finder.castView(view, com.sollevia.wybx.R.id.llCustomerItem, "field 'llCustomerItem'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvCustomerItemTag, "field 'customerAct'");
        target.customerAct = finder.castView(view, com.sollevia.wybx.R.id.tvCustomerItemTag, "field 'customerAct'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imgCustomerItemNoPerfect, "field 'imgCustomerItemNoPerfect'");
        target.imgCustomerItemNoPerfect = finder.castView(view, com.sollevia.wybx.R.id.imgCustomerItemNoPerfect, "field 'imgCustomerItemNoPerfect'");
    }

    /**
     * Clears exactly the fields that inject sets, so a field added to inject needs a matching line
     * here.
     */
    @Override public void reset(T target) {
        target.imgCustomerItemHead = null;
        target.tvCustomerItemLastName = null;
        target.headLayout = null;
        target.customerName = null;
        target.customIsAdd = null;
        target.imgIsSelectContact = null;
        target.llCustomerItem = null;
        target.customerAct = null;
        target.imgCustomerItemNoPerfect = null;
    }
}
