/*
 * Binds each insurance policy to its recycler list item, first giving car and personal order items
 * a privacy flag shared by all items in the adapter.
 */
package com.sollevia.wybx.module.order.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.order.item.CarInsuranceOrderItem;
import com.sollevia.wybx.module.order.item.PersonalInsuranceOrderItem;

public class InsuranceOrderAdapter extends CommonRvAdapter<BXInsurePolicy> {
    /**
     * Defaults to true. setShowPrivacy only stores the new value, so items already bound keep the
     * old flag until they are bound again.
     */
    private boolean showPrivacy = true;

    public InsuranceOrderAdapter(Context context, int rvItemViewResId) {
        super(context, rvItemViewResId);
    }

    public InsuranceOrderAdapter(Context context, int rvItemViewResId, Handler handler) {
        super(context, rvItemViewResId, handler);
    }

    @Override
    protected void bindDataToView(ListItem<BXInsurePolicy> rvListItem, BXInsurePolicy bxInsurePolicy) {
        // Only these two item types receive the flag; any other ListItem gets the policy without
        // it.
        if (rvListItem instanceof CarInsuranceOrderItem)
            ((CarInsuranceOrderItem) rvListItem).setShowPrivacy(showPrivacy);
        else if (rvListItem instanceof PersonalInsuranceOrderItem)
            ((PersonalInsuranceOrderItem) rvListItem).setShowPrivacy(showPrivacy);
        // Runs for every item type, after the flag is set, so the item already holds the current
        // flag when it receives the policy.
        rvListItem.attachData(bxInsurePolicy);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
