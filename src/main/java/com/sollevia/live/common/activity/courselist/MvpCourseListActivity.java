/*
 * Hosts the course list for one section. The section id and name arrive as intent extras; the
 * title bar shows the name and opens course search for that id, while the list fragment does the
 * loading. The dependency module is built with the section id, so the id must already be read when
 * injectDependencies runs. The fragment obtains its presenter from this activity through
 * getPresenter. Page and session analytics start on resume and end on pause.
 */
package com.sollevia.live.common.activity.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.live.R;
import com.sollevia.live.common.activity.coursesearch.MvpCourseSearchActivity;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import javax.inject.Inject;

/**
 * Description 课程列表页
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class MvpCourseListActivity extends BaseActivity implements HasPresenter<CourseListPresenter> {
    @Inject CourseListPresenter presenter;

    //section id
    private long sectionId;
    //section名称
    private String sectionName;

    /**
     * 获取跳转到课程列表页的intent
     *
     * @param context     context
     * @param sectionId   section id
     * @param sectionName section名称
     * @return intent
     */
    public static Intent makeCourseListIntent(Context context, Long sectionId, String sectionName) {
        Intent intent = new Intent(context, MvpCourseListActivity.class);
        //section id
        intent.putExtra("section_id", sectionId);
        //section名称
        intent.putExtra("section_name", sectionName);
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        //获取section id
        sectionId = getIntent().getLongExtra("section_id", 0);
        //获取section名称
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCourseListFragment.newInstance());
        }
        // The presenter field stays null until this injection at the end of onCreate.
        injectDependencies();
    }

    @Override
    public CourseListPresenter getPresenter() {
        return presenter;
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
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onLeftClick);
        // The center title shows the section name from the intent, which is null when the extra
        // was not given.
        titleBar.getCenterTitle().setText(sectionName);
        setRightTitle(R.string.iconfont_dd_search, true, searchClickListener);
        return true;
    }

    /**
     * 左侧点击事件
     *
     * @param view view
     */
    private void onLeftClick(View view){
        finish();
    }

    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BxsStatsUtils.recordClickEvent(TAG, "search");
            // Search is scoped to the same section id the list was opened with.
            startActivity(MvpCourseSearchActivity.makeCourseSearchIntent(MvpCourseListActivity.this, sectionId));
        }
    };
    // Builds the component from a module carrying the section id and from the activity-level
    // component, then fills the presenter field.
    protected void injectDependencies() {
        MvpCourseListComponentImpl.builder()
                .mvpCourseListModule(new MvpCourseListModule(sectionId))
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

}
