/*
 * Shows the policy name of an expire-remind record as a category heading. ButterKnife binds the
 * heading TextView when inflation finishes. attachData reads data.getPolicyName() directly, so it
 * needs a non-null record and must come after onFinishInflate.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

public class InvoiceExpireSearchTitleModuleView extends BaseDataView<BXPolicyExpireRemind> {
    @BindView(R.id.category_name) TextView categoryName;

    public InvoiceExpireSearchTitleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXPolicyExpireRemind data) {
        super.attachData(data);
        categoryName.setText(data.getPolicyName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
