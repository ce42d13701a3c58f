/*
 * Hosts the renewal reminder list in one RenewalPolicyFragment placed in the layout's fragment
 * container. The title bar has a back icon that finishes the screen and a search icon. Tapping
 * search records a click event under the activity's TAG and opens PolicyRenewalSearchActivity with
 * ErrorCodes.CODE_12.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.invoice.fragment.RenewalPolicyFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.invoice.R;

/**
 * 续保提醒列表
 */
public class RenewalPolicyActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, RenewalPolicyActivity.class);
    }

    /**
     * Pass newTask as true when the caller's context is not an Activity, since Android requires
     * FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, RenewalPolicyActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.renewal_order_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClick);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    private void onSearchClick(View view) {
        openSearch();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // only when there is no saved state keeps a second copy out of the container.
        if (savedInstanceState == null) {
            RenewalPolicyFragment f = new RenewalPolicyFragment();
            addFragment(R.id.fragmentContainer, f);
        }
    }

    private void openSearch() {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PolicyRenewalSearchActivity.jumpTo(this, ErrorCodes.CODE_12);
    }
}
