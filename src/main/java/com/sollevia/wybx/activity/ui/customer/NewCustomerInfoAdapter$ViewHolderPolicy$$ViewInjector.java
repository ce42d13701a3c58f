package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds the six policy holder fields. tvCustomerAutoAddPolicy is read from 2131624682, the same id
 * the other two holders use for their hint text. The policy row layout must therefore carry that
 * id.
 */
public class NewCustomerInfoAdapter$ViewHolderPolicy$$ViewInjector <T extends NewCustomerInfoAdapter.ViewHolderPolicy>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624719, "field \'tvCustomerDetailsPolicy\'");
        target.tvCustomerDetailsPolicy = finder.castView(view, 2131624719, "field \'tvCustomerDetailsPolicy\'");
        view = (View) finder.findRequiredView(source, 2131624720, "field \'tvCustomerDetailsPolicyTime\'");
        target.tvCustomerDetailsPolicyTime = finder.castView(view, 2131624720, "field \'tvCustomerDetailsPolicyTime\'");
        view = (View) finder.findRequiredView(source, 2131624718, "field \'llCustomerDetailsPolicy\'");
        target.llCustomerDetailsPolicy = finder.castView(view, 2131624718, "field \'llCustomerDetailsPolicy\'");
        view = (View) finder.findRequiredView(source, 2131624685, "field \'llCustomerDetailsVaildPolicyHeadItem\'");
        target.llCustomerDetailsVaildPolicyHeadItem = finder.castView(view, 2131624685, "field \'llCustomerDetailsVaildPolicyHeadItem\'");
        view = (View) finder.findRequiredView(source, 2131624681, "field \'customerAutoAddItem\'");
        target.customerAutoAddItem = finder.castView(view, 2131624681, "field \'customerAutoAddItem\'");
        view = (View) finder.findRequiredView(source, 2131624682, "field \'tvCustomerAutoAddPolicy\'");
        target.tvCustomerAutoAddPolicy = finder.castView(view, 2131624682, "field \'tvCustomerAutoAddPolicy\'");
    }

    /**
     * Clears the same six fields that inject sets.
     */
    @Override public void reset(T target) {
        target.tvCustomerDetailsPolicy = null;
        target.tvCustomerDetailsPolicyTime = null;
        target.llCustomerDetailsPolicy = null;
        target.llCustomerDetailsVaildPolicyHeadItem = null;
        target.customerAutoAddItem = null;
        target.tvCustomerAutoAddPolicy = null;
    }
}
