/*
 * Hosts the home-page invited-answer list for the user given by uuid. makeHomeIntent puts the uuid
 * into the intent, initVariable reads it back and picks the title, onCreate adds
 * HomePageInviteResponseListFragment for that uuid, and the title bar shows the title. onResume
 * and onPause report page start and end to the analytics agent.
 */
package com.sollevia.bigcontent.homepage.homepageinviteresponse;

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

/**
 * 帮TA答/邀请TA答页
 */
public class HomePageInviteResponseListActivity extends BaseActivity {

    private String uuid;
    private String title;

    /**
     * The "uuid" key must match the one initVariable reads, or the fragment is created with a null
     * uuid.
     */
    public static Intent makeHomeIntent(Context context,String uuid){
        Intent intent = new Intent(context, HomePageInviteResponseListActivity.class);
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
        // The title is set only when the signed-in user's uuid equals the requested one. For
        // anyone else it stays null, and the centre title shows nothing.
        if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
            title = getResources().getString(R.string.homepage_user_my_invite_response);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the earlier fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageInviteResponseListFragment.newInstance(uuid));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        //配置标题栏
        setLeftTitle(R.string.iconfont_arrows_left,this::onBackClick);
        // The title is null unless initVariable matched the current user.
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd uses the same TAG as onPageStart in onResume, so each start/end pair refers to
        // one page.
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
    public void onClick(View v) {

    }

    private void onBackClick(View v){
        finish();
    }

}
