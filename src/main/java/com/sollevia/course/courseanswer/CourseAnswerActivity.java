/*
 * Hosts the course answer screen. It reads the course id, lesson id and lesson title from its
 * launch intent and places a CourseAnswerFragment in fl_content on first creation. After
 * recreation it finds the existing fragment instead. Back presses are passed to the fragment
 * before default handling, and resume and pause report page start and end to Umeng analytics.
 */
package com.sollevia.course.courseanswer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

public class CourseAnswerActivity extends BaseActivity {

    private long courseId;
    private long lessonId;
    private String lessonTitle;
    private CourseAnswerFragment answerFragment;

    public static Intent makeIntent(Context context, long course_id, long lesson_id, String lesson_title) {
        return makeIntent(context, course_id, lesson_id, lesson_title, false);
    }

    /**
     * isNewTask adds FLAG_ACTIVITY_NEW_TASK, which is needed when starting from a non-activity
     * context.
     */
    public static Intent makeIntent(Context context, long course_id, long lesson_id, String lesson_title, boolean isNewTask) {
        Intent intent = new Intent(context, CourseAnswerActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("lesson_id", lesson_id);
        intent.putExtra("lesson_title", lesson_title);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing id defaults to 0, and a missing title gives null.
        courseId = getIntent().getLongExtra("course_id", 0);
        lessonId = getIntent().getLongExtra("lesson_id", 0);
        lessonTitle = getIntent().getStringExtra("lesson_title");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A new fragment is added only on first creation. After recreation the fragment manager
        // restores the old one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            answerFragment = CourseAnswerFragment.newInstance(courseId, lessonId, lessonTitle);
            addFragment(R.id.fl_content, answerFragment);
        } else {
            // The restored fragment is looked up so back presses still reach it; answerFragment
            // stays null if fl_content holds some other fragment.
            Object restored = getSupportFragmentManager().findFragmentById(R.id.fl_content);
            if (restored instanceof CourseAnswerFragment) {
                answerFragment = (CourseAnswerFragment) restored;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (answerFragment != null) {
                // The fragment is only notified; the key still goes to super, so default back
                // handling runs either way.
                answerFragment.onKeyDown();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause, so each visible span of the
        // page is recorded once.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
