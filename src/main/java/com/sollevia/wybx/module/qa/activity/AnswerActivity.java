/*
 * Hosts an AnswerFragment built from the title, question uuid and type in the launch intent, and
 * lets that fragment handle the back key once it has registered itself through
 * setSelectedFragment.
 */
package com.sollevia.wybx.module.qa.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.fragment.AnswerFragment;

/**
 * 回答页面
 */
public class AnswerActivity extends BaseActivity implements AnswerFragment.BackHandlerInterface {
    private AnswerFragment answerFragment;

    /**
     * The extra keys must match the ones initVariable reads, and any value left null is passed on
     * to AnswerFragment as null.
     */
    public static Intent makeAnswerIntent(Context context, String title, String questionUuid, String type) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("QUESTION_UUID", questionUuid);
        intent.putExtra("TITLE", title);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        String questionUuid = intent.getStringExtra("QUESTION_UUID");
        String title = intent.getStringExtra("TITLE");
        String type = intent.getStringExtra("TYPE");
        addFragment(R.id.fragmentContainer, AnswerFragment.newInstance(title, questionUuid, type));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    public void onBackPressed() {
        // Until the fragment calls setSelectedFragment this field is null and back behaves
        // normally; after that, a true return from the fragment consumes the press.
        if (answerFragment == null || !answerFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void setSelectedFragment(AnswerFragment fragment) {
        // This is the only place the back-key target is set; the instance added in initVariable is
        // not stored here directly.
        answerFragment = fragment;
    }
}
