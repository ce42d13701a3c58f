/*
 * Screen that hosts EliteCertificateFragment and offers its ActivityComponent to children through
 * HasComponent. onCreate adds the fragment to the container only on a fresh start; the other hooks
 * are empty.
 */
package com.sollevia.course.elitecertificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.course.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;

public class EliteCertificateActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * The intent carries no extras, so the fragment gets no arguments from this activity.
     */
    public static Intent intent(Context context) {
        return new Intent(context, EliteCertificateActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    /**
     * Children call this to reach the base activity's component, for example to build their own
     * component against it.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state brings back the fragment already, so adding it again
        // would place a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, EliteCertificateFragment.newInstance());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
