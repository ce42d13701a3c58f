/*
 * Hosts the course list screen for one section. A caller builds the launch intent with a section
 * id and name, and initFlags reads them back. onCreate adds the list fragment on first creation
 * and then builds the injection component with the section id, which supplies the injected
 * presenter. The title bar shows the section name, a back button that finishes the activity and a
 * search button that opens the search screen for the same section. The presenter is exposed
 * through HasPresenter, and page visibility is reported to the Umeng agent in onResume and
 * onPause.
 */
package com.sollevia.wybx.module.livevideo.mvp.courselist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.livevideo.mvp.coursesearch.MvpCourseSearchActivity;
import com.sollevia.wybx.mvp.HasPresenter;

import javax.inject.Inject;

/**
 * 课程列表页
 */
public class MvpCourseListActivity extends BaseActivity implements HasPresenter<InteractiveMessagePresenter> {

    /**
     * Section whose courses are listed; 0 when the intent has no "section_id" extra.
     */
    private long sectionId;
    private String sectionName;

    @Inject InteractiveMessagePresenter presenter;

    /**
     * 启动课程列表页
     */
    public static Intent makeCourseListIntent(Context ctx, Long sectionId, String sectionName) {
        Intent intent = new Intent(ctx, MvpCourseListActivity.class);
        // A null sectionId is stored as null and reads back as the default 0 in initFlags.
        intent.putExtra("section_id", sectionId);
        intent.putExtra("section_name", sectionName);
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
     * Passes the current sectionId into the module, so the presenter is built for whatever
     * initFlags stored; before initFlags runs the field is still 0.
     */
    protected void initInjector() {
        InteractiveMessageComponent.builder()
                .mvpCourseListModule(new CircleDetailModule(sectionId))
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        // Falls back to 0 when the extra is absent.
        sectionId = getIntent().getLongExtra("section_id", 0);
        // May be null when no name was passed, and the center title then receives null.
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public boolean initializeTitleBar() {
        // The left slot shows a grey back arrow whose click only finishes this activity.
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before handling it.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        setCenterTitle(sectionName, Color.WHITE, null);
        // The right slot opens the search screen through searchClickListener.
        setRightTitle(null, R.mipmap.icon_title_search, searchClickListener);
        return true;
    }

    /**
     * Held in a field so the right title button can share one listener; it carries this screen's
     * sectionId to the search screen.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            startActivity(MvpCourseSearchActivity.makeCourseSearchIntent(MvpCourseListActivity.this, sectionId));
        }
    };

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to the tracking agent; no view is handled here.
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Adds the fragment only on first creation, since after recreation the framework restores
        // the fragment that was already added and adding again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCourseListFragment.newInstance());
        }
        initInjector();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageName comes from BaseActivity; this end call pairs with the start call in onResume,
        // so each visible period counts as one page view.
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
        // Returns the injected presenter, which is null until initInjector has run.
        return presenter;
    }
}
