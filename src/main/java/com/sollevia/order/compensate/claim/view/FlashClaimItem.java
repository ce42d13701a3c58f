/*
 * Shows one flash-compensation product as company, product name and amount texts. The last row in
 * a RecyclerView gets extra bottom spacing. Views are bound after inflation, and each data attach
 * fills the texts and sets the margin again.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.claim.BXFlashCompensationProduct;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

public class FlashClaimItem extends ListItem {

    @BindView(R.id.tv_flash_claim_product) TextView tvProduct;
    @BindView(R.id.tv_flash_claim_company) TextView tvCompany;
    @BindView(R.id.tv_flash_claim_limit) TextView tvLimit;

    public FlashClaimItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires a BXFlashCompensationProduct.
        BXFlashCompensationProduct flashCompensationProduct = (BXFlashCompensationProduct) data;
        bindProduct(flashCompensationProduct);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindProduct(BXFlashCompensationProduct flashCompensationProduct) {
        if (flashCompensationProduct != null) {
            tvCompany.setText(flashCompensationProduct.getCompanyName());
            tvProduct.setText(flashCompensationProduct.getProductName());
            tvLimit.setText(flashCompensationProduct.getAmountMoney());
        }
        // Margins are applied even when the data is null, and the cast requires RecyclerView
        // layout params.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) getLayoutParams();
        if (getIsLast()) {
            lp.setMargins(0, 0, 0, SizeUtils.dp2px(21f));
        } else {
            // The reset matters because a recycled row that was last before would otherwise keep
            // the 21dp gap.
            lp.setMargins(0, 0, 0, 0);
        }
    }
}
