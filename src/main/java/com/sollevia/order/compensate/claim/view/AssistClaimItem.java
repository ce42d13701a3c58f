/*
 * List row that shows an assisted claim product's company and product names, with views bound by
 * ButterKnife once inflation finishes. onAttachData casts the data, and fillProduct writes the
 * texts and then sets the row's bottom margin by whether the row is last.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.claim.BXAssistClaimProduct;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 协助理赔产品
 */

public class AssistClaimItem extends ListItem {
    @BindView(R2.id.tv_assist_claim_product)
    TextView tvProduct;
    @BindView(R2.id.tv_assist_claim_company)
    TextView tvCompany;

    public AssistClaimItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any value that is not a BXAssistClaimProduct throws ClassCastException; null passes
        // through.
        fillProduct((BXAssistClaimProduct) data);
    }

    protected void fillProduct(BXAssistClaimProduct data) {
        if (data != null) {
            tvCompany.setText(data.getCompanyName());
            tvProduct.setText(data.getProductName());
        }

        // The cast needs RecyclerView layout params, which a RecyclerView gives its children. The
        // margin update still runs when data is null.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        // Only the last item gets a bottom margin of 21 through SizeUtils.dp2px. Other items are
        // reset to 0 so a reused view does not keep the last item's margin.
        if (getIsLast()) {
            params.setMargins(0, 0, 0, SizeUtils.dp2px(21.0F));
        } else {
            params.setMargins(0, 0, 0, 0);
        }
    }
}
