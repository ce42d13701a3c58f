/*
 * Shows a bank's name and logo as a list item. ButterKnife binds the icon and name views after
 * inflation. Each data attach casts the item to BXClaimBankInfoDto and fills those two views from
 * it.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimBankInfoDto;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

public class ItemSupportBankView extends ListItem {

    @BindView(R2.id.iv_support_bank_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_support_bank_name)
    TextView tvBankName;

    public ItemSupportBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindBankInfo((BXClaimBankInfoDto) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void bindBankInfo(BXClaimBankInfoDto model) {
        // A null model leaves the views unchanged, so a reused item keeps showing the previous
        // bank.
        if (model != null) {
            tvBankName.setText(model.getBankName());
            WYImageLoader.getInstance().display(getContext(), model.getBankLogoUrl(), ivIcon);
        }
    }
}
