/*
 * Hosts the purchased-course screen. It sets up a title bar with a back icon and a centered title,
 * adds the course list fragment to a container, and injects a presenter through a component. On a
 * fresh start it adds the fragment; after a state restore it adds nothing, and the fragment
 * manager restores the existing one. Page start and end events are sent to the analytics agent on
 * resume and pause.
 */
package com.sollevia.live.common.activity.purchasecourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;

public class MvpPurchaseCourseActivity extends BaseActivity implements HasPresenter<PurchaseCoursePresenter> {

    /**
     * Builds an explicit intent with no extras, because the screen takes no input.
     */
    public static Intent makePurchaseCourseIntent(Context context) {
        return new Intent(context, MvpPurchaseCourseActivity.class);
    }

    @Inject
    PurchaseCoursePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R2.layout.activity_layout;
    }

    @Override
    public PurchaseCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        // Tapping the back icon finishes the activity through onCloseClick.
        setLeftTitle(R2.string.iconfont_arrows_left,this::onCloseClick);
        setCenterTitle(R2.string.live_personal_center_course_buy);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Skipping the add when state is being restored avoids stacking a second fragment in the
        // same container after recreation.
        if (savedInstanceState == null) {
            addFragment(R2.id.fragmentContainer, MvpPurchaseCourseFragment.newInstance());
        }
        // Injection runs after the fragment is added, so getPresenter returns null until this line
        // has run.
        injectDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd uses the same TAG as onPageStart in onResume, so each visible period is timed
        // as one page view.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    protected void injectDependencies() {
        PurchaseCourseComponentImpl.builder()
                .activityComponent(getActivityComponent())
                .mvpPurchaseCourseModule(new PurchaseCourseModule())
                .build().inject(this);
    }
}
