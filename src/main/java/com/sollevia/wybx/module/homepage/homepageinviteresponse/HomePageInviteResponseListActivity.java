/*
 * Hosts the invite-response list for one user, whose uuid comes in as the intent extra that
 * makeHomeIntent sets. initVariable reads that uuid and sets the title only when it equals the
 * signed-in sales user's uuid. onCreate then adds a list fragment for the uuid on first creation.
 * Resume and pause report page start and end to the Umeng analytics agent.
 */
package com.sollevia.wybx.module.homepage.homepageinviteresponse;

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

public class HomePageInviteResponseListActivity extends BaseActivity {
    /**
     * Stays null for another user's uuid or when no user is signed in, so the center title then
     * shows nothing.
     */
    private String title;
    private String uuid;

    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageInviteResponseListActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();

        if (user != null && TextUtils.equals(user.getUuid(), uuid)) {
            title = getResources().getString(R.string.homepage_my_invite_response);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // After recreation the fragment manager brings back the fragment it already held, so it is
        // only added on a fresh start.
        if (savedInstanceState == null) {
                addFragment(R.id.fragmentContainer, HomePageInviteResponseListFragment.newInstance(uuid));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> HomePageInviteResponseListActivity.this.finish());
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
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
