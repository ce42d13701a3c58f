/*
 * Hosts PersonalInsuranceOrderFragment for one category, which is passed in as a serialized
 * tag-content extra. initVariable reads that extra under the same "extra_obj" key that makeIntent
 * writes. initView then adds the fragment, built by getAllInstance(3, tagContent), to the
 * container, so it depends on initVariable having run first. If the extra is missing, tagContent
 * stays null and is passed on as null.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategorySelectActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    BXSalesUserClientTagContent tagContent;

    public static Intent makeIntent(Context context, BXSalesUserClientTagContent tagContent) {
        Intent intent = new Intent(context, PersonalInsuranceCategorySelectActivity.class);
        intent.putExtra("extra_obj", tagContent);
        return intent;
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            // The cast requires the extra to be a BXSalesUserClientTagContent, as makeIntent
            // stores it.
            tagContent = (BXSalesUserClientTagContent) getIntent().getSerializableExtra("extra_obj");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, PersonalInsuranceOrderFragment.getAllInstance(3, tagContent));
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> finish());
        setCenterTitle(R.string.personal_insurance_category_setting_add);
        return true;
    }

}
