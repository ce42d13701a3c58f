/*
 * Wraps one RenewalOrderBaseItem as a list module for an expire-remind record. The owner first
 * sets the category and the privacy flag. attachData then passes those values, the module handler
 * and the position to the inner item before giving it the data. The inner item is found by
 * ButterKnife when inflation finishes, so attachData must not run before onFinishInflate.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

public class InvoiceExpireSearchItemModuleView extends BaseDataView<BXPolicyExpireRemind> {
    @BindView(R.id.tem_renewal_order_base) RenewalOrderBaseItem baseItem;

    /**
     * These values are read only inside attachData, so a change shows up only on the next attach.
     */
    private boolean showPrivacy;
    private int category;

    public InvoiceExpireSearchItemModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXPolicyExpireRemind data) {
        super.attachData(data);

        baseItem.setHandler(getModuleHandler());
        // Marking the inner item as first makes it hide its top divider line.
        baseItem.setFirst(true);
        baseItem.setCategory(category);
        baseItem.setShowPrivacy(showPrivacy);
        baseItem.setPosition(getPosition());
        baseItem.attachData(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
