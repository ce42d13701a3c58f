/*
 * Single-fragment activity that hosts HomePageResponseListFragment for the user given by the
 * "uuid" extra and titles the screen by whether that uuid belongs to the signed-in sales user.
 * initVariable reads the extra and picks the title text, and initializeTitleBar later writes it
 * into the center title, so initVariable must run first. onCreate adds the fragment only on a
 * fresh start. onResume and onPause report page start and end to MobclickAgent.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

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

public class HomePageResponseListActivity extends BaseActivity {


    private String uuid;
    private String titleText;

    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageResponseListActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @SuppressWarnings("all")
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");

        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        // TextUtils.equals treats two nulls as equal, so a signed-in user whose uuid is null,
        // paired with a missing extra, also gets the my-answer title.
        if (user != null && TextUtils.equals(user.getUuid(), uuid)) {
            titleText = getResources().getString(R.string.homepage_user_my_answer);
        } else {
            titleText = getResources().getString(R.string.other_answer_description);
        }
    }


    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(titleText);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageResponseListFragment.newInstance(uuid));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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
