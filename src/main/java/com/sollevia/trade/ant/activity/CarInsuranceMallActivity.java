/*
 * Screen that shows AntInsuranceFragment in its container under a car-insurance title with a back
 * arrow. Through HasComponent it gives fragments this activity's ActivityComponent.
 */
package com.sollevia.trade.ant.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.trade.ant.fragment.AntInsuranceFragment;
import com.sollevia.trade.R;

@Route(path = "/trade/carInsuranceMall")
public class CarInsuranceMallActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * context that is not an activity.
     */
    public static Intent getCarInsuranceMallIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, CarInsuranceMallActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override public boolean initializeTitleBar() {
        // The left arrow simply finishes this screen.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.car_insurance_title);
        return true;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_car_insurance_mall;
    }

    @Override public void initView() {

    }

    @Override public void initData() {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AntInsuranceFragment.newInstance());
        }
    }

    @Override public void onClick(View v) {

    }

    @Override public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    private void onBackClicked(View v) {
        finish();
    }
}
