/*
 * Shows one insurance product by passing the product from a BXInsureProductAndSkuBanner to a bound
 * InsuranceListItem. The push-money flag is stored and only passed to the item on the next
 * attachData, so setShowPushMoney must come before attachData to affect what is drawn.
 */
package com.sollevia.trade.group.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXInsureProductAndSkuBanner;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class GroupProductModuleView extends RelativeLayoutModuleView<BXInsureProductAndSkuBanner> {
    @BindView(R2.id.trade_item_insurance)
    InsuranceListItem insuranceListItem;

    /**
     * Defaults to true, and it is read only inside attachData.
     */
    private boolean showPushMoney = true;

    public GroupProductModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXInsureProductAndSkuBanner data) {
        super.attachData(data);
        // The flag goes to the item before the product, so the item has it when it draws the
        // product.
        insuranceListItem.setShowPushMoney(showPushMoney);
        // data must not be null here, since its product is read directly.
        insuranceListItem.attachData(data.getBxInsureProduct());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // No layout is inflated here, so the bound child must already be among this view's
        // inflated children.
        ButterKnife.bind(this);

    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }
}
