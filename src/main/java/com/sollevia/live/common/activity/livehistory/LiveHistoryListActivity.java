/*
 * Hosts one history-list fragment for a single host uuid, under a section-name title. The static
 * factory packs the uuid, section name and origin tag into the intent. initVariable reads them
 * back into fields, which initializeTitleBar and onCreate then use, so the extra keys must match
 * in both places. Umeng page timing is opened in onResume and closed in onPause under TAG.
 */
package com.sollevia.live.common.activity.livehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;

public class LiveHistoryListActivity extends BaseActivity {
    private String uuid;
    private String sectionName;
    private String fromWhere;

    /**
     * 首页历史回放列表
     */
    public static Intent makeHomePageHistoryListIntent(Context context, String classification, String uuid, String fromWhere) {
        Intent intent = new Intent(context, LiveHistoryListActivity.class);
        intent.putExtra("uuid", uuid);
        // The classification argument is stored under section_name and later becomes the centre
        // title text.
        intent.putExtra("section_name", classification);
        intent.putExtra("extra_key_from_where", fromWhere);
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (null != intent) {
            uuid = intent.getStringExtra("uuid");
            sectionName = intent.getStringExtra("section_name");
            fromWhere = intent.getStringExtra("extra_key_from_where");
        }
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.activity_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R2.string.iconfont_arrows_left, v -> onBackClick(v));
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // on a fresh start avoids two stacked list fragments.
        if (savedInstanceState == null) {
            addFragment(R2.id.fragmentContainer, LiveHistoryListFragment.newInstance(uuid, fromWhere));
        }
    }

    private void onBackClick(View v) {
        finish();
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
