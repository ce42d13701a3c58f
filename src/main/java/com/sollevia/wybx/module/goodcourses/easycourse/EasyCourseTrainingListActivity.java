/*
 * Hosts the training list for one course. makeIntent stores the course id as an extra, and on a
 * fresh create the activity reads it back and adds an EasyCourseTrainingListFragment built from
 * it.
 */
package com.sollevia.wybx.module.goodcourses.easycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class EasyCourseTrainingListActivity extends BaseActivity{

    public static Intent makeIntent(Context context,Long courseId){
        Intent intent=new Intent(context,EasyCourseTrainingListActivity.class);
        intent.putExtra("extra_course_id",courseId);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState==null){
            // The fragment is added only on a fresh create, since after recreation the fragment
            // manager restores it. A missing extra reads as 0.
            addFragment(R.id.fragmentContainer,EasyCourseTrainingListFragment.newInstance(getIntent().getLongExtra("extra_course_id",0)));
        }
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
}
