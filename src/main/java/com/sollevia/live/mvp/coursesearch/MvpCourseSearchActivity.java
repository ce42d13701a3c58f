/*
 * Hosts the course-search screen. A caller builds the launch intent with a section id through
 * makeCourseSearchIntent. On first creation the activity adds the search fragment to its
 * container, then builds its dependency component so the presenter gets injected. Analytics page
 * timing starts on resume and stops on pause.
 */
package com.sollevia.live.mvp.coursesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;
import com.sollevia.live.R;

public class MvpCourseSearchActivity extends BaseActivity implements HasPresenter<MvpCourseSearchPresenter> {
    @Inject MvpCourseSearchPresenter presenter;
    private long sectionId;

    /**
     * The id is stored under "section_id", the same key initVariable reads back.
     */
    public static Intent makeCourseSearchIntent(Context context, Long sectionId) {
        Intent intent = new Intent(context, MvpCourseSearchActivity.class);
        intent.putExtra("section_id", sectionId);
        return intent;
    }

    /**
     * The module receives the current sectionId field, so initVariable must already have run;
     * otherwise the module is built with 0.
     */
    protected void injectDependencies() {
        MvpCourseSearchComponent.builder()
                .mvpCourseSearchModule(new MvpCourseSearchModule(sectionId))
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCourseSearchFragment.newInstance());
        }

        injectDependencies();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Falls back to 0 when the intent carries no "section_id" extra.
        sectionId = getIntent().getLongExtra("section_id", 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public MvpCourseSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause must stay paired under the same TAG for page
        // timing to be recorded.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
