/*
 * Hosts the screen for creating a new customer linked to an existing client id. The id travels as
 * the "cid" extra, is read in initVariable, and is handed to a CustomerCreateNewCustomerFragment
 * on first creation. The title bar offers a back arrow that finishes with RESULT_OK, and the
 * screen reports Umeng page and session events.
 */
package com.sollevia.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.customercreatenewcustomer.CustomerCreateNewCustomerFragment;
import com.sollevia.module.base.BaseActivity;

public class CustomerCreateNewCustomerActivity extends BaseActivity {

    /**
     * Filled from the intent in initVariable; onCreate relies on it already being set when it
     * builds the fragment.
     */
    private String clientId;

    public static Intent makeIntent(Context context, String clientId) {
        return makeIntent(context, clientId, false);
    }

    /**
     * isNewTask adds FLAG_ACTIVITY_NEW_TASK so that callers without an activity context, for
     * example a plain Context, can start this screen.
     */
    public static Intent makeIntent(Context context, String clientId, boolean isNewTask) {
        Intent intent = new Intent(context, CustomerCreateNewCustomerActivity.class);
        intent.putExtra("cid", clientId);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Reads getIntent() without a null check, unlike some of the sibling screens.
        clientId = getIntent().getStringExtra("cid");
    }

    /**
     * Returning true tells the base class that this screen supplies its own title bar.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            onBackClick(v);
        });
        titleBar.getCenterTitle().setText(getString(R.string.customer_create_new_home_member));
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CustomerCreateNewCustomerFragment.newInstance(clientId));
        }
    }

    /**
     * Returns RESULT_OK even when the user just backs out, so the caller cannot tell a save from a
     * plain back press by the result code.
     */
    private void onBackClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

}
