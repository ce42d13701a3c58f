/*
 * A RecyclerView adapter that picks a module layout for each BXInsureProductAndSkuBanner row from
 * its numeric type. Type 1 maps to module_group_product and type 2 to module_group_sku.
 * getModuleType turns the type into a string that must match a registry key. bindModule gives
 * every row the shared handler and its position, and product rows also get the push-money flag,
 * before data is attached.
 */
package com.sollevia.trade.group.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.common.BXInsureProductAndSkuBanner;
import com.sollevia.trade.group.view.GroupProductModuleView;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.view.modules.ModuleView;
import com.sollevia.trade.R;

/**
 * 团险卖场适配器类
 */
public class GroupInsuranceAdapter extends ModuleRvAdapter {

    /**
     * Registry keys are strings, so these must equal Integer.toString of the banner type, for
     * example 2 becomes "2".
     */
    public static final String TYPE_PRODUCT = String.valueOf(1); // 产品
    public static final String TYPE_SKU = String.valueOf(2);

    public static final ModuleTypeRegistry MODULE_MAPPING = new ModuleTypeRegistry.Builder()
            .register(TYPE_PRODUCT, R.layout.module_group_product)
            .register(TYPE_SKU, R.layout.module_group_sku)
            .build();

    private Handler moduleHandler;
    /**
     * Defaults to shown. The fragment overwrites it before each product refresh and on switch
     * changes.
     */
    private boolean showPushMoney = true;

    public GroupInsuranceAdapter(Context context, Handler moduleHandler) {
        super(context, MODULE_MAPPING);
        this.moduleHandler = moduleHandler;
    }

    @Override
    protected String getModuleType(Object item) {
        return getBannerModuleType((BXInsureProductAndSkuBanner) item);
    }

    @Override
    protected void bindView(ModuleView moduleView, Object model, int position) {
        bindModule(moduleView, (BXInsureProductAndSkuBanner) model, position);
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }

    protected String getBannerModuleType(BXInsureProductAndSkuBanner banner) {
        return Integer.toString(banner.getType());
    }

    protected void bindModule(ModuleView<BXInsureProductAndSkuBanner> moduleView, BXInsureProductAndSkuBanner object, int position) {
        // Only product rows use the flag. A new value takes effect at the next bind, which is why
        // callers follow setShowPushMoney with notifyDataSetChanged.
        if (moduleView instanceof GroupProductModuleView) {
            ((GroupProductModuleView) moduleView).setShowPushMoney(showPushMoney);
        }

        moduleView.setModuleHandler(moduleHandler);
        moduleView.setPosition(position);
        // The handler and position are set before attachData, so the module has both when it
        // renders the data.
        moduleView.attachData(object);
    }
}
