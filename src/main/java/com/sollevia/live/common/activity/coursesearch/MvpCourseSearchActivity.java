/*
 * Hosts the course search screen. It reads a section id from its launching Intent, adds
 * MvpCourseSearchFragment on first creation, and injects a CourseSearchPresenter built for that
 * section. While the screen is visible it reports page start and end to Umeng analytics.
 */
package com.sollevia.live.common.activity.coursesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.live.R;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;

public class MvpCourseSearchActivity extends BaseActivity implements HasPresenter<CourseSearchPresenter> {

    private long sectionId;
    @Inject
    CourseSearchPresenter presenter;


    public static Intent makeCourseSearchIntent(Context context, Long sectionId) {
        Intent intent = new Intent(context, MvpCourseSearchActivity.class);
        // The "section_id" key must match the one initVariable reads back.
        intent.putExtra("section_id", sectionId);
        return intent;
    }


    @Override
    public void onClick(View v) {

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

    @Override
    protected void initVariable() {
        super.initVariable();
        // When the extra is absent, sectionId falls back to 0.
        sectionId = getIntent().getLongExtra("section_id", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCourseSearchFragment.newInstance());
        }
        injectDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing started in onResume, so each visible stretch is counted once.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }


    /**
     * The component is built from sectionId, so initVariable must have set it before this runs;
     * inject then fills the presenter field.
     */
    protected void injectDependencies() {
        CourseSearchComponent courseSearchComponent = CourseSearchComponentImpl.builder()
                .mvpCourseSearchModule(new CourseSearchModule(sectionId))
                .activityComponent(getActivityComponent())
                .build();
        courseSearchComponent.inject(this);
    }

    @Override
    public CourseSearchPresenter getPresenter() {
        return presenter;
    }
}
