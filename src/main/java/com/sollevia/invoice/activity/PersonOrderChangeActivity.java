/*
 * Hosts the policy-information-change list by placing a PersonOrderChangeFragment in the shared
 * container layout. Its title bar's search icon logs a click and opens
 * PersonOrderChangeSearchActivity, and back finishes. It mirrors PersonInvoiceActivity except that
 * the title-bar divider stays visible.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.invoice.fragment.PersonOrderChangeFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.invoice.R;

public class PersonOrderChangeActivity extends BaseActivity {
    public static Intent intent(Context context) {
        return new Intent(context, PersonOrderChangeActivity.class);
    }
    /**
     * clearTop only controls whether FLAG_ACTIVITY_NEW_TASK is added; no extras are set.
     */
    public static Intent intent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PersonOrderChangeActivity.class);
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
        PersonOrderChangeFragment fragment = new PersonOrderChangeFragment();
        addFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.preservation_info_change);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClicked);
        return true;
    }

    //搜索点击
    private void onSearchClicked(View view) {
        openSearch();
    }

    private void openSearch(){
        // Logged under this activity's TAG, which tells it apart from the invoice screen's event
        // with the same "search" label.
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PersonOrderChangeSearchActivity.jumpTo(this);
    }

    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }
}
