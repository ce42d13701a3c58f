/*
 * Hosts the purchased-courses screen: onCreate places a MvpPurchaseCourseFragment in the shared
 * container on first creation, then runs Dagger injection to obtain a MvpPurchaseCoursePresenter,
 * which getPresenter exposes through PresenterProvider. The title bar shows a back arrow and a
 * fixed title, and page start and end go to Umeng analytics on resume and pause.
 */
package com.sollevia.live.mvp.purchasecourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.PresenterProvider;
import com.sollevia.live.R;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;

/**
 * @Description: 视频直播-我购买的课程Activity页面
 */
public class MvpPurchaseCourseActivity extends BaseActivity implements PresenterProvider<MvpPurchaseCoursePresenter> {
    /**
     * Filled only by initInjector, so it stays null until onCreate has reached that call.
     */
    @Inject MvpPurchaseCoursePresenter presenter;
    public static Intent makePurchaseCourseIntent(Context context){
        Intent intent = new Intent(context, MvpPurchaseCourseActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Skipped on recreation, since the fragment manager restores the fragment itself.
        if(savedInstanceState == null){
            addFragment(R.id.fragmentContainer, MvpPurchaseCourseFragment.newInstance());
        }
        // Injection runs after super.onCreate and after the fragment is queued, so any call to
        // getPresenter before this point returns null.
        initInjector();
    }


    protected void initInjector() {
        DaggerMvpPurchaseCourseComponent.builder()
                .activityComponent(getActivityComponent())
                .mvpPurchaseCourseModule(new MvpPurchaseCourseModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setCenterTitle(R.string.live_personal_center_course_buy);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public MvpPurchaseCoursePresenter getPresenter() {
        return presenter;
    }
}
