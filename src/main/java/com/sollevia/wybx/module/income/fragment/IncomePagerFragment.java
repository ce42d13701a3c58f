/*
 * Shows one income amount on a pager page. The factory packs the account, page position, account
 * type and display mode into the arguments Bundle; initializeVariable reads them back;
 * onContentViewCreated then binds the views and animates the chosen amount. Only the page with
 * position 0 drives the circle animation, both starting it and clearing it. Tapping the income
 * area records a click event and opens the income list for the stored account type.
 */
package com.sollevia.wybx.module.income.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.income.view.IncomeCircleView;

public class IncomePagerFragment extends BaseFragment {
    @BindView(R.id.incomeView)
    IncomeCircleView incomeView;
    @BindView(R.id.tv_income_num)
    CountView tvIncomeNum;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    private BXUserAccount userAccount;
    private int position;
    private int bxUserAccountType;
    private int showType;  // 是否显示累计，待发放， 已结算

    /**
     * The Bundle keys written here must match the ones read in initializeVariable. The third
     * argument is stored as the account type that is later passed to IncomeListActivity.jumpTo.
     */
    public static IncomePagerFragment getInstance(BXUserAccount consultantBean, int position, int bxUserAccounts, int showType) {
        IncomePagerFragment incomeFragment = new IncomePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bxUserAccounts", consultantBean);
        bundle.putInt("position", position);
        bundle.putInt("bx_user_account_type", bxUserAccounts);
        bundle.putInt("show_type", showType);
        incomeFragment.setArguments(bundle);
        return incomeFragment;
    }

    /**
     * 点击收入区域：记录统计并跳转到收入明细
     */
    private void onIncomeClick(View view) {
        // Position 0 logs "ljsr" and any other position logs "bysr".
        BxsStatsUtils.recordClickEvent(tag, position == 0 ? "ljsr" : "bysr");
        IncomeListActivity.jumpTo(getActivity(), bxUserAccountType);
    }

    /**
     * Does nothing for pages other than position 0, or before the circle view has been bound.
     */
    public void clearCircle() {
        if (position == 0 && incomeView != null) {
            incomeView.clearCircle();
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        Bundle bundle = getArguments();
        if (bundle != null) {
            userAccount = (BXUserAccount) bundle.getSerializable("bxUserAccounts");
            position = bundle.getInt("position");
            bxUserAccountType = bundle.getInt("bx_user_account_type");
            // Falls back to 3 when the key is absent, and 3 selects the running total in
            // onContentViewCreated.
            showType = bundle.getInt("show_type", 3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_income;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);

        ButterKnife.bind(this, view);

        if (userAccount != null) {
            Double totalAmount = userAccount.getTotalAmount();//累计收益
            Double activeAmount = userAccount.getActiveAmount();//待发放
            Double settlementAmount = userAccount.getSettlementAmount(); //已结算
            // Mode 1 swaps in the pending amount and mode 2 the settled amount; any other value
            // keeps the total. For example, showType 2 with a settlement of 120.5 animates 120.5.
            if (showType == 1) {
                totalAmount = activeAmount;
            } else if (showType == 2) {
                totalAmount = settlementAmount;
            }

            if (tvIncomeNum != null) {
                // A null amount is shown as 0.
                tvIncomeNum.showNumberWithAnimation(totalAmount == null ? 0 : totalAmount);
                if (position == 0) {
                    incomeView.startSpinning();
                }
            }
            rlIncome.setOnClickListener(this::onIncomeClick);
        }
    }
}
