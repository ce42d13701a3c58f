/*
 * Shows one income summary page: a total figure plus promotion, reward and live amounts taken from
 * a list of BXUserAccount records. getInstance stores the list and a position in the arguments,
 * initData reads them back, and initView binds the views, fills them by account type and makes the
 * panel open the income list. Position 0 means total income and any other value means the current
 * month. The position decides the label, whether the circle spins and which list opens.
 */
package com.sollevia.wybx.module.income.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.income.view.IncomeCircleView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 收入统计fragment
 */
public class IncomeFragment extends BaseFragment {
    @BindView(R.id.tv_income_num)
    CountView tvIncomeNum;
    @BindView(R.id.tv_income_name)
    TextView tvIncomeName;
    @BindView(R.id.cv_promotion)
    TextView cvPromotion;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    @BindView(R.id.cv_reward)
    TextView cvReward;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.cv_live)
    TextView cvLive;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R.id.incomeView)
    IncomeCircleView incomeView;
    private int position; // 0总收入； 其他当月收入
    private List<BXUserAccount> accounts;

    /**
     * get instance
     *
     * @param accounts   the BXUserAccount list
     * @param fragmentPosition the fragment position
     * @return the fragment instance
     */
    public static IncomeFragment getInstance(List<BXUserAccount> accounts, int fragmentPosition) {
        IncomeFragment incomeFragment = new IncomeFragment();

        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so the caller must pass a list class that implements
        // it, such as ArrayList, or this throws ClassCastException.
        bundle.putSerializable("bxUserAccounts", (Serializable) accounts);
        bundle.putInt("position", fragmentPosition);

        incomeFragment.setArguments(bundle);

        return incomeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);

        // position and accounts are read here but set in initData from the arguments, so they hold
        // those values only once initData has run.
        if (position == 0) {
            tvIncomeName.setText(R.string.total_income);
        } else {
            tvIncomeName.setText(R.string.current_month_income);
        }

        if (accounts != null && accounts.size() > 0) {
            for (int i = 0; i < accounts.size(); i++) {
                // Each record is matched by its type string, and types other than the four below
                // are skipped. A later record of the same type overwrites the text of an earlier
                // one.
                switch (accounts.get(i).getAType()) {
                    case "total":
                        if (tvIncomeNum != null) {
                            tvIncomeNum.showNumberWithAnimation(accounts.get(i).getTotalAmount());
                            // Only the total page starts the circle; the monthly page animates its
                            // number without it.
                            if (position == 0) {
                                incomeView.startSpinning();
                            }
                        }
                        break;
                    case "push":
                        cvPromotion.setText(StringUtils.toMoneyDisplayStr(accounts.get(i).getTotalAmount()));
                        break;
                    case "prize":
                        cvReward.setText(StringUtils.toMoneyDisplayStr(accounts.get(i).getTotalAmount()));
                        break;
                    case "live":
                        Double cvLiveNum = accounts.get(i).getTotalAmount();
                        // The live row becomes visible only for a positive amount; for a null,
                        // zero or negative amount its visibility stays as the layout sets it.
                        if (cvLiveNum != null && cvLiveNum > 0) {
                            llLive.setVisibility(View.VISIBLE);
                            cvLive.setText(StringUtils.toMoneyDisplayStr(accounts.get(i).getTotalAmount()));
                        }
                        break;
                }
            }
            // The click handler is attached only when there is at least one record, so an empty or
            // missing list leaves the panel without one.
            rlIncome.setOnClickListener(v -> {
                if (position == 0) {
                    BxsStatsUtils.recordClickEvent(pageName, "ljsr");
                    IncomeListActivity.jumpTo(getActivity(), BXUserAccountType.ID_INCOME);
                } else {
                    BxsStatsUtils.recordClickEvent(pageName, "bysr");
                    // The monthly page opens the list for the current year and month, while the
                    // total page passes no date.
                    String date = DateUtils.getSimpleYearAndMonth(new Date());
                    IncomeListActivity.jumpTo(getActivity(), BXUserAccountType.ID_INCOME, date);
                }
            });
        }

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // The cast is unchecked, so elements of another type fail only later, when initView reads
        // them.
        accounts = (List<BXUserAccount>) bundle.getSerializable("bxUserAccounts");
        position = bundle.getInt("position");
    }

    public void clearCircle() {
        // Only the total page starts the circle, so only it clears one. The null check covers
        // calls made before binding or after unbind.
        if (position == 0 && incomeView != null) {
            incomeView.clearCircle();

        }
    }
}
