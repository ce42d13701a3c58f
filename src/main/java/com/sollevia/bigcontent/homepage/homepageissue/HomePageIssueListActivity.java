/*
 * Hosts a question list for the user whose uuid arrives in the launching intent. It places a
 * HomePageIssueListFragment for that uuid in the container, and titles the bar by whether that
 * uuid is the signed-in user's. initVariable must fill title before initializeTitleBar reads it,
 * and resume and pause start and end page analytics.
 */
package com.sollevia.bigcontent.homepage.homepageissue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;

public class HomePageIssueListActivity extends BaseActivity {

    private String uuid,title;

    /**
     * The extra key must match the one initVariable reads back.
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageIssueListActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // The other-user title is used when nobody is signed in or the signed-in uuid differs from
        // the requested one.
        if (null != bxSalesUser && TextUtils.equals(bxSalesUser.getUuid(), uuid))
            title=getResources().getString(R.string.my_question_description);
        else
            title=getResources().getString(R.string.other_question_description);
    }

    @Override
    public void initView() {
        
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is recorded before the session pause, the reverse of onResume, which starts
        // the session before the page.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the framework restores the fragment itself, so adding it again here would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageIssueListFragment.newInstance(uuid));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            closePage(v);
        });
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    private void closePage(View v) {
        finish();
    }

}
