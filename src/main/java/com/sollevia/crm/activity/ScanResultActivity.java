/*
 * Shows the scan result screen as a ScanResultFragment inside a wrapper layout. The screen is
 * reachable by its route path or by the intent helpers. The title bar gets a back arrow that
 * finishes the activity and a fixed center title.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.fragment.scanresult.ScanResultFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

@Route(path = "/crm/scanner")
public class ScanResultActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, ScanResultActivity.class);
    }

    /**
     * Setting newTask adds the new-task flag, which the platform requires when the starting
     * context is not an activity.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added only on first creation; after recreation the restored fragment is kept instead of
        // stacking a second one.
        if (getIntent()!=null && savedInstanceState == null) {
            addFragment(R.id.fl_content, ScanResultFragment.newInstance());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        setCenterTitle(R.string.customer_scan_result);
        return true;
    }
}
