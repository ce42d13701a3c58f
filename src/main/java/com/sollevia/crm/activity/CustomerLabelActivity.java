/*
 * Hosts the customer label screen. makeIntent packs a customer id and a tag-id string,
 * initVariable reads them back, and onCreate places a CustomerLabelFragment built from them in
 * fl_content, keeping a reference to it. The back key is passed to that fragment before the normal
 * handling runs, and page start and end are reported to Umeng analytics on resume and pause.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.fragment.customerlabel.CustomerLabelFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

public class CustomerLabelActivity extends BaseActivity {

    /**
     * 用户id
     */
    private String customerId;

    /**
     * 客户标签id集合
     */
    private String tagIds;


    /**
     * 客户标签Fragment
     */
    private CustomerLabelFragment labelFragment;

    public static Intent makeIntent(Context context, String customerId, String tagIds) {
        Intent intent = new Intent(context, CustomerLabelActivity.class);
        intent.putExtra("cid", customerId);
        // The keys "cid" and "tagIdList" must match those read in initVariable.
        intent.putExtra("tagIdList", tagIds);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // After the activity is recreated from saved state, labelFragment is looked up from the
        // restored fragment.
        if (savedInstanceState == null) {
            // A fresh start builds the fragment from customerId and tagIds, which initVariable
            // must already have set.
            labelFragment = CustomerLabelFragment.newInstance(customerId, tagIds);
            addFragment(R.id.fl_content, labelFragment);
        } else {
            // The cast expects fl_content to hold a CustomerLabelFragment. If nothing is there,
            // the reference stays null and onKeyDown skips the call.
            labelFragment = (CustomerLabelFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        this.customerId = getIntent().getStringExtra("cid");
        this.tagIds = getIntent().getStringExtra("tagIdList");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment is told about the back key first, and super.onKeyDown always runs
        // afterwards, so the default back handling is not blocked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (labelFragment != null) {
                labelFragment.onKeyDown();
            }
        }
        return super.onKeyDown(keyCode, event);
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
        // Paired with onPageEnd and onPause in onPause, both keyed by TAG.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
