/*
 * Registers, under a router path, a provider that inflates the policy-button list-item view and
 * hands button clicks, click statistics and list splitting to PolicyButtonUtils. init must run
 * before getModuleItemView, because the stored context is what it inflates with. The click methods
 * use the context passed to them instead.
 */
package com.sollevia.order.personalinsurance.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.arouter.provider.IModuleItemViewProvider;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.util.PolicyButtonUtils;

import java.util.List;

@Route(path = "/order/orderBtnProvider")
public class OrderButtonProvider implements IModuleItemViewProvider, OrderRouter.PolicyButtonHelper {

    private Context context;

    @Override
    public void init( Context context) {
        this.context = context;
    }

    @Override
    public View getModuleItemView() {
        // Inflating with a null parent means the layout root's layout params are not applied until
        // the caller adds the view to a parent.
        return LayoutInflater.from(context).inflate(R.layout.order_list_item_order_policy_btn, null);
    }

    @Override
    public void clickAction(Context context, BXPolicyButton bxPolicyButton) {
        PolicyButtonUtils.clickBXPolicyButton( context, bxPolicyButton);
    }

    @Override
    public void clickStats(Context context, String statsFromUrl, String statsButtonId) {
        PolicyButtonUtils.insurePolicyButtonClicked(context, statsFromUrl, statsButtonId);

    }

    @Override
    public List<List<BXPolicyButton>> splitTwoPartList(List<BXPolicyButton> bxPolicyButtons, int position) {
        return PolicyButtonUtils.splitTwoPartList(bxPolicyButtons, position);
    }
}
