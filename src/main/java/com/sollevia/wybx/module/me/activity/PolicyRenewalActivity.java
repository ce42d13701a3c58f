/*
 * Screen that hosts PolicyRenewalFragment under a title bar with back and search buttons. The
 * search button logs a click and opens PolicyRenewalSearchActivity in the policy-renewal search
 * mode. The static intent builders let callers start the screen, optionally in a new task.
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
import com.sollevia.wybx.module.me.fragment.PolicyRenewalFragment;

public class PolicyRenewalActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, PolicyRenewalActivity.class);
    }

    public static Intent intent(Context context, boolean isMainIntent) {
        Intent intent = new Intent(context, PolicyRenewalActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the intent is started from a context that is not
        // an activity.
        if (isMainIntent) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_expire;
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
        // On recreation the fragment manager restores the earlier fragment, so adding one only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new PolicyRenewalFragment());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.invoice_expire_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setRightTitle(R.string.iconfont_search, true, v -> {
            openSearch();
        });

        return true;
    }

    private void openSearch(){
        // Logs the search click under this screen's tag before the search screen opens.
        BxsStatsUtils.recordClickEvent(tag, "search");

        PolicyRenewalSearchActivity.jumpTo(this, PolicyConstants.SEARCH_TYPE_POLICY_RENEWAL);
    }

    @Override
    public void onClick(View v) {
    }

}
