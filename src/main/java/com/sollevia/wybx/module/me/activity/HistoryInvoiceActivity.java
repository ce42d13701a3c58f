/*
 * Invoice history screen built like the group invoice screen: it uses the same layout, places a
 * HistoryInvoiceSearchResultFragment in the container, and offers a back action. It also adds a
 * search icon on the right of the title bar. Tapping the icon records a click event and then opens
 * the history invoice search screen.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.HistoryInvoiceSearchResultFragment;

public class HistoryInvoiceActivity extends BaseActivity {

    private void openSearch() {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        HistoryInvoiceSearchActivity.jumpTo(this);
    }

    public static Intent intent(Context context) {
        return new Intent(context, HistoryInvoiceActivity.class);
    }

    /**
     * clearTask true adds only FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start
     * the screen.
     */
    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, HistoryInvoiceActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        // Shares the group invoice layout, so the fragmentContainer and line_bottom ids used below
        // come from that layout; editing it affects both screens.
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, new HistoryInvoiceSearchResultFragment());
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_history_invoice);
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setRightTitle(R.string.iconfont_search, true, view -> openSearch());
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
