/*
 * Hosts a single question-list screen for the user whose uuid arrives in the launching intent. The
 * uuid is read in initVariable and passed on to a HomePageIssueListFragment. The title bar shows
 * one of two headings depending on whether that uuid is the signed-in user's own.
 */
package com.sollevia.wybx.module.homepage.homepageissue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.R;

/**
 * 问答--个人  他人 问答列表
 */

public class HomePageIssueListActivity extends BaseActivity {
    private String uuid;
    private String questionDescription;

    /**
     * Puts the uuid under the "uuid" extra, the key initVariable reads back; a null uuid is stored
     * as is.
     */
    public static Intent makeHomeIntent(Context context, String UUID) {
        Intent intent = new Intent(context, HomePageIssueListActivity.class);
        intent.putExtra("uuid", UUID);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();

        uuid = getIntent().getStringExtra("uuid");

        BXSalesUser mUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // The title is the "my questions" text only when a user is signed in and their uuid equals
        // the intent's; anyone else, or no signed-in user, gets the other-user text.
        if (mUser != null && TextUtils.equals(mUser.getUuid(), uuid)) {
            questionDescription = getResources().getString(R.string.my_question_description);

        } else {
            questionDescription = getResources().getString(R.string.other_question_description);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        titleBar.getCenterTitle().setText(questionDescription);

        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The fragment is added only on a fresh start, so a recreated activity does not put a
        // second copy on top of the one the FragmentManager restores.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageIssueListFragment.newInstance(uuid));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng page and session calls are paired with those in onResume, using the same TAG,
        // so each visible span is counted once.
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
