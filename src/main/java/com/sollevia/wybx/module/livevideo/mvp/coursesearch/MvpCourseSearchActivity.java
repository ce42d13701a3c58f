/*
 * Hosts the course search screen for one section. The caller passes only a section id, initFlags
 * reads it back, and onCreate adds the search fragment on first creation and then builds the
 * injection component with that id for the injected presenter. The presenter is exposed through
 * HasPresenter, and page visibility is reported to the Umeng agent.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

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

/**
 * 课程列表搜索页
 */
public class MvpCourseSearchActivity extends BaseActivity implements HasPresenter<InteractiveMessagePresenter> {

    /**
     * Section to search within; 0 when the intent has no "section_id" extra.
     */
    private long sectionId;

    @Inject InteractiveMessagePresenter presenter;

    /**
     * 启动课程列表搜索页
     */
    public static Intent makeCourseSearchIntent(Context ctx, Long sectionId) {
        Intent intent = new Intent(ctx, MvpCourseSearchActivity.class);
        // A null sectionId reads back as 0.
        intent.putExtra("section_id", sectionId);
        return intent;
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

    }

    /**
     * Uses whatever sectionId initFlags has stored; before that the field is still 0.
     */
    protected void initInjector() {
        InteractiveMessageComponent.builder()
                .mvpCourseSearchModule(new CircleDetailModule(sectionId))
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        sectionId = getIntent().getLongExtra("section_id", 0);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to the tracking agent.
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Adds the fragment only on first creation, so a recreated activity keeps the single
        // restored fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCourseSearchFragment.newInstance());
        }
        initInjector();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page started in onResume so each visible period counts once.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
    }
}
