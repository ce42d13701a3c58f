/*
 * Shows one user's topic list, where the user is the uuid passed in the launch intent, inside a
 * single fragment container. The screen is titled as the signed-in user's own topics or as another
 * user's topics, depending on whether the signed-in user's uuid matches. initVariable reads the
 * uuid and picks the title. initializeTitleBar then puts that title in the bar, so it needs
 * initVariable to have run first. onResume and onPause send matching analytics page start and end
 * events under TAG.
 */
package com.sollevia.bigcontent.homepage.homepagetopic;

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
 * 主页主题列表
 */

public class HomePageTopicListActivity extends BaseActivity {

    private String uuid;
    private String title;

    /**
     * The "uuid" extra key must stay the same as the key initVariable reads back.
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageTopicListActivity.class);
        intent.putExtra("uuid", uuid);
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
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // TextUtils.equals returns false when only one side is null, so with no signed-in user the
        // other-user title is shown.
        if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
            //我的主题
            title = getResources().getString(R.string.my_topic_description);
        } else {
            //ta的主题
            title = getResources().getString(R.string.other_topic_description);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        // The left arrow icon closes the activity through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment and adding another would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageTopicListFragment.newInstance(uuid));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end and pause calls run in the reverse order of onResume so each start is
        // closed by a matching end.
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
