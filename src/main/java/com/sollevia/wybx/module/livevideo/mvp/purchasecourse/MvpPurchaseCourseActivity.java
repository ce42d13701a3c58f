/*
 * Hosts one MvpPurchaseCourseFragment in R.id.fragmentContainer and provides the screen around it.
 * It sets up a title bar whose left arrow finishes the activity, runs a Dagger component that
 * fills the injected presenter, and sends page start and end reports to MobclickAgent in onResume
 * and onPause. onCreate adds the fragment before it runs the injection, and getPresenter exposes
 * the injected presenter.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.mvp.HasPresenter;

import javax.inject.Inject;

public class MvpPurchaseCourseActivity extends BaseActivity implements HasPresenter<InteractiveMessagePresenter> {

    @Inject
    InteractiveMessagePresenter presenter;

    /**
     * Builds an explicit intent with no extras, which callers use to start this screen.
     */
    public static Intent makePurchaseCourseIntent(Context context) {
        return new Intent(context, MvpPurchaseCourseActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void injectDependencies() {
        // Dagger fills the annotated presenter field here, so getPresenter returns null until
        // onCreate has reached this call.
        DaggerInteractiveMessageComponent.builder()
                .activityComponent(getActivityComponent())
                .mvpPurchaseCourseModule(new CircleDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        // Passing null text leaves only the grey arrow. Its click handler reports to the analytics
        // agent first and then closes the screen.
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        setCenterTitle(getString(R.string.live_personal_center_course_buy), -1, null);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing one, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            MvpPurchaseCourseFragment homepageFragment = MvpPurchaseCourseFragment.newInstance();
            addFragment(R.id.fragmentContainer, homepageFragment);
        }
        injectDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page under the same pageName that onResume started, so each resume and pause
        // form one pair.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
