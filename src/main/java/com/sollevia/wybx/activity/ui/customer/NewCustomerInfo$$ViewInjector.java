/*
 * Binds the five views that NewCustomerInfo marks with @InjectView, looking each one up by
 * resource id in the source and casting it to the field's type. inject must run before the target
 * touches those fields, and findRequiredView fails when an id is absent, naming the field in its
 * message. reset sets the same five fields back to null so the target drops its view references.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class NewCustomerInfo$$ViewInjector<T extends NewCustomerInfo> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two calls: the lookup, then a cast to the field's declared type. The
        // quoted field name is used only in error messages.
        view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = finder.castView(view, R.id.back_finish, "field 'backFinish'");
        view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.lv_new_customer_info, "field 'lvNewCustomerInfo'");
        target.lvNewCustomerInfo = finder.castView(view, R.id.lv_new_customer_info, "field 'lvNewCustomerInfo'");
        view = finder.findRequiredView(source, R.id.ll_new_customer_info_all, "field 'llNewCustomerInfoAll'");
        target.llNewCustomerInfoAll = finder.castView(view, R.id.ll_new_customer_info_all, "field 'llNewCustomerInfoAll'");
    }

    @Override public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
        target.tvTitleRight = null;
        target.lvNewCustomerInfo = null;
        target.llNewCustomerInfoAll = null;
    }
}
