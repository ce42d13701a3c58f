/*
 * ButterKnife injector for the customer list row holder. inject looks up each of the holder's
 * eleven views in source by id and assigns it, and reset sets the same eleven fields back to null.
 * findRequiredView fails when a view is missing, so the row layout must contain every id listed
 * here. castView fails when a view has a different type than its field. These ids repeat the
 * holder's @InjectView annotations, and the two lists must stay in step.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerManagerAdapter$ViewHolder$$ViewInjector<T extends CustomerManagerAdapter$ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        // The quoted field name is only used to build the error message when the lookup or cast
        // fails.
        target.tvCustomerManagerItemName1 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624786, "field 'tvCustomerManagerItemName1'"), 2131624786, "field 'tvCustomerManagerItemName1'");
        target.tvCustomerManagerItemName2 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624787, "field 'tvCustomerManagerItemName2'"), 2131624787, "field 'tvCustomerManagerItemName2'");
        target.tvCustomerManagerItemName3 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624788, "field 'tvCustomerManagerItemName3'"), 2131624788, "field 'tvCustomerManagerItemName3'");
        target.tvCustomerManagerSend = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624789, "field 'tvCustomerManagerSend'"), 2131624789, "field 'tvCustomerManagerSend'");
        // Plain View fields skip castView because findRequiredView already yields a View.
        target.viewCustomerManagerItem = (View) finder.findRequiredView(source, 2131624780, "field 'viewCustomerManagerItem'");
        target.tvCustomerManagerItemShow = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624781, "field 'tvCustomerManagerItemShow'"), 2131624781, "field 'tvCustomerManagerItemShow'");
        target.lineCustomerManagerItem = (View) finder.findRequiredView(source, 2131624782, "field 'lineCustomerManagerItem'");
        target.lineCustomerBottomManagerItem = (View) finder.findRequiredView(source, 2131624790, "field 'lineCustomerBottomManagerItem'");
        target.llCustomerManagerAllItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624779, "field 'llCustomerManagerAllItem'"), 2131624779, "field 'llCustomerManagerAllItem'");
        target.customManagerHead = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624783, "field 'customManagerHead'"), 2131624783, "field 'customManagerHead'");
        target.customManagerName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624784, "field 'customManagerName'"), 2131624784, "field 'customManagerName'");
    }

    @Override
    public void reset(T target) {
        target.tvCustomerManagerItemName1 = null;
        target.tvCustomerManagerItemName2 = null;
        target.tvCustomerManagerItemName3 = null;
        target.tvCustomerManagerSend = null;
        target.viewCustomerManagerItem = null;
        target.tvCustomerManagerItemShow = null;
        target.lineCustomerManagerItem = null;
        target.lineCustomerBottomManagerItem = null;
        target.llCustomerManagerAllItem = null;
        target.customManagerHead = null;
        target.customManagerName = null;
    }
}
