/*
 * Hosts the customer filter screen: the current filter arrives as a string extra, is read in
 * initVariable, and is handed to a CustomerFilterFragment on first creation. The title bar shows a
 * back arrow and a fixed title, and Umeng page and session events are reported.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.customerfilter.CustomerFilterFragment;
import com.sollevia.module.base.BaseActivity;

public class CustomerFilterActivity extends BaseActivity {

    /**
     * The filter travels as an opaque string and is passed to the fragment without being parsed
     * here.
     */
    private String filterData;

    /**
     * The filter is stored under "data_filter", the same key initVariable reads.
     */
    public static Intent makeIntent(Context context, String filterData) {
        Intent intent = new Intent(context, CustomerFilterActivity.class);
        intent.putExtra("data_filter", filterData);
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
        // Reads getIntent() directly, with no null check.
        filterData = getIntent().getStringExtra("data_filter");
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v->onBackClick(v));
        setCenterTitle(R.string.customer_filter);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Skipped on recreation, when the restored fragment is already in place.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CustomerFilterFragment.newInstance(filterData));
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives the default result, unlike the
     * member and create screens, which return RESULT_OK.
     */
    private void onBackClick(View v) {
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
