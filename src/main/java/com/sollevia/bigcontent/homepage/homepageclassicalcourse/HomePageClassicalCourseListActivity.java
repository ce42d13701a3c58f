/*
 * Hosts the course list fragment in a screen whose title and mode come from intent extras.
 * initVariable reads uuid, is_self_course and select_course from the launching intent and picks
 * the title string. initializeTitleBar shows the title field, which stays null until initVariable
 * has run. onCreate adds the list fragment with the same values only on a fresh start, then builds
 * the Dagger component that injects the presenter. The left title icon and back both set result
 * code 101 before finishing, and page start and end are reported to the analytics agent in
 * onResume and onPause.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.bigcontent.R;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;

public class HomePageClassicalCourseListActivity extends BaseActivity implements HasPresenter<HomePageClassicalCoursePresenter> {
    @Inject HomePageClassicalCoursePresenter presenter;
    private String uuid;
    private boolean isSelfCourse;
    private boolean selectCourse;
    private String title;

    /**
     * Builds a launch intent for browse mode: select_course is not set, so initVariable reads it
     * as false and tapping a course opens its detail page.
     */
    public static Intent makeIntent(Context context, String uuid, boolean isSelfCourse){
        Intent intent = new Intent(context, HomePageClassicalCourseListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("is_self_course", isSelfCourse);
        return intent;
    }

    /**
     * Builds a launch intent that can turn on pick mode; with isSelectCourse true, the fragment
     * returns the tapped course's name and id to the caller instead of opening it.
     */
    public static Intent makeIntent(Context context, String uuid, boolean isSelfCourse, boolean isSelectCourse){
        Intent intent = new Intent(context, HomePageClassicalCourseListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("select_course", isSelectCourse);
        intent.putExtra("is_self_course", isSelfCourse);
        return intent;
    }

    @Override
    public HomePageClassicalCoursePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Left title icon handler; like back, it sets 101 with no data before finishing.
     */
    private void onCloseClick(View view) {
        setResult(101);
        finish();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onCloseClick);
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back also reports result code 101, the same code the selection path sends with the
        // course extras, so callers must check for those extras. It is set before super finishes
        // the screen, since finish sends the result.
        setResult(101);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        isSelfCourse = getIntent().getBooleanExtra("is_self_course", false);
        selectCourse = getIntent().getBooleanExtra("select_course", false);
        Resources resources = getResources();
        // The self view gets the "my course" title string; any other user gets the other-user
        // description string.
        title = isSelfCourse ? resources.getString(R.string.homepage_user_my_excellent_course) : resources.getString(R.string.other_classical_course_description);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // savedInstanceState is null only on a first create; after recreation the fragment manager
        // restores the old fragment, and adding again would stack a second list in the container.
        if (null == savedInstanceState) {
            addFragment(R.id.fragmentContainer, HomePageClassicalCourseListFragment.newInstance(uuid, isSelfCourse, selectCourse));
        }
        // Injection runs after super.onCreate and the fragment add, so getPresenter returns null
        // during those calls.
        injectDependencies();
    }

    protected void injectDependencies(){
        DaggerHomePageClassicalCourseComponent.builder()
                .homePageClassicalCourseListModule(new HomePageClassicalCourseListModule())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is recorded under the same TAG that onResume used for page start, and before
        // the session pause, the reverse of the order in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
