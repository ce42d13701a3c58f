/*
 * Hosts the classical course list for the user whose uuid arrives in the launch intent. It puts a
 * HomePageClassicalCourseListFragment into R.id.fragmentContainer and sets the title bar to the
 * "my" or "other" description according to is_self_course. Callers build the intent with
 * makeIntent or reach the screen through the ARouter path on the class. initVariable reads the
 * uuid, is_self_course and select_course extras, and onCreate hands them to the fragment.
 * injectComponent supplies the presenter through a Dagger component. Leaving by the back arrow or
 * the back key sets result code 101 with no extras.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.bigcontent.homepage.homepageclassicalcourse.HomePageClassicalCoursePresenter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import javax.inject.Inject;

@Route(path = "/bigcontent/homePageCourse")
public class HomePageClassicalCourseListActivity extends BaseActivity implements HasPresenter<HomePageClassicalCoursePresenter> {

    @Inject
    HomePageClassicalCoursePresenter presenter;
    private boolean isSelfCourse;
    private boolean selectCourse;
    private String uuid;
    private String description;

    /**
     * Leaves select_course unset, so initVariable reads it as false and a tap opens the course
     * instead of returning it.
     */
    public static Intent makeIntent(Context context, String uuid, boolean isSelf) {
        Intent intent = new Intent(context, HomePageClassicalCourseListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("is_self_course", isSelf);
        return intent;
    }

    /**
     * Use this form when the caller wants a course picked: with selectCourse true the fragment
     * ends the activity with code 101 and the chosen course's name and id.
     */
    public static Intent makeIntent(Context context, String uuid, boolean isSelf, boolean selectCourse) {
        Intent intent = new Intent(context, HomePageClassicalCourseListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("select_course", selectCourse);
        intent.putExtra("is_self_course", isSelf);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    /**
     * Builds the component from this activity's ActivityComponent and injects the presenter field.
     */
    protected void injectComponent() {
        HomePageClassicalCourseListComponent.builder().
                homePageClassicalCourseListModule(new HomePageClassicalCourseListModule()).
                activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    public HomePageClassicalCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        isSelfCourse = getIntent().getBooleanExtra("is_self_course", false);
        selectCourse = getIntent().getBooleanExtra("select_course", false);
        // A missing is_self_course extra defaults to false, which picks the other-user
        // description.
        if (isSelfCourse) {
            description = getResources().getString(R.string.my_classical_course_description);
        } else {
            description = getResources().getString(R.string.other_classical_course_description);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            setResult(101);
            finish();
        });
        titleBar.getCenterTitle().setText(description);
        return true;
    }

    @Override
    public void onBackPressed() {
        setResult(101);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the FragmentManager restores the existing fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageClassicalCourseListFragment.newInstance(uuid,isSelfCourse,selectCourse));
        }
        injectComponent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause pair with the start and resume calls in onResume under the same TAG.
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
