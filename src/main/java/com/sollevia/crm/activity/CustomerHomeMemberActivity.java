/*
 * Hosts the customer home-member screen. makeIntent packs a customer id and name into the Intent,
 * initVariable reads them back into fields, and onCreate places a CustomerHomeMembersFragment
 * built from them in fl_content. The title bar shows a back arrow and the client name, and page
 * start and end are reported to Umeng analytics on resume and pause.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.fragment.customerhomemembers.CustomerHomeMembersFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

public class CustomerHomeMemberActivity extends BaseActivity {

    /**
     * 用户id
     */
    private String customerId;

    /**
     * 客户名称
     */
    private String clientName;


    public static Intent makeIntent(Context context, String cid, String clientName) {
        return makeIntent(context, cid, clientName, false);
    }

    /**
     * Extras go under "cid" and "name", the exact keys initVariable reads back.
     * FLAG_ACTIVITY_NEW_TASK is added only when needNewTask is true, which Android requires when
     * the given context is not an Activity.
     */
    public static Intent makeIntent(Context context, String cid, String clientName, boolean needNewTask) {
        Intent intent = new Intent(context, CustomerHomeMemberActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("name", clientName);
        if (needNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void onClick(View view) {

    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The fragment is added only on a fresh start, because after recreation the
        // FragmentManager restores the one already there and adding again would stack a second
        // copy. customerId and clientName must already be set by initVariable here, since the
        // fragment is built from them.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CustomerHomeMembersFragment.newInstance(customerId, clientName));
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        this.customerId = getIntent().getStringExtra("cid");
        this.clientName = getIntent().getStringExtra("name");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow simply finishes the activity through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(clientName + getString(R.string.customer_home_member_title));

        return true;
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
        // Paired with onPageEnd and onPause in onPause, both keyed by TAG, so each visible period
        // of this page is counted once.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
