/*
 * Hosts a single question-list fragment for the uuid in the launch intent, with a back arrow and a
 * title chosen by whether that uuid belongs to the logged-in user.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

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
import com.sollevia.bigcontent.R;

public class HomePageAttentionQuestionListActivity extends BaseActivity{


    private String pageUuid;
    private String pageTitle;

    /**
     * Only builds the intent and leaves starting it to the caller; the "uuid" key must match the
     * one read in initVariable.
     */
    public static Intent makeHomeIntent(Context context,String uuid){
        Intent intent = new Intent(context, HomePageAttentionQuestionListActivity.class);
        intent.putExtra("uuid",uuid);
        return intent;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment below is created with pageUuid, so initVariable must already have run by
        // the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageAttentionQuestionListFragment.newInstance(pageUuid));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page start and end are paired across onResume and onPause, both keyed by TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        pageUuid = getIntent().getStringExtra("uuid");
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // Uses the own-list wording when the logged-in user's uuid equals the page uuid; with no
        // logged-in user or a different uuid, the other-person wording is used.
        if(bxSalesUser !=null && TextUtils.equals(bxSalesUser.getUuid(),pageUuid)){
            pageTitle = getResources().getString(R.string.my_attention_question_description);
        }else{
            pageTitle = getResources().getString(R.string.other_attention_question_description);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(pageTitle);
        return true;
    }

}
