/*
 * Hosts the time-selection fragment and passes it a default position and time. makeIntent stores
 * both as extras, initVariable reads them back, and onCreate builds the fragment from them on a
 * fresh start. Analytics page tracking follows resume and pause.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.customeractselecttime.CustomerActSelectTimeFragment;
import com.sollevia.module.base.BaseActivity;

public class CustomerActSelectTimeActivity extends BaseActivity {
    private int selectPosition; // 默认选中时间的位置
    private Long selectTimeMillis; // 默认选中时间

    public static Intent makeIntent(Context context, int selectPosition, Long selectTimeMillis) {
        Intent intent = new Intent(context, CustomerActSelectTimeActivity.class);
        intent.putExtra("select_position", selectPosition);
        intent.putExtra("select_time_long", selectTimeMillis);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        selectPosition = getIntent().getIntExtra("select_position", 0);
        // Missing extras default to position 0 and to the current time at the moment of reading.
        selectTimeMillis = getIntent().getLongExtra("select_time_long", System.currentTimeMillis());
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
        // Skipped after recreation because the restored fragment is already attached. initVariable
        // must have read both values before this point.
        if (savedInstanceState == null) {
            CustomerActSelectTimeFragment fragment = CustomerActSelectTimeFragment.newInstance(selectPosition, selectTimeMillis);
            addFragment(R.id.fl_content, fragment);
        }
    }

    @Override
    public void onClick(final View v) {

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
