/*
 * Hosts GroupInsuranceFragment in the fragmentContainer layout and is reachable by its ARouter
 * path. Its title bar has a back arrow that finishes the activity. Through HasComponent it exposes
 * the activity's dagger component, which the fragment looks up to obtain its ProPriceHelper.
 */
package com.sollevia.trade.group.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.group.fragment.GroupInsuranceFragment;
import com.sollevia.trade.R;

/**
 * 团险商城页
 */

@Route(path = "/trade/groupInsuranceMall")
public class GroupInsuranceMallActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Pass newTask as true when starting from a non-activity context, where Android requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent getGroupInsuranceMallIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, GroupInsuranceMallActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_insurance_mall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores it, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, GroupInsuranceFragment.newInstance());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        // The left icon only finishes this activity.
        setLeftTitle(R.string.iconfont_arrows_left, (View v) -> onBackClick(v));
        setCenterTitle(R.string.group_insurance_title);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
