package com.sollevia.course.easycourse.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.course.CourseResources;
import com.sollevia.module.base.BaseActivity;

/**
 * Hosts EasyCourseRankingFragment with ranking type 1.
 */
public class EasyCourseRankingActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, EasyCourseRankingActivity.class);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return CourseResources.Layout2.activity_base;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(CourseResources.StringRes.easy_course_ranking);
        // The left title is an icon-font back arrow; tapping it finishes the activity.
        setLeftTitle(CourseResources.StringRes.iconfont_arrows_left, this::onBackClicked);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation; after re-creation the fragment manager
        // restores the old one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(CourseResources.Id.fragmentContainer, EasyCourseRankingFragment.newInstance(1));
        }
    }

}
