/*
 * Hosts the easy-course screen as a single-fragment activity. On first creation it places
 * EasyCourseFragment into the fragment container and sets a title bar whose left icon finishes the
 * activity. It also exposes its activity component so the fragment can build its own injection
 * graph on top of it.
 */
package com.sollevia.wybx.module.goodcourses.easycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;

public class EasyCourseActivity extends BaseActivity implements HasComponent<ActivityComponent>{
    public static Intent makeEasyCourseIntent(Context context) {
        return makeEasyCourseIntent(context, false);
    }

    /**
     * With newTask true the intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when the
     * caller is not an activity context.
     */
    public static Intent makeEasyCourseIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, EasyCourseActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, EasyCourseFragment.newInstance());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_bar_center_easy_course);
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns the base activity's component, which EasyCourseFragment asks for as an
     * ActivityComponent when it builds its Dagger component.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
