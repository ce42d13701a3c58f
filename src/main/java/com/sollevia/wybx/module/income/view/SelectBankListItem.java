/*
 * Shows one bank choice in a RecyclerView: its logo, its name, and a divider under every row but
 * the last. bindBank reads the bank fields, hands the logo to the image loader, and sets this
 * row's own top margin. The last row gets a 9dp top margin only when its bank id is 99; all other
 * rows get 0.
 */
package com.sollevia.wybx.module.income.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class SelectBankListItem extends ListItem {

    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.line_divider)
    View lineDivider;

    public SelectBankListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXBankInfo bxBankInfo = (BXBankInfo) data;
        bindBank(bxBankInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_select_bank;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindBank(BXBankInfo bank) {
        // A null bank leaves the row showing whatever it was last bound to.
        if (bank == null) return;

        // A missing bank id counts as 0, so it never takes the 9dp margin.
        long bankId = bank.getBankId() == null ? 0 : bank.getBankId();
        String bankLogo = bank.getBankLogo();
        String bankName = bank.getBankName();
        WYImageLoader.getInstance().display(getContext(), bankLogo, ivBankIcon);
        tvBankName.setText(bankName);
        // Depends on getIsLast from ListItem being set for this position before binding.
        lineDivider.setVisibility(getIsLast() ? View.GONE : View.VISIBLE);
        // Cast assumes the row is a direct RecyclerView child; other parents throw
        // ClassCastException.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) getLayoutParams();//根据ListItem的特性.
        // Set on every bind, so a recycled row that once had 9dp goes back to 0.
        lp.topMargin = SizeUtils.dp2px(getIsLast() && bankId == 99 ? 9 : 0);
        // Reassigning the params makes the new margin take effect on the next layout pass.
        setLayoutParams(lp);

    }
}
