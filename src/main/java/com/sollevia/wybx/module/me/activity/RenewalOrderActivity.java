/*
 * Screen that hosts RenewalOrderFragment with a back button and a search button. Search logs a
 * click and opens PolicyRenewalSearchActivity in the renewal-order search mode. The static intent
 * builders start it, optionally in a new task.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.constant.PolicyConstants;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.RenewalOrderFragment;

public class RenewalOrderActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, RenewalOrderActivity.class);
    }

    public static Intent intent(Context context, boolean isMainIntent) {
        Intent intent = new Intent(context, RenewalOrderActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        if (isMainIntent) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewal_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment already exists after recreation, so a new one is added only on a
        // first start.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new RenewalOrderFragment());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.renewal_order_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setRightTitle(R.string.iconfont_search, true, v -> {
            openSearch();
        });
        return true;
    }

    private void openSearch(){
        // The search type constant tells the shared search screen to look through renewal orders
        // rather than policies.
        BxsStatsUtils.recordClickEvent(tag, "search");

        PolicyRenewalSearchActivity.jumpTo(this, PolicyConstants.SEARCH_TYPE_RENEWAL_ORDER);
    }

    @Override
    public void onClick(View v) {

    }

}
