/*
 * Module wrapper that hands rendering of one BXPolicyExpireRemind to an embedded
 * PolicyExpireBaseItem bound from the layout. attachData first passes the module's handler,
 * position, first flag and privacy flag to the item. It then gives the item the data, since the
 * item reads that state while rendering.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.invoice.R2;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class PolicyRenewalSearchBaseModuleView extends RelativeLayoutModuleView<BXPolicyExpireRemind> {

    @BindView(R2.id.tem_renewal_order_base)
    PolicyExpireBaseItem baseItem;
    /**
     * Defaults to false here, unlike the item's own default of true. Privacy text stays hidden
     * unless setShowPrivacy(true) is called before attachData.
     */
    private boolean showPrivacy;

    public PolicyRenewalSearchBaseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXPolicyExpireRemind data) {
        super.attachData(data);
        baseItem.setHandler(getModuleHandler());
        // Marked as first, so the item hides its top divider.
        baseItem.setFirst(true);
        baseItem.setShowPrivacy(showPrivacy);
        baseItem.setPosition(getPosition());
        // Must come last, because the item's attachRemind reads the first flag and showPrivacy set
        // just above.
        baseItem.attachData(data);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

}
