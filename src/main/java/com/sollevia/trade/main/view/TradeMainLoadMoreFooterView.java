/*
 * Footer for the trade list's load-more state. It shows a status message and, once loading is
 * complete, an optional row naming the current company with a button to change it. Each load
 * callback sets the message and hides or shows the row. setTradeCompanyName stores companyId and
 * hasCompany, which onLoadFinish and showChangeCompanyLayout check later, so the row appears only
 * when both allow it.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;
import com.sollevia.trade.R;

/**
 * 交易列表加载更多底部视图
 */
public class TradeMainLoadMoreFooterView extends LoadingMoreFooterBase{
    private TextView tvInfo;
    private LinearLayout llChangeCompanyLayout;
    private TextView tvChangeCompanyName;
    private TextView tvChangeCompanyBtn;
    /**
     * 0 means no company; it is always checked together with hasCompany.
     */
    private long companyId;
    private boolean hasCompany;

    public TradeMainLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public TradeMainLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeMainLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the child views exist before any callback runs.
        initViews();
    }

    private void initViews() {
        // Inflated with this as the parent, so the layout becomes the footer's content.
        LayoutInflater.from(getContext()).inflate(R.layout.trade_load_more_footer_view, this);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        llChangeCompanyLayout = (LinearLayout) findViewById(R.id.ll_change_company_layout);
        tvChangeCompanyName = (TextView) findViewById(R.id.tv_change_company_name);
        tvChangeCompanyBtn = (TextView) findViewById(R.id.tv_change_company_btn);
    }

    @Override
    public void onLoadError() {
        setVisibility(View.VISIBLE);
        tvInfo.setText(R.string.load_more_load_error);
        llChangeCompanyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish(boolean isHasMore) {
        // More pages remain, so the whole footer is hidden.
        if (isHasMore) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            tvInfo.setText(R.string.load_more_load_finish);
            // When all pages are loaded, the row shows when companyId is non-zero and a company
            // exists.
            llChangeCompanyLayout.setVisibility(companyId == 0 || !hasCompany ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLoadLoading() {
        setVisibility(View.VISIBLE);
        tvInfo.setText(R.string.load_more_loading);
        llChangeCompanyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWaitToLoadMore() {
        setVisibility(View.VISIBLE);
        tvInfo.setText(R.string.load_more_load_wait);
        llChangeCompanyLayout.setVisibility(View.GONE);
    }

    public void setTradeCompanyName(long companyId, String companyName, boolean hasCompany, View.OnClickListener clickListener) {
        this.companyId = companyId;
        this.hasCompany = hasCompany;
        // The row is shown or hidden immediately, whatever load state is currently displayed.
        if (companyId == 0 || !hasCompany) {
            if (llChangeCompanyLayout.getVisibility() == View.VISIBLE) llChangeCompanyLayout.setVisibility(View.GONE);
        } else {
            if (llChangeCompanyLayout.getVisibility() == View.GONE) llChangeCompanyLayout.setVisibility(View.VISIBLE);
            // The name and click listener are updated only for a non-empty name; otherwise the
            // earlier ones stay.
            if (!TextUtils.isEmpty(companyName)) {
                tvChangeCompanyName.setText(getResources().getString(R.string.trade_main_load_more_current_company, companyName));
                tvChangeCompanyBtn.setOnClickListener(clickListener);
            }
        }
    }

    public void showChangeCompanyLayout(boolean isShow) {
        // The same company condition as in onLoadFinish applies, so isShow alone cannot reveal the
        // row.
        llChangeCompanyLayout.setVisibility(isShow && hasCompany && companyId != 0 ? View.VISIBLE : View.GONE);
    }
}
