/*
 * Hosts the elite-certificate screen. On first creation onCreate places a new
 * EliteCertificateFragment into the fragmentContainer view, getLayoutId supplies the layout, and
 * getComponent hands out the base activity's component through HasComponent.
 */
package com.sollevia.wybx.module.goodcourses.elitecertificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;

public class EliteCertificateActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Builds an explicit intent with no extras; callers start it themselves.
     */
    public static Intent intent(Context context) {
        return new Intent(context, EliteCertificateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the earlier one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, EliteCertificateFragment.newInstance());
        }
    }

    /**
     * Clicks routed to this activity are ignored.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initView() {

    }
}
