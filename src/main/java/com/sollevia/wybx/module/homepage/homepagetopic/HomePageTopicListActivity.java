/*
 * Hosts a single HomePageTopicListFragment for the user uuid passed in the intent. initVariable
 * picks the title text by comparing that uuid with the signed-in sales user, and the title bar
 * shows it. onCreate adds the fragment on first creation only. Page analytics start and stop with
 * the activity's resume and pause.
 */
package com.sollevia.wybx.module.homepage.homepagetopic;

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

/**
 * 个人主页单独话题列表
 */
public class HomePageTopicListActivity extends BaseActivity {
    private String uuid;
    private String topicDescription;

    /**
     * The uuid extra is read back by initVariable; it is the only extra set.
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageTopicListActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        // Reads topicDescription, which initVariable fills.
        titleBar.getCenterTitle().setText(topicDescription);
        return true;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        uuid = getIntent().getStringExtra("uuid");

        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // TextUtils.equals treats two nulls as equal, so a user with a null uuid and a missing
        // extra also counts as the owner.
        if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
            topicDescription = getResources().getString(R.string.my_topic_description);
        } else {
            topicDescription = getResources().getString(R.string.other_topic_description);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageTopicListFragment.newInstance(uuid));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here is matched by the page end in onPause, and both are keyed by TAG.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {

    }
}
