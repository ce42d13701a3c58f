/*
 * Screen that shows one user's article list. It reads the user's uuid from its launch intent and
 * titles itself differently when that uuid belongs to the signed-in user. It hosts an article list
 * fragment built from the same uuid. Page start and end events go to the analytics agent as the
 * screen resumes and pauses.
 */
package com.sollevia.bigcontent.homepage.homepageinfomation;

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

/**
 * <p>
 * 个人主页的文章列表页
 * <p>
 */
public class HomePageArticleListActivity extends BaseActivity {
    private String title;
    private String uuid;


    /**
     * @param context :caller's context
     * @param uuid    :uuid
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageArticleListActivity.class);
        // The key must match the one read back in initVariable.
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
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // A signed-in user viewing their own uuid gets the "my column" title; anyone else, or no
        // signed-in user, gets the other-column title.
        title = (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid))
                ? getResources().getString(R.string.homepage_user_my_column)
                : getResources().getString(R.string.other_special_column_description);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation and two lists are never stacked.
        if (savedInstanceState == null) {
            HomePageArticleListFragment fragment = HomePageArticleListFragment.newInstance(uuid);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started, keyed by the same TAG.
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
