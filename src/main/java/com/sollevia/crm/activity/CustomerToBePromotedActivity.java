package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.R;
import com.sollevia.crm.fragment.customertobepromoted.CustomerToBePromotedFragment;
import com.sollevia.module.base.BaseActivity;

/**
 * Host of the clues still to be promoted (unpaid orders' clues), the screen the crm/unpayClues link opens by its
 * route (ARouterPath.TO_BE_PROMOTED_ACTIVITY).
 */
@Route(path = "/crm/toBePromoted")
public class CustomerToBePromotedActivity extends BaseActivity {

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
    public void onClick(View v) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CustomerToBePromotedFragment.newInstance());
        }
    }
}
