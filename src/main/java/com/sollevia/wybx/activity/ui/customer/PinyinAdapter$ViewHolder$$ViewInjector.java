package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class PinyinAdapter$ViewHolder$$ViewInjector<T extends PinyinAdapter$ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624399, "field 'imgCustomerItemHead'");
        target.imgCustomerItemHead = finder.castView(view, 2131624399, "field 'imgCustomerItemHead'");
        view = finder.findRequiredView(source, 2131624400, "field 'tvCustomerItemLastName'");
        target.tvCustomerItemLastName = finder.castView(view, 2131624400, "field 'tvCustomerItemLastName'");
        view = finder.findRequiredView(source, 2131624398, "field 'headLayout'");
        target.headLayout = finder.castView(view, 2131624398, "field 'headLayout'");
        view = finder.findRequiredView(source, 2131624401, "field 'customerName'");
        target.customerName = finder.castView(view, 2131624401, "field 'customerName'");
        view = finder.findRequiredView(source, 2131624403, "field 'customIsAdd'");
        target.customIsAdd = finder.castView(view, 2131624403, "field 'customIsAdd'");
        view = finder.findRequiredView(source, 2131624404, "field 'imgIsSelectContact'");
        target.imgIsSelectContact = finder.castView(view, 2131624404, "field 'imgIsSelectContact'");
        view = finder.findRequiredView(source, 2131624397, "field 'llCustomerItem'");
        target.llCustomerItem = finder.castView(view, 2131624397, "field 'llCustomerItem'");
        view = finder.findRequiredView(source, 2131624402, "field 'customerAct'");
        target.customerAct = finder.castView(view, 2131624402, "field 'customerAct'");
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override
    public void reset(T target) {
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
