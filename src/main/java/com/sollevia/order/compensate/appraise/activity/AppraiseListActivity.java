/*
 * Hosts the appraisal list screen at route /order/appraiseList. It reads the company and product
 * ids from the launch intent and adds an AppraiseListFragment built from them into the base
 * layout's container. It also exposes the ActivityComponent to its fragments through HasComponent.
 */
package com.sollevia.order.compensate.appraise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.order.compensate.appraise.fragment.AppraiseListFragment;
import com.sollevia.module.R;

@Route(path = "/order/appraiseList")
public class AppraiseListActivity extends BaseActivity implements HasComponent<ActivityComponent> {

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
        Intent intent = getIntent();
        Long companyId = null;
        Long productId = null;
        if (intent != null) {
            // getLongExtra returns the default 0 for a missing extra, so the fragment receives 0
            // rather than null; both ids are null only when there is no intent.
            companyId = intent.getLongExtra("extra_company_id", 0);
            productId = intent.getLongExtra("extra_product_id", 0);
        }
        super.onCreate(savedInstanceState);

        // The fragment is added only on a first creation, so a restored fragment is not added a
        // second time.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AppraiseListFragment.getInstance(companyId, productId));
        }
    }
}
