/*
 * Binds the rows of the frequently-sold product module, choosing each row's layout through the
 * type registry held in InsureProductFactory. For each row, bindView first sets the push-money
 * flag (only on FrequentlyProductModuleView rows), then the shared handler and the position, and
 * only then attaches the product, so the view already has its settings when the data arrives.
 */
package com.sollevia.trade.main.adapter;

import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.main.view.FrequentlyProductModuleView;
import com.sollevia.view.moduleadapter.ModuleListAdapter;
import com.sollevia.view.modules.ModuleView;

/**
 * 常卖产品
 */
public class FrequentlyProductModuleAdapter extends ModuleListAdapter<BXInsureProduct> {

    private boolean showPushMoney = true;

    private Handler moduleHandler;

    public FrequentlyProductModuleAdapter(Handler moduleHandler) {
        super(InsureProductFactory.moduleAdapter);
        this.moduleHandler = moduleHandler;
    }

    /**
     * The new value is only read in bindView, and nothing is refreshed here, so rows already bound
     * keep the old setting until they are bound again.
     */
    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }

    @Override protected String getModuleType(BXInsureProduct bxInsureProduct) {
        return InsureProductFactory.getType(bxInsureProduct);
    }

    @Override protected void bindView(View view, BXInsureProduct item, int position) {
        // Every row view is expected to be a ModuleView; any other view makes this cast throw.
        ModuleView moduleView = (ModuleView) view;
        if (view instanceof FrequentlyProductModuleView) {
            ((FrequentlyProductModuleView) view).setShowPushMoney(showPushMoney);
        }
        moduleView.setModuleHandler(moduleHandler);
        moduleView.setPosition(position);
        moduleView.attachData(item);
    }
}
