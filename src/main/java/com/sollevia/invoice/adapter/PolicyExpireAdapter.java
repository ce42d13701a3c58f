/*
 * Binds policy expiry reminders, handing each PolicyExpireBaseItem the sales user's price-display
 * flag before the base binding. The flag is read once in the constructor, so a later change to the
 * user's setting is not seen by this adapter.
 */
package com.sollevia.invoice.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.invoice.view.PolicyExpireBaseItem;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class PolicyExpireAdapter extends HeaderRvAdapter<BXPolicyExpireRemind> {

    /**
     * 是否展示同行价
     */
    private boolean showPrivacy = false;

    public PolicyExpireAdapter(Context context, int currentItemLayoutId, Handler itemHandler) {
        super(context, currentItemLayoutId, itemHandler);
        BXSalesUser salesUser = BaseApplication.getInstance().getApplicationComponent().bxSalesUserManager().getBXSalesUser();
        if (null != salesUser) {
            // Without a sales user the flag keeps its default of false.
            showPrivacy = salesUser.getIsProPriceShow();
        }
    }

    @Override
    protected void bindDataToView(ListItem<BXPolicyExpireRemind> targetView, BXPolicyExpireRemind dataItem) {
        if (targetView instanceof PolicyExpireBaseItem) {
            ((PolicyExpireBaseItem) targetView).setShowPrivacy(showPrivacy);
        }
        super.bindDataToView(targetView, dataItem);
    }
}
