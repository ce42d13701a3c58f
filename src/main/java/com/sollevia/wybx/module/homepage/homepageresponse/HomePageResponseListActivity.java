/*
 * Shows the answer list for one user. It reads the uuid that makeHomeIntent put in and picks a
 * title by comparing that uuid with the signed-in sales user. It then places a
 * HomePageResponseListFragment built from the same uuid into the fragment container. The title bar
 * shows whatever title holds when initializeTitleBar runs, so initVariable has to have run before
 * it. Page time is reported to the analytics SDK between onResume and onPause.
 */
package com.sollevia.wybx.module.homepage.homepageresponse;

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

public class HomePageResponseListActivity extends BaseActivity {

    private String uuid;
    private String title;

    /**
     * The uuid travels under the extra key "uuid", and initVariable reads it back with the same
     * key, so both must change together.
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageResponseListActivity.class);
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
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // A null signed-in user and a different uuid both fall to the other-user title;
        // TextUtils.equals also treats two nulls as equal, so a missing extra matches a user whose
        // uuid is null.
        if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
            title = getResources().getString(R.string.my_answer_description);
        } else {
            title = getResources().getString(R.string.other_answer_description);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Adds the fragment only on first creation: after a restore the framework recreates the
        // earlier fragment, and adding another would put a second list in the same container.
        if (savedInstanceState == null)
            addFragment(R.id.fragmentContainer, HomePageResponseListFragment.newInstance(uuid));

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same TAG, so each visible
        // span is counted once.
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
