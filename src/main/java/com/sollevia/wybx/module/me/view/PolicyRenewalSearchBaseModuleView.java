/*
 * Module view that wraps a single PolicyExpireBaseItem and forwards each reminder to it.
 * attachData copies the module's handler, position and showPrivacy into the item and marks it
 * first, which hides its top divider, before passing the data on. A setShowPrivacy call takes
 * effect at the next attachData.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.R;

public class PolicyRenewalSearchBaseModuleView extends RelativeLayoutModuleView<BXPolicyExpireRemind> {

    @BindView(R.id.tem_renewal_order_base)
    PolicyExpireBaseItem baseItem;

    private boolean showPrivacy;

    public PolicyRenewalSearchBaseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXPolicyExpireRemind data) {
        super.attachData(data);
        // These are set before baseItem.attachData because the item's bind reads the first flag
        // and its click listeners use the handler and position.
        baseItem.setHandler(getModuleHandler());
        baseItem.setFirst(true);
        baseItem.setShowPrivacy(showPrivacy);
        baseItem.setPosition(getPosition());
        baseItem.attachData(data);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
