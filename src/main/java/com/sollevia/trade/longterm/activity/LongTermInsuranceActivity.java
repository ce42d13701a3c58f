/*
 * Hosts the long-term insurance screen. It builds launch intents and places one
 * LongTermInsuranceFragment into the layout's container on first creation. Its title bar has a
 * left icon that closes the activity. Through HasComponent it hands its activity component to
 * fragments, and the content fragment injects from that component.
 */
package com.sollevia.trade.longterm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.R;
import com.sollevia.trade.longterm.fragment.LongTermInsuranceFragment;

/**
 * 长期险保险页面Activity
 */
public class LongTermInsuranceActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    public static Intent intent(Context context) {
        return intent(context, false);
    }

    /**
     * Pass newTask as true when starting from a context that is not an activity, such as a
     * service, because Android then requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, LongTermInsuranceActivity.class);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would put a second copy into the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, LongTermInsuranceFragment.newInstance());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.trade_long_term_insurance_center_title);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    private void onBackClicked(View v) {
        finish();
    }
}
