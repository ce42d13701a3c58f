/*
 * Hosts a fragment that creates a customer profile. makeIntent packs the profile uuid and an entry
 * code into extras, initVariable reads them back, and onCreate puts a fragment built from the uuid
 * into the wrapper layout. Analytics page tracking is paired with resume and pause.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.CreateCustomerProfileFragment;
import com.sollevia.module.base.BaseActivity;

/**
 * 创建客户档案
 */
public class CreateCustomerProfileActivity extends BaseActivity {

    private String profileUuid;  // 客户档案uuid
    private int fromWhere;  // 调用入口

    public static Intent makeIntent(Context context, String profileUuid, int fromWhere) {
        Intent intent = new Intent(context, CreateCustomerProfileActivity.class);
        intent.putExtra("uuid", profileUuid);
        intent.putExtra("from_where", fromWhere);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        profileUuid = getIntent().getStringExtra("uuid");
        // A missing from_where extra falls back to 1.
        fromWhere = getIntent().getIntExtra("from_where", 1);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_create_record);
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the existing one and adding another would stack a duplicate. initVariable must
        // already have set profileUuid here, or the fragment receives null.
        if (savedInstanceState == null) {
            //创建客户档案fragment
            CreateCustomerProfileFragment createCustomerProfileFragment =
                    CreateCustomerProfileFragment.newInstance(profileUuid);
            addFragment(R.id.fl_content, createCustomerProfileFragment);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String getChannelInfo() {
        return "10";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, so each visible period is recorded
        // once.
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
