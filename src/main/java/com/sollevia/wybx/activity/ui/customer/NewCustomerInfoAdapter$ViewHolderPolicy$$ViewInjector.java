/*
 * Attaches the policy row holder to an inflated row. inject fetches the six views by id, checks
 * each against its field's type and assigns it, and reset sets the same six to null.
 * ButterKnife.inject in the ViewHolderPolicy constructor calls into this class, and it must finish
 * before getView reads the holder.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds the six policy holder fields. tvCustomerAutoAddPolicy is read from R.id.tv_customer_auto_add_policy,
 * so the policy row layout must carry that id.
 */
public class NewCustomerInfoAdapter$ViewHolderPolicy$$ViewInjector <T extends NewCustomerInfoAdapter.ViewHolderPolicy>
        implements ButterKnife.Injector<T> {
    /**
     * A missing id throws from findRequiredView and a wrong type throws from castView, each naming
     * the field given in quotes. A broken layout therefore fails as soon as the first policy row
     * is created.
     */
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_details_policy, "field \'tvCustomerDetailsPolicy\'");
        target.tvCustomerDetailsPolicy = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_details_policy, "field \'tvCustomerDetailsPolicy\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_details_policy_time, "field \'tvCustomerDetailsPolicyTime\'");
        target.tvCustomerDetailsPolicyTime = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_details_policy_time, "field \'tvCustomerDetailsPolicyTime\'");
        // llCustomerDetailsPolicy is the tappable record block. getView hides it for entries
        // without a product name and otherwise opens the policy URL from it.
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_details_policy, "field \'llCustomerDetailsPolicy\'");
        target.llCustomerDetailsPolicy = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_details_policy, "field \'llCustomerDetailsPolicy\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_details_vaild_policy_head_item, "field \'llCustomerDetailsVaildPolicyHeadItem\'");
        target.llCustomerDetailsVaildPolicyHeadItem = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_details_vaild_policy_head_item, "field \'llCustomerDetailsVaildPolicyHeadItem\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.customer_auto_add_item, "field \'customerAutoAddItem\'");
        target.customerAutoAddItem = finder.castView(view, com.sollevia.wybx.R.id.customer_auto_add_item, "field \'customerAutoAddItem\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_auto_add_policy, "field \'tvCustomerAutoAddPolicy\'");
        target.tvCustomerAutoAddPolicy = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_auto_add_policy, "field \'tvCustomerAutoAddPolicy\'");
    }

    /**
     * Clears exactly the fields that inject sets; keep the two lists in step whenever the holder
     * changes.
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
