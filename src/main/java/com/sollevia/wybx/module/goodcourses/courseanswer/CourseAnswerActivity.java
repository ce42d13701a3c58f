/*
 * Hosts the answer screen for one lesson. Callers build the launching Intent with makeIntent,
 * initVariable reads the course id, lesson id and title back out of it, and onCreate hands them to
 * a CourseAnswerFragment placed in fl_content. The activity keeps a reference to that fragment so
 * the back key can be routed to it. It also reports page start and end to Umeng analytics in
 * onResume and onPause.
 */
package com.sollevia.wybx.module.goodcourses.courseanswer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class CourseAnswerActivity extends BaseActivity {
    private CourseAnswerFragment fragment;
    private String lessonTitle;
    private long lessonId;
    private long courseId;

    /**
     * Same as the five-argument overload with isNeedFlag false, so no extra task flag is added.
     */
    public static Intent makeIntent(Context context, long courseId, long lessonId, String lessonTitle) {
        return makeIntent(context, courseId, lessonId, lessonTitle, false);
    }

    /**
     * The extra keys written here must match the ones initVariable reads. Pass isNeedFlag as true
     * when the context is not an Activity, because starting an activity from such a context
     * requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent makeIntent(Context context, long courseId, long lessonId, String lessonTitle, boolean isNeedFlag) {
        Intent intent = new Intent(context, CourseAnswerActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("lesson_id", lessonId);
        intent.putExtra("lesson_title", lessonTitle);

        if (isNeedFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_wrap;
    }

    @Override public void initData() {

    }

    /**
     * Missing id extras fall back to 0 and a missing title to null. onCreate passes these values
     * into the fragment's arguments, so they must be set before that point.
     */
    @Override protected void initVariable() {
        super.initVariable();
        courseId = getIntent().getLongExtra("course_id", 0);
        lessonId = getIntent().getLongExtra("lesson_id", 0);
        lessonTitle = getIntent().getStringExtra("lesson_title");
    }

    @Override public void initView() {

    }

    @Override public void onClick(View v) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on first creation. After recreation the framework restores
        // it, and this field is set to the restored instance.
        if (savedInstanceState == null) {
            fragment = CourseAnswerFragment.newInstance(courseId, lessonId, lessonTitle);
            addFragment(R.id.fl_content, fragment);
        } else {
            fragment = (CourseAnswerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        }
    }

    /**
     * onPageEnd here pairs with onPageStart in onResume, both keyed by TAG, so each visible
     * stretch of the page is recorded once.
     */
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * On back, the fragment first gets the chance to ask for exit confirmation or to finish the
     * activity. The event is then still passed on to the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment != null) {
            fragment.onKeyDown();
        }
        return super.onKeyDown(keyCode, event);
    }
}
