package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Every field needs its view in the row, since findRequiredView throws when a view is missing, so
 * the client row layout must hold all nine.
 */
public class CustomerFragmentNewAdapter$ViewHolder$$ViewInjector<T extends CustomerFragmentNewAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624619, "field 'imgCustomerItemHead'");
        // castView throws when the found view is not the field's declared type, e.g. a TextView
        // where an ImageView is expected.
        target.imgCustomerItemHead = finder.castView(view, 2131624619, "field 'imgCustomerItemHead'");
        view = finder.findRequiredView(source, 2131624620, "field 'tvCustomerItemLastName'");
        target.tvCustomerItemLastName = finder.castView(view, 2131624620, "field 'tvCustomerItemLastName'");
        view = finder.findRequiredView(source, 2131624618, "field 'headLayout'");
        target.headLayout = finder.castView(view, 2131624618, "field 'headLayout'");
        view = finder.findRequiredView(source, 2131624622, "field 'customerName'");
        target.customerName = finder.castView(view, 2131624622, "field 'customerName'");
        view = finder.findRequiredView(source, 2131624624, "field 'customIsAdd'");
        target.customIsAdd = finder.castView(view, 2131624624, "field 'customIsAdd'");
        view = finder.findRequiredView(source, 2131624625, "field 'imgIsSelectContact'");
        target.imgIsSelectContact = finder.castView(view, 2131624625, "field 'imgIsSelectContact'");
        view = finder.findRequiredView(source, 2131624617, "field 'llCustomerItem'");
        target.llCustomerItem = finder.castView(view, 2131624617, "field 'llCustomerItem'");
        view = finder.findRequiredView(source, 2131624623, "field 'customerAct'");
        target.customerAct = finder.castView(view, 2131624623, "field 'customerAct'");
        view = finder.findRequiredView(source, 2131624621, "field 'imgCustomerItemNoPerfect'");
        target.imgCustomerItemNoPerfect = finder.castView(view, 2131624621, "field 'imgCustomerItemNoPerfect'");
    }

    /**
     * Clears every bound field so the holder drops its references to the row's views.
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
