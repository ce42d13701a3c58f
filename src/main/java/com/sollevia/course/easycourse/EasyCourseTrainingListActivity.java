/*
 * Thin host that puts an EasyCourseTrainingListFragment for one course id into fragmentContainer.
 * The id travels as the extra_course_id extra set by makeIntent.
 */
package com.sollevia.course.easycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.course.R;
import com.sollevia.module.base.BaseActivity;

public class EasyCourseTrainingListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    public static Intent makeIntent(Context context, Long courseId) {
        Intent intent = new Intent(context, EasyCourseTrainingListActivity.class);
        intent.putExtra("extra_course_id", courseId);
        return intent;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate. A missing
        // extra gives id 0.
        if (savedInstanceState == null) {
            Long courseId = getIntent().getLongExtra("extra_course_id", 0L);
            addFragment(R.id.fragmentContainer, EasyCourseTrainingListFragment.newInstance(courseId));
        }
    }
}
