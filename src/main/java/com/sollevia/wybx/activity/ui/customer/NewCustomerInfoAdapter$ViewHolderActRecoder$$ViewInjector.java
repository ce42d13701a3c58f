/*
 * Attaches the activity-record row holder to the views of an inflated row. inject looks up each id
 * under source through the Finder, casts the view to the field's type and stores it. reset sets
 * the same seven fields back to null so the holder stops referring to the row. ButterKnife.inject
 * in the ViewHolderActRecoder constructor reaches this class by its name, so the adapter can read
 * the fields only after that constructor returns.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds each holder field by view id. findRequiredView fails with the field name in its message if
 * the row layout lacks that id. The ids R.id.customer_auto_add_item and R.id.tv_customer_auto_add_plan are looked up here and in the
 * plan holder, so both row layouts must contain both.
 */
public class NewCustomerInfoAdapter$ViewHolderActRecoder$$ViewInjector <T extends NewCustomerInfoAdapter.ViewHolderActRecoder>
        implements ButterKnife.Injector<T> {
    /**
     * Each field is bound in two steps: findRequiredView fails if the id is absent, and castView
     * fails if the view is not of the field's type. The quoted string only names the field in that
     * error.
     */
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_act_record, "field \'llCustomerActRecord\'");
        target.llCustomerActRecord = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_act_record, "field \'llCustomerActRecord\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_act_record, "field \'tvCustomerActRecord\'");
        target.tvCustomerActRecord = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_act_record, "field \'tvCustomerActRecord\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_details_act_record_head_item, "field \'llCustomerDetailsActRecordHeadItem\'");
        target.llCustomerDetailsActRecordHeadItem = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_details_act_record_head_item, "field \'llCustomerDetailsActRecordHeadItem\'");
        // customerAutoAddItem here and tvCustomerAutoAddPlan below make up the hint block that
        // getView shows only on the list's final row.
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.customer_auto_add_item, "field \'customerAutoAddItem\'");
        target.customerAutoAddItem = finder.castView(view, com.sollevia.wybx.R.id.customer_auto_add_item, "field \'customerAutoAddItem\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_act_rigth_arrow, "field \'imgCustomerActRigthArrow\'");
        target.imgCustomerActRigthArrow = finder.castView(view, com.sollevia.wybx.R.id.img_customer_act_rigth_arrow, "field \'imgCustomerActRigthArrow\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_act_delete, "field \'imgCustomerActDelete\'");
        target.imgCustomerActDelete = finder.castView(view, com.sollevia.wybx.R.id.img_customer_act_delete, "field \'imgCustomerActDelete\'");
        view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_auto_add_plan, "field \'tvCustomerAutoAddPlan\'");
        target.tvCustomerAutoAddPlan = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_auto_add_plan, "field \'tvCustomerAutoAddPlan\'");
    }

    /**
     * Clears every field that inject sets. A field added there needs a matching line here, or the
     * holder keeps a view from a released row.
     */
    @Override public void reset(T target) {
        target.llCustomerActRecord = null;
        target.tvCustomerActRecord = null;
        target.llCustomerDetailsActRecordHeadItem = null;
        target.customerAutoAddItem = null;
        target.imgCustomerActRigthArrow = null;
        target.imgCustomerActDelete = null;
        target.tvCustomerAutoAddPlan = null;
    }
}
