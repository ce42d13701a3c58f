package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds each holder field by view id. findRequiredView fails with the field name in its message if
 * the row layout lacks that id. The ids 2131624681 and 2131624682 are looked up here and in the
 * other two holders, so every row layout must contain both.
 */
public class NewCustomerInfoAdapter$ViewHolderActRecoder$$ViewInjector <T extends NewCustomerInfoAdapter.ViewHolderActRecoder>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624612, "field \'llCustomerActRecord\'");
        target.llCustomerActRecord = finder.castView(view, 2131624612, "field \'llCustomerActRecord\'");
        view = (View) finder.findRequiredView(source, 2131624613, "field \'tvCustomerActRecord\'");
        target.tvCustomerActRecord = finder.castView(view, 2131624613, "field \'tvCustomerActRecord\'");
        view = (View) finder.findRequiredView(source, 2131624680, "field \'llCustomerDetailsActRecordHeadItem\'");
        target.llCustomerDetailsActRecordHeadItem = finder.castView(view, 2131624680, "field \'llCustomerDetailsActRecordHeadItem\'");
        view = (View) finder.findRequiredView(source, 2131624681, "field \'customerAutoAddItem\'");
        target.customerAutoAddItem = finder.castView(view, 2131624681, "field \'customerAutoAddItem\'");
        view = (View) finder.findRequiredView(source, 2131624615, "field \'imgCustomerActRigthArrow\'");
        target.imgCustomerActRigthArrow = finder.castView(view, 2131624615, "field \'imgCustomerActRigthArrow\'");
        view = (View) finder.findRequiredView(source, 2131624616, "field \'imgCustomerActDelete\'");
        target.imgCustomerActDelete = finder.castView(view, 2131624616, "field \'imgCustomerActDelete\'");
        view = (View) finder.findRequiredView(source, 2131624682, "field \'tvCustomerAutoAddPlan\'");
        target.tvCustomerAutoAddPlan = finder.castView(view, 2131624682, "field \'tvCustomerAutoAddPlan\'");
    }

    /**
     * Clears every field so the holder no longer refers to the row's views. It must list exactly
     * the fields set in inject.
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
