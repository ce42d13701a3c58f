/*
 * Hosts the answer history list for one lesson. makeIntent packs the lesson id and title as
 * extras, and initVariable reads them back. The title bar shows the title with a back arrow that
 * finishes the activity, and onCreate adds the list fragment. Page start and end analytics are
 * reported in onResume and onPause.
 */
package com.sollevia.course.answerhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

public class AnswerHistoryActivity extends BaseActivity {

    private long lessonId;
    private String lessonTitle;

    public static Intent makeIntent(Context context, long lessonId, String lessonTitle) {
        return makeIntent(context, lessonId, lessonTitle, false);
    }

    public static Intent makeIntent(Context context, long lessonId, String lessonTitle, boolean newTask) {
        Intent intent = new Intent(context, AnswerHistoryActivity.class);
        intent.putExtra("lesson_id", lessonId);
        intent.putExtra("lesson_title", lessonTitle);
        if (newTask) {
            // Needed when the caller's context is not an activity, because Android requires a new
            // task to start an activity from such a context.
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
        // A missing lesson id defaults to 0.
        lessonId = getIntent().getLongExtra("lesson_id", 0L);
        lessonTitle = getIntent().getStringExtra("lesson_title");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        titleBar.getCenterTitle().setText(lessonTitle);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs only on a fresh start: after recreation the framework restores the earlier
        // fragment, and adding it again would stack a second copy. The fragment is built from the
        // lessonId field, which must already hold the intent extra.
        if (savedInstanceState == null) {
            AnswerHistoryFragment fragment = AnswerHistoryFragment.newInstance(lessonId);
            addFragment(R.id.fl_content, fragment);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
