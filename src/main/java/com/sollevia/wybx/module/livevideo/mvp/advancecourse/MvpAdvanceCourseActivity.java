/*
 * Shows the advance-course screen. On a fresh start it places a MvpAdvanceCourseFragment into the
 * container of the shared activity layout. It then fills its own presenter field through an
 * injector it builds itself. The title bar gets a back arrow that finishes the activity and a
 * fixed centre title. Resume and pause report page start and page end, and session resume and
 * session pause, to Umeng, always as a pair around the inherited pageName.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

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

import dagger.internal.MembersInjectors;

import javax.inject.Inject;

public class MvpAdvanceCourseActivity extends BaseActivity implements HasPresenter<MvpAdvanceCoursePresenter> {

    @Inject
    MvpAdvanceCoursePresenter presenter;
    public static Intent makeAdvanceCourseIntent(Context context) {
        return new Intent(context,MvpAdvanceCourseActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void injectDependencies() {

        // The presenter comes from its factory with a members injector that does nothing, so only
        // its constructor runs before the instance is written into the presenter field.
        MvpAdvanceCourseActivity_MembersInjector.create(
                MvpAdvanceCoursePresenter_Factory.create(MembersInjectors.<MvpAdvanceCoursePresenter>noOp()))
                .injectMembers(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        setCenterTitle(getString(R.string.live_advance_course_title), -1, null);

        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public MvpAdvanceCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // After recreation the system restores the fragment itself, so adding it again here would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpAdvanceCourseFragment.newInstance());
        }
        // Injection runs last, so getPresenter returns null until this line, including during
        // super.onCreate and while the fragment is being added.
        injectDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
