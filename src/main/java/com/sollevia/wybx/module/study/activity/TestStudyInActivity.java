/*
 * Test screen with four text buttons, each opening a question-and-answer screen or dialog with
 * fixed literal arguments. initView registers this activity as the click listener for all four
 * buttons, and onClick chooses the target by view id. The views are bound in onCreate right after
 * the superclass call.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.bigcontent.qa.AnswerByAudioDialog;
import com.sollevia.bigcontent.qa.activity.AnswerActivity;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bigcontent.qa.activity.QaCommentListActivity;

public class TestStudyInActivity extends BaseActivity {
    @BindView(R.id.tv_hot_video)
    TextView tvHotVideo;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;


    private Context context;

    /**
     * Starts the screen directly from the given context.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, TestStudyInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_study_in;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // All four buttons share this activity's onClick, which dispatches by view id.
        tvHotVideo.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        // Assigned here; only the tv_3 click reads it, and clicks come after initView.
        context = this;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_hot_video:
                // The dialog gets the activity's mRpcCallManager and a fixed id string.
                AnswerByAudioDialog answerByAudioDialog = new AnswerByAudioDialog(TestStudyInActivity.this, mRpcCallManager, "11111");
                answerByAudioDialog.show();
                break;
            case R.id.tv_1:
                // The literal title and id are passed as given, with null as the last argument.
                startActivity(AnswerActivity.makeAnswerIntent(TestStudyInActivity.this, "我是一个兵，打shi老百姓", "58b85d69ba3f443e8de07a442e5ed832", null));
                break;
            case R.id.tv_2:
                QaCommentListActivity.jumpTo(TestStudyInActivity.this, "123456");
                break;
            case R.id.tv_3:
                startActivity(AskActivity.makeIntent(context));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
