/*
 * Opens the work record screen by placing a new WorkRecordFragment in a wrapper layout, reachable
 * by its route path or by the intent helpers.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.fragment.workrecord.WorkRecordFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

@Route(path = "/crm/workRecord")
public class WorkRecordActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, WorkRecordActivity.class);
    }

    /**
     * Setting newTask adds the new-task flag, which the platform needs when the caller's context
     * is not an activity.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, WorkRecordActivity.class);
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
        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, new WorkRecordFragment());
        }
    }
}
