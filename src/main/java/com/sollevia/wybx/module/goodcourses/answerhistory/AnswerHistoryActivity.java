/*
 * Hosts the answer history screen for one lesson. Callers build the launch intent with makeIntent,
 * which packs the lesson id and title as extras, and initVariable reads them back. The title bar
 * shows the title with a back icon that finishes the activity, and onCreate places an
 * AnswerHistoryFragment for that lesson id in the content frame. Page visits are reported to Umeng
 * analytics in onResume and onPause.
 */
package com.sollevia.wybx.module.goodcourses.answerhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class AnswerHistoryActivity extends BaseActivity {

    private long lessonId;
    private String lessonTitle;

    public static Intent makeIntent(Context context,long lessonId,String title) {
        return makeIntent(context,lessonId,title,false);
    }

    public static Intent makeIntent(Context context,long lessonId,String title, boolean isClearTop) {
        Intent intent = new Intent(context,AnswerHistoryActivity.class);
        intent.putExtra("lesson_id",lessonId);
        intent.putExtra("lesson_title",title);
        // A true isClearTop adds only FLAG_ACTIVITY_NEW_TASK, which lets the intent be started
        // from a context that is not an activity.
        if (isClearTop) {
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
        // A missing id extra becomes 0; a missing title stays null and leaves the centre title
        // empty.
        lessonId = getIntent().getLongExtra("lesson_id",0);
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
        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
        // The fragment is added only on first creation; when the activity is recreated from saved
        // state, nothing new is added here.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, AnswerHistoryFragment.newInstance(lessonId));
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Start and end calls share TAG, so each pair brackets one page visit.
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
