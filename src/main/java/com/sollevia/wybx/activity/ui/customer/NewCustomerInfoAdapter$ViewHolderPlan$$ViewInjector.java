/*
 * Attaches the planbook row holder to an inflated row's views. inject finds and type-checks the
 * eight views by id and stores each one in its field, and reset sets those eight fields back to
 * null. ButterKnife.inject in the ViewHolderPlan constructor invokes it, so getView can use the
 * fields right after building a holder.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds the eight plan holder fields by id, and each id must exist in the plan row layout. The ids
 * R.id.customer_auto_add_item and R.id.tv_customer_auto_add_plan are the same ones the activity holder looks up.
 */
public class NewCustomerInfoAdapter$ViewHolderPlan$$ViewInjector <T extends NewCustomerInfoAdapter.ViewHolderPlan>
        implements ButterKnife.Injector<T> {
    /**
     * Lookups run in a fixed order and stop at the first missing or wrongly typed view, so an
     * error names only the first problem field.
     */
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_plan_record, "field \'llCustomerPlanRecord\'");
        target.llCustomerPlanRecord = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_plan_record, "field \'llCustomerPlanRecord\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_plan_record, "field \'tvCustomerPlanRecord\'");
        target.tvCustomerPlanRecord = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_plan_record, "field \'tvCustomerPlanRecord\'");
        // The id is spelled tv_customer_plan_isRead, while the field and the error label use
        // tvCustomerPlanIsread. A layout rename must keep the id, not the field spelling.
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_plan_isRead, "field \'tvCustomerPlanIsread\'");
        target.tvCustomerPlanIsread = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_plan_isRead, "field \'tvCustomerPlanIsread\'");
        // getView shows this header block on position 0 and the hint block bound next on the last
        // planbook, so both must be present in every plan row.
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_details_make_planbook_head_item, "field \'llCustomerDetailsMakePlanbookHeadItem\'");
        target.llCustomerDetailsMakePlanbookHeadItem = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_details_make_planbook_head_item, "field \'llCustomerDetailsMakePlanbookHeadItem\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.customer_auto_add_item, "field \'customerAutoAddItem\'");
        target.customerAutoAddItem = finder.castView(view, com.sollevia.wybx.R.id.customer_auto_add_item, "field \'customerAutoAddItem\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_plan_rigth_arrow, "field \'imgCustomerPlanRigthArrow\'");
        target.imgCustomerPlanRigthArrow = finder.castView(view, com.sollevia.wybx.R.id.img_customer_plan_rigth_arrow, "field \'imgCustomerPlanRigthArrow\'");
        // The delete icon is the view the adapter attaches the delete-dialog listener to. The
        // arrow bound just above is hidden for real records.
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_plan_delete, "field \'imgCustomerPlanDelete\'");
        target.imgCustomerPlanDelete = finder.castView(view, com.sollevia.wybx.R.id.img_customer_plan_delete, "field \'imgCustomerPlanDelete\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_auto_add_plan, "field \'tvCustomerAutoAddPlan\'");
        target.tvCustomerAutoAddPlan = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_auto_add_plan, "field \'tvCustomerAutoAddPlan\'");
    }

    /**
     * Mirrors inject field for field, so no view of a discarded row stays referenced.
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
