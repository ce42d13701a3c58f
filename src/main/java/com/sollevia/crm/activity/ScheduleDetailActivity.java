/*
 * Shows details for one schedule count item by handing it to a ScheduleDetailFragment inside a
 * wrapper layout.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.crm.fragment.workrecord.ScheduleDetailFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

public class ScheduleDetailActivity extends BaseActivity {

    /**
     * Stores the whole item as a serializable extra under the key id, which onCreate casts back to
     * the same type; despite the key it is not a numeric id.
     */
    public static Intent intent(Context context, BXScheduleCountItem countItem) {
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        intent.putExtra("id", countItem);
        return intent;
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

        // Skipped after recreation, when the fragment added earlier is restored by the fragment
        // manager.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, ScheduleDetailFragment.newInstance((BXScheduleCountItem) getIntent().getSerializableExtra("id")));
        }
    }
}
