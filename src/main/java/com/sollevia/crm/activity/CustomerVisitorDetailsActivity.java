/*
 * Visitor detail screen that only hosts CrmClientDetailFragment and can be opened by router path
 * or by the intent factories. onCreate reads the uuid extra and, on first creation, adds the
 * fragment with a false flag into fragmentContainer. Resume and pause send analytics page and
 * session events.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.fragment.customernewdetails.CrmClientDetailFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

/**
 * 访客详情页
 * 逻辑都在CrmClientDetailFragment
 */
@Route(path = "/crm/visitorDetails")
public class CustomerVisitorDetailsActivity extends BaseActivity {

    public static Intent intent(Context context, String uuid) {
        Intent intent = new Intent(context, CustomerVisitorDetailsActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for launches from a non-activity context.
     */
    public static Intent intent(Context context, String uuid, boolean newTask) {
        Intent intent = new Intent(context, CustomerVisitorDetailsActivity.class);
        intent.putExtra("uuid", uuid);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Returns a fixed channel string for this screen in place of the base class value.
     */
    @Override
    public String getChannelInfo() {
        return "10";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_visitor_details;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        Intent intent = getIntent();
        // With no intent nothing is added, so the container stays empty.
        if (intent != null) {
            String uuid = intent.getStringExtra("uuid");
            // Restored state already contains the fragment, so it is added only once.
            if (savedInstanceState == null) {
                addFragment(R.id.fragmentContainer, CrmClientDetailFragment.newInstance(uuid, false));
            }
        }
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

    @Override
    public void onClick(View v) {

    }
}
