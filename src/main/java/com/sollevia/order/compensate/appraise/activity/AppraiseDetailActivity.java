/*
 * Hosts the appraisal detail screen at route /order/appraiseDetail. It reads a claim uuid from the
 * launch intent and adds an AppraiseDetailFragment for it into the base layout's fragment
 * container. It also exposes the activity's ActivityComponent to its fragments through
 * HasComponent.
 */
package com.sollevia.order.compensate.appraise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.order.compensate.appraise.fragment.AppraiseDetailFragment;
import com.sollevia.module.R;

@Route(path = "/order/appraiseDetail")
public class AppraiseDetailActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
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
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate; claimUuid stays null when there is no intent or
        // the extra is absent.
        Intent intent = getIntent();
        String claimUuid = null;
        if (intent != null) {
            claimUuid = intent.getStringExtra("extra_claim_uuid");
        }
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the restored fragment is
        // reused, so no duplicate is added.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AppraiseDetailFragment.getInstance(claimUuid));
        }
    }
}
