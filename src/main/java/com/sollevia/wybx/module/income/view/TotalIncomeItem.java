/*
 * Shows one income total as a date or label text and an amount with two decimals. The first item,
 * as marked by the inherited bFirst flag, is drawn in the main blue; the others are drawn in
 * gray-black. Null text or a null amount leaves that TextView as it was, so a reused row can still
 * show values from an earlier bind.
 */
package com.sollevia.wybx.module.income.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.text.DecimalFormat;

public class TotalIncomeItem extends ListItem {

    @BindView(R.id.tv_income_date)
    TextView tvIncomeDate;
    @BindView(R.id.tv_income_num)
    TextView tvIncomeNum;

    public TotalIncomeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXUserAccountIncome mBXUserAccountIncome = (BXUserAccountIncome) data;
        bindIncome(mBXUserAccountIncome);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindIncome(BXUserAccountIncome income) {
        // Both TextViews get a colour on every bind, so a reused row never keeps the first-item
        // blue by mistake.
        if (bFirst) {
            tvIncomeNum.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            tvIncomeNum.setTextColor(getResources().getColor(R.color.text_gray_black));
        }
        tvIncomeDate.setTextColor(getResources().getColor(bFirst ? R.color.main_blue : R.color.text_gray_black));
        Double amount = income.getAmount();
        // Always keeps two decimals: 1234.5 becomes "1234.50" and 7 becomes "7.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String amountStr = amount == null ? null : decimalFormat.format(amount);
        String time = income.getMsg();
        // The label comes from getMsg; a null one is skipped rather than cleared.
        if (time != null) {
            tvIncomeDate.setText(time);
        }
        if (amount != null) {
            tvIncomeNum.setText(amountStr);
        }
    }
}
