/*
 * Hosts the personal-invoice list screen. It puts a PersonInvoiceSearchResultFragment into the
 * shared container layout. Its title bar's search icon logs a click and opens
 * PersonInvoiceSearchActivity, and its back icon finishes the screen.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.invoice.fragment.PersonInvoiceSearchResultFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.invoice.R;

/**
 * 个单发票
 */

public class PersonInvoiceActivity extends BaseActivity {
    public static Intent intent(Context context) {
        return new Intent(context, PersonInvoiceActivity.class);
    }
    /**
     * When clearTop is true the intent gets FLAG_ACTIVITY_NEW_TASK; when false it equals the
     * one-argument overload's intent.
     */
    public static Intent intent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PersonInvoiceActivity.class);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        PersonInvoiceSearchResultFragment personInvoiceSearchResultFragment = new PersonInvoiceSearchResultFragment();
        // The fragment is created with no arguments and placed in fragmentContainer of the shared
        // activity_group_invoice layout.
        addFragment(R.id.fragmentContainer, personInvoiceSearchResultFragment);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_person_invoice);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClicked);
        // Hides the line_bottom divider under the title bar on this screen only.
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    //搜索点击
    private void onSearchClicked(View view) {
        openSearch();
    }

    private void openSearch(){
        // The event is logged under this activity's TAG before the search screen starts.
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PersonInvoiceSearchActivity.jumpTo(this);
    }

    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }
}
