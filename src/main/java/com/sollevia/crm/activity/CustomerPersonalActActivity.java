/*
 * Opens a customer's personal activity record for a time range, and hands the customer uuid, title
 * and range to CustomerPersonalActFragment. Callers build the launch intent with makeIntent.
 * initVariable reads the extras back into fields and fills in a default range when none was given.
 * onCreate passes those fields to the fragment, on first creation only.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.fragment.customerpersonalact.CustomerPersonalActFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.util.DateUtils;

import java.util.Calendar;
import com.sollevia.crm.R;

/**
 * 个人活动记录
 */
public class CustomerPersonalActActivity extends BaseActivity {

    private String uuid;
    private Long startTime;
    private Long endTime;
    private String titleName;

    public static Intent makeIntent(Context context, String uuid) {
        return makeIntent(context, uuid, false);
    }

    /**
     * A null startTime or endTime is stored as a null extra, which getLongExtra treats as missing,
     * so the defaults in initVariable apply.
     */
    public static Intent makeIntent(Context context, String uuid, String titleName, Long startTime, Long endTime) {
        Intent intent = new Intent(context, CustomerPersonalActActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("title_name", titleName);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an activity, such as an
     * application or service context.
     */
    public static Intent makeIntent(Context context, String uuid, boolean newTask) {
        Intent intent = new Intent(context, CustomerPersonalActActivity.class);
        intent.putExtra("uuid", uuid);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        uuid = intent.getStringExtra("uuid");
        // Without start_time, the range begins at the value DateUtils.getWeeOfMonthStart computes
        // from the current time; without end_time, it ends now.
        startTime = intent.getLongExtra("start_time", DateUtils.getWeeOfMonthStart(Calendar.getInstance().getTimeInMillis()));
        endTime = intent.getLongExtra("end_time", System.currentTimeMillis());
        titleName = intent.getStringExtra("title_name");
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Uses the fields set in initVariable; it is skipped on recreation because the restored
        // fragment already keeps its arguments.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CustomerPersonalActFragment.newInstance(uuid,titleName, startTime, endTime));
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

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
