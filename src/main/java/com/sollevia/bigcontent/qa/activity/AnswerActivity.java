/*
 * Hosts a single AnswerFragment for submitting an answer, built from the question id, title and
 * type extras of the launching intent. makeAnswerIntent writes those three extras under the same
 * keys that initVariable reads, so the keys in both places must be kept in step. The fragment
 * registers itself through setSelectedFragment, and back presses are offered to it first.
 */
package com.sollevia.bigcontent.qa.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.bigcontent.qa.fragment.AnswerFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.bigcontent.R;

/**
 * 提交回答
 */
@Route(path = "/bigcontent/answerActivity")
public class AnswerActivity extends BaseActivity implements AnswerFragment.BackHandlerInterface {
    private AnswerFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        String questionID = intent.getStringExtra("key_qa_question_id");
        String title = intent.getStringExtra("key_qa_question_title");
        String type = intent.getStringExtra("key_qa_type");
        // An extra that is absent is read as null, so a caller that omits a value passes null on
        // to AnswerFragment.newInstance.
        addFragment(R.id.fragmentContainer, AnswerFragment.newInstance(title, questionID, type));
    }

    @Override
    public void setSelectedFragment(AnswerFragment answerFragment) {
        this.fragment = answerFragment;
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when no fragment has registered, or when the
        // fragment returns false to show it did not consume the press.
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public static Intent makeAnswerIntent(Context context, String questionTitle, String questionID, String type) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("key_qa_question_id", questionID);
        intent.putExtra("key_qa_question_title", questionTitle);
        intent.putExtra("key_qa_type", type);
        return intent;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }
}
