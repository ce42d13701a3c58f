/*
 * Opens a person's home page by carrying a uuid in the launch intent and showing one of two
 * fragments for it. makeHomeIntent stores the uuid, initVariable reads it back into homeUuid, and
 * onCreate compares it with the signed-in sales user to choose HomePageMineFragment or
 * HomePageOthersFragment. onCreate reads homeUuid after super.onCreate, so it relies on
 * initVariable having run by then. onResume and onPause report page and session timing to Umeng
 * analytics as matching pairs.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.homepage.homepagetimeline.LikeManager;

/**
 * 首页 - Activity
 */
@Route(path = "/bigcontent/homePage")
public class HomePageActivity extends BaseActivity {

    /**
     * Null when the intent has no "uuid" extra; onCreate treats null like empty.
     */
    private String homeUuid;

    public static Intent makeHomeIntent(Context context, String uuid) {
        // Passing false adds no flags, so the intent starts the activity in the caller's task.
        return makeHomeIntent(context, uuid, false);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is not
     * an Activity, such as a service or the application.
     */
    public static Intent makeHomeIntent(Context context, String uuid, boolean isNewTask) {
        Intent intent = new Intent(context, HomePageActivity.class);
        // The key "uuid" must stay identical to the one read in initVariable.
        intent.putExtra("uuid", uuid);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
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
        if (intent != null) {
            homeUuid = intent.getStringExtra("uuid");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        LikeManager.INSTANCE.init();
        // Runs only on first creation; when saved state exists, no fragment is added here.
        if (savedInstanceState == null) {
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (bxSalesUser != null) {
                // TextUtils.equals counts two nulls as equal. For example, user uuid "a" with
                // extra "a" gives the own page, while extra "b" or a missing extra gives the
                // others page.
                if (TextUtils.equals(bxSalesUser.getUuid(), homeUuid)) {
                    addFragment(R.id.fragmentContainer, HomePageMineFragment.newInstance(homeUuid));
                } else {
                    addFragment(R.id.fragmentContainer, HomePageOthersFragment.newInstance(homeUuid));
                }
            } else {
                // With no signed-in user, a null or empty uuid falls back to the own page and any
                // other uuid opens the others page.
                if (TextUtils.isEmpty(homeUuid)) {
                    addFragment(R.id.fragmentContainer, HomePageMineFragment.newInstance(homeUuid));
                } else {
                    addFragment(R.id.fragmentContainer, HomePageOthersFragment.newInstance(homeUuid));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must end the page started in onResume under the same TAG, before the session pause.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same TAG that onPause passes to onPageEnd, so each page start has a matching
        // end.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean initializeTitleBar() {
        return false;
    }
}
