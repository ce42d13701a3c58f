/*
 * Screen that holds the course list fragment for one section, taking the section id and name from
 * its launch intent. The id goes into CourseListModule, which provides the CourseListPresenter.
 * The fragment reaches that presenter through the PresenterProvider interface. The name becomes
 * the title bar text. The title bar also has a back button and a search button that opens course
 * search for the same section. Page start/end and resume/pause are reported to Umeng analytics.
 */
package com.sollevia.live.mvp.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.PresenterProvider;
import com.sollevia.live.mvp.coursesearch.MvpCourseSearchActivity;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import javax.inject.Inject;
import com.sollevia.live.R;

public class MvpCourseListActivity extends BaseActivity implements PresenterProvider<CourseListPresenter> {
    @Inject
    CourseListPresenter presenter;

    private long sectionId;

    private String sectionName;

    /**
     * Builds the component with the current sectionId. sectionId must therefore already be read
     * from the intent before this runs, or the module gets 0.
     */
    protected void injectDependencies() {
        CourseListComponent.builder()
                .mvpCourseListModule(new CourseListModule(sectionId))
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initVariable() {

        super.initVariable();
        // Falls back to 0 when the extra is absent.
        sectionId = getIntent().getLongExtra("section_id", 0);
        sectionName = getIntent().getStringExtra("section_name");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public CourseListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {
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
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {


        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.getCenterTitle().setText(sectionName);

        // The search listener reads sectionId when clicked, so it always opens search for this
        // screen's section.
        setRightTitle(R.string.iconfont_search, true,searchClickListener);


        return true;
    }

    private View.OnClickListener searchClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //搜索
            BxsStatsUtils.recordClickEvent(TAG,"search");
            startActivity(MvpCourseSearchActivity.makeCourseSearchIntent(MvpCourseListActivity.this,sectionId));

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on a fresh start, so one restored after recreation is not
        // added a second time.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCourseListFragment.newInstance());
        }
        injectDependencies();
    }

    /**
     * The extra keys must match the ones initVariable reads.
     */
    public static Intent makeCourseListIntent(Context context, Long sectionId, String sectionName) {
        Intent intent = new Intent(context, MvpCourseListActivity.class);
        intent.putExtra("section_id", sectionId);
        intent.putExtra("section_name", sectionName);
        return intent;
    }
}
