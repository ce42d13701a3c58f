/*
 * Shows the history invoice result list inside the group invoice layout. A search icon in the
 * title bar records a click event and then opens HistoryInvoiceSearchActivity.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.invoice.R;
import com.sollevia.invoice.fragment.HistoryInvoiceSearchResultFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

public class HistoryInvoiceActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, HistoryInvoiceActivity.class);
    }

    public static Intent intent(Context context, boolean isNewTask) {
        // The new-task flag is added only on request, for callers whose context is not an
        // activity.
        Intent intent = new Intent(context, HistoryInvoiceActivity.class);

        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    protected int getLayoutId() {
        // The group invoice layout is reused; this class relies on it providing fragmentContainer
        // and line_bottom.
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initView() {
        // A fresh fragment is added each time initView runs, with no lookup of an existing one.
        addFragment(R.id.fragmentContainer, new HistoryInvoiceSearchResultFragment());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_history_invoice);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClick);
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    private void onSearchClick(View v) {
        openSearch();
    }

    private void openSearch() {
        // The click is recorded before the search screen is opened.
        BxsStatsUtils.recordClickEvent(TAG, "search");

        HistoryInvoiceSearchActivity.jumpTo(this);
    }

    private void onBackClick(View v) {
        finish();
    }
}
