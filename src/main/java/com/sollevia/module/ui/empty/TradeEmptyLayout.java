/*
 * An EmptyLayout whose no-data state can also show a company row with a name and a change link.
 * setTradeCompanyName stores the company id and flag and updates the row at once. Each
 * setErrorType call then re-evaluates the row.
 */
package com.sollevia.module.ui.empty;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.module.R;
import com.sollevia.module.R2;

public class TradeEmptyLayout extends EmptyLayout {
    @BindView(R2.id.ll_company)
    LinearLayout llCompany;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.tv_change_company)
    TextView tvChangeCompany;

    /**
     * Kept so setErrorType can decide the row's visibility later.
     */
    private long companyId;
    private boolean hasCompany;

    public TradeEmptyLayout(Context context) {
        super(context);
    }

    public TradeEmptyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_error_layout_trade;
    }

    @Override
    public void setErrorType(int errorType) {
        // Runs before the superclass call. For example, with companyId 5 and hasCompany true,
        // state 2 shows the row and state 1 hides it. A zero id always hides it.
        llCompany.setVisibility(errorType == 2 && companyId != 0 && hasCompany ? View.VISIBLE : View.GONE);
        super.setErrorType(errorType);
    }

    public void setTradeCompanyName(long companyId, String companyName, boolean hasCompany, OnClickListener tradeLocationClickListener) {
        this.companyId = companyId;
        this.hasCompany = hasCompany;

        // A zero id or a false flag hides the row and returns without touching its text or
        // listener.
        if (companyId == 0 || !hasCompany) {
            if (llCompany.getVisibility() == View.VISIBLE) {
                llCompany.setVisibility(View.GONE);
            }
            return;
        }

        // The row is shown even if the current state is not no data, until the next setErrorType
        // call corrects it.
        if (llCompany.getVisibility() == View.GONE) {
            llCompany.setVisibility(View.VISIBLE);
        }

        // An empty name keeps the previous text and click listener.
        if (!TextUtils.isEmpty(companyName)) {
            tvCompanyName.setText(getResources().getString(R.string.empty_view_trade_company, companyName));
            tvChangeCompany.setOnClickListener(tradeLocationClickListener);
        }
    }
}
