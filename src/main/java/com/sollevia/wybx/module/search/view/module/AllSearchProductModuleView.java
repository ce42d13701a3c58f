/*
 * Binds a product search row by passing the model's product, the row position, the module handler
 * and the app-wide commission display switch to the InsuranceListItem that is the first child of
 * this layout.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchProductModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener {

    public AllSearchProductModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is bound if the first child is not an InsuranceListItem. The same view class draws
     * both type 3 rows and type 10 related-product rows, since both carry their item in the
     * product field.
     */
    @Override
    public void attachData(AllSearchItemModel data) {
        super.attachData(data);
        if (data != null) {
            View view = getChildAt(0);
            if (view instanceof InsuranceListItem) {
                // The price helper is fetched from the application component on every bind, so
                // each bind reads the switch status current at that moment.
                ProPriceHelper proPriceHelper = BxsApplication.getInstance().getApplicationComponent().bxsProPriceHelper();
                InsuranceListItem planSearchListItem = (InsuranceListItem) view;
                planSearchListItem.setShowPushMoney(proPriceHelper.getProPriceSwitchStatus());
                planSearchListItem.setPosition(getPosition());
                planSearchListItem.attachData(data.getProduct());
                planSearchListItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
