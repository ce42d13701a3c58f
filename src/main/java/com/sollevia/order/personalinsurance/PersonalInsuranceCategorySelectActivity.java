/*
 * Hosts a policy-list fragment for choosing policies to add to one category. The category arrives
 * as a serializable extra, is read in initVariable and is passed together with the value 3 to the
 * fragment that initView adds to the container. The setting screen opens this screen with request
 * code 38807, and it passes its current category name and id.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.order.R;

public class PersonalInsuranceCategorySelectActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    BXSalesUserClientTagContent selectedContent;

    public PersonalInsuranceCategorySelectActivity() {
    }

    /**
     * The category is stored under "extra_obj", the same key initVariable reads back, so the two
     * must stay in step.
     */
    public static Intent makeIntent(Context context, BXSalesUserClientTagContent bxSalesUserClientTagContent) {
        Intent intent = new Intent(context, PersonalInsuranceCategorySelectActivity.class);
        intent.putExtra("extra_obj", bxSalesUserClientTagContent);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_layout;
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            // If the extra is missing, selectedContent stays null and is handed to the fragment
            // unchanged.
            selectedContent = (BXSalesUserClientTagContent) getIntent().getSerializableExtra("extra_obj");
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, PersonalInsuranceOrderFragment.getAllInstance(3, selectedContent));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.order_personal_insurance_category_setting_add);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
