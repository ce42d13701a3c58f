/*
 * Binds insurance policies into list rows of a header-capable recycler adapter and applies four
 * display flags that the adapter holds. Rows implementing SearchPrivacyItem get the privacy flag.
 * PersonalInsuranceOrderItem rows also get the selection, button and divider flags before the
 * policy is attached. The setters only store values and request no refresh, so a change reaches
 * only rows bound after it.
 */
package com.sollevia.order.personalinsurance.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderItem;
import com.sollevia.order.personalinsurance.item.SearchPrivacyItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class InsuranceOrderAdapter extends HeaderRvAdapter<BXInsurePolicy> {

    private boolean showPrivacy = true;

    private boolean showSelected = false;

    private boolean showBtn = true;

    private boolean showFirstDivider = true;

    public InsuranceOrderAdapter(Context mContext, int header_id) {
        super(mContext, header_id);
    }

    public InsuranceOrderAdapter(Context mContext, int header_id, Handler mHandler) {
        super(mContext, header_id, mHandler);
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    @Override
    protected void bindDataToView(ListItem<BXInsurePolicy> listItem, BXInsurePolicy bxInsurePolicy) {
        if (listItem instanceof SearchPrivacyItem) {
            ((SearchPrivacyItem) listItem).setShowPrivacy(this.showPrivacy);
        }
        if (listItem instanceof PersonalInsuranceOrderItem) {
            PersonalInsuranceOrderItem item = (PersonalInsuranceOrderItem) listItem;
            item.setShowSelected(showSelected);
            item.setShowBtn(showBtn);
            // Only the first row follows showFirstDivider; every other row always shows its
            // divider.
            item.setShowDivider(listItem.getIsFirst() ? showFirstDivider : true);
        }
        // Runs after the flags are set, so the item already holds them when it receives the
        // policy.
        listItem.attachData(bxInsurePolicy);
    }
}
