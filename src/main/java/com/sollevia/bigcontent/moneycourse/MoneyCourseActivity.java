/*
 * Hosts the money-course list, reachable through its ARouter path. It shows a title bar whose back
 * control finishes the activity and adds a MoneyCourseFragment to fragmentContainer, using the
 * same layout and structure as BigGuyListActivity.
 */
package com.sollevia.bigcontent.moneycourse;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

/**
 * 课程列表
 */
@Route(path = "/bigcontent/moneyCourse")
public class MoneyCourseActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_course;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        setCenterTitle(R.string.money_course_title);
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring, because the framework re-attaches the saved fragment and adding
        // another would stack two lists.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new MoneyCourseFragment());
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
