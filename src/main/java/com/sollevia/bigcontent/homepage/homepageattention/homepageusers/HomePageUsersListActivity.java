/*
 * Screen that hosts the followed-users list for the uuid given in its intent. It reads that uuid,
 * compares it with the logged-in user to pick a "my" or "other" title, and adds the list fragment
 * once. The title bar reads titleText, which initVariable computes. Page timing is reported to
 * analytics on resume and pause.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepageusers;

import com.alibaba.android.arouter.facade.annotation.Route;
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
 * @desc :我的&他的关注的人列表界面
 */

@Route(path = "/bigcontent/homePageUsersList")
public class HomePageUsersListActivity extends BaseActivity {

    private String userUuid;
    private String titleText;

    /**
     * The "uuid" extra key must match the key that initVariable reads.
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageUsersListActivity.class);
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
        userUuid = getIntent().getStringExtra("uuid");
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        // When no user is logged in, or the uuid differs, the other-user title is chosen.
        // TextUtils.equals also treats two nulls as equal.
        if (user != null && TextUtils.equals(user.getUuid(), userUuid)){
            titleText = getResources().getString(R.string.my_attention_intelligent);
        }else{
            titleText = getResources().getString(R.string.other_attention_intelligent);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageUsersListFragment.newInstance(userUuid));
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onLeftClick);
        titleBar.getCenterTitle().setText(titleText);
        return true;
    }

    private void onLeftClick(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired with resume and pause, so analytics time this screen under
        // its TAG.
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
