/*
 * Hosts the article list for one sales user's column, which is identified by the uuid passed in
 * the intent. makeHomeIntent stores the uuid under the "uuid" extra, and initVariable reads it
 * back and chooses the title by whether it matches the signed-in user. onCreate passes the same
 * uuid to HomePageArticleListFragment, which loads and shows the articles. Umeng analytics gets
 * page start and end reports around resume and pause.
 */
package com.sollevia.wybx.module.homepage.homepageinfomation;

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

public class HomePageArticleListActivity extends BaseActivity {

    private String salesUserUuid;
    private String columnDescription;

    /**
     * The extra key "uuid" must match the key that initVariable reads.
     */
    public static Intent makeHomeIntent(Context context, String salesUserUuid) {
        Intent intent = new Intent(context, HomePageArticleListActivity.class);
        intent.putExtra("uuid", salesUserUuid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        salesUserUuid = getIntent().getStringExtra("uuid");
        BXSalesUser userFromJson = BxSalesUserManager.getInstance().getBXSalesUser();
        // A null current user or a uuid that doesn't match picks the other-column description.
        if (userFromJson != null && TextUtils.equals(userFromJson.getUuid(), salesUserUuid)) {
            columnDescription = getResources().getString(R.string.my_special_column_description);
        } else {
            columnDescription = getResources().getString(R.string.other_special_column_description);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        titleBar.getCenterTitle().setText(columnDescription);
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only a first launch adds the list fragment, because a non-null saved state means the
        // activity is being rebuilt.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageArticleListFragment.newInstance(salesUserUuid));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same TAG.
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
