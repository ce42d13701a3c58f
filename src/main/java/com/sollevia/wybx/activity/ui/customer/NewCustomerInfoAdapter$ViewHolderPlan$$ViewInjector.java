package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds the eight plan holder fields by id, and each id must exist in the plan row layout. The ids
 * 2131624681 and 2131624682 are the same ones the policy and activity holders look up. A change
 * there affects all three row layouts.
 */
public class NewCustomerInfoAdapter$ViewHolderPlan$$ViewInjector <T extends NewCustomerInfoAdapter.ViewHolderPlan>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624727, "field \'llCustomerPlanRecord\'");
        target.llCustomerPlanRecord = finder.castView(view, 2131624727, "field \'llCustomerPlanRecord\'");
        view = (View) finder.findRequiredView(source, 2131624728, "field \'tvCustomerPlanRecord\'");
        target.tvCustomerPlanRecord = finder.castView(view, 2131624728, "field \'tvCustomerPlanRecord\'");
        view = (View) finder.findRequiredView(source, 2131624729, "field \'tvCustomerPlanIsread\'");
        target.tvCustomerPlanIsread = finder.castView(view, 2131624729, "field \'tvCustomerPlanIsread\'");
        view = (View) finder.findRequiredView(source, 2131624684, "field \'llCustomerDetailsMakePlanbookHeadItem\'");
        target.llCustomerDetailsMakePlanbookHeadItem = finder.castView(view, 2131624684, "field \'llCustomerDetailsMakePlanbookHeadItem\'");
        view = (View) finder.findRequiredView(source, 2131624681, "field \'customerAutoAddItem\'");
        target.customerAutoAddItem = finder.castView(view, 2131624681, "field \'customerAutoAddItem\'");
        view = (View) finder.findRequiredView(source, 2131624730, "field \'imgCustomerPlanRigthArrow\'");
        target.imgCustomerPlanRigthArrow = finder.castView(view, 2131624730, "field \'imgCustomerPlanRigthArrow\'");
        view = (View) finder.findRequiredView(source, 2131624731, "field \'imgCustomerPlanDelete\'");
        target.imgCustomerPlanDelete = finder.castView(view, 2131624731, "field \'imgCustomerPlanDelete\'");
        view = (View) finder.findRequiredView(source, 2131624682, "field \'tvCustomerAutoAddPlan\'");
        target.tvCustomerAutoAddPlan = finder.castView(view, 2131624682, "field \'tvCustomerAutoAddPlan\'");
    }

    /**
     * Every field set in inject is cleared here. A field added to one method must also be added to
     * the other.
     */
    @Override public void reset(T target) {
        target.llCustomerPlanRecord = null;
        target.tvCustomerPlanRecord = null;
        target.tvCustomerPlanIsread = null;
        target.llCustomerDetailsMakePlanbookHeadItem = null;
        target.customerAutoAddItem = null;
        target.imgCustomerPlanRigthArrow = null;
        target.imgCustomerPlanDelete = null;
        target.tvCustomerAutoAddPlan = null;
    }
}
