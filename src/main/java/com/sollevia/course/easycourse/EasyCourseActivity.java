/*
 * Hosts the easy-course screen, reachable through an ARouter path: it sets a title bar whose back
 * arrow finishes the activity, places EasyCourseFragment in the container on first creation, and
 * hands its ActivityComponent to the fragment's Dagger setup through HasComponent.
 */
package com.sollevia.course.easycourse;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.course.R;

@Route(path = "/course/meetingTraining")
public class EasyCourseActivity extends BaseActivity implements HasComponent<ActivityComponent> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_easy_course);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again would stack a second copy.
        if(savedInstanceState == null){
            addFragment(R.id.fragmentContainer, EasyCourseFragment.newInstance());
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    public static Intent makeEasyCourseIntent(Context context) {
        return makeEasyCourseIntent(context, false);
    }

    /**
     * Callers without an activity context can pass true so the intent starts in a new task.
     */
    public static Intent makeEasyCourseIntent(Context context, boolean addNewTask) {
        Intent intent = new Intent(context, EasyCourseActivity.class);
        if (addNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
