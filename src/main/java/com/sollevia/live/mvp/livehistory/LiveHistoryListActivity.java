/*
 * Hosts the live-history list screen: a static factory packs a uuid, a section name and a source
 * tag into an intent, initVariable reads them back, the title bar shows the section name, and
 * onCreate places a LiveHistoryListFragment built from the uuid and source tag into the shared
 * container. Page start and end are reported to Umeng analytics on resume and pause.
 */
package com.sollevia.live.mvp.livehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R;
import com.sollevia.module.base.BaseActivity;

/**
 * @Description: 直播历史列表页
 */
@Route(path = "/live/history")
public class LiveHistoryListActivity extends BaseActivity {
    private String uuid;
    private String sectionName;
    private String fromWhere;

    /**
     * The extra keys written here must match the ones read in initVariable; an extra that was
     * never put reads back as null there.
     */
    public static Intent makeHomePageHistoryListIntent(Context context, String sectionName, String uuid, String fromWhere) {
        Intent intent = new Intent(context, LiveHistoryListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", sectionName);
        intent.putExtra("extra_key_from_where", fromWhere);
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
            uuid = intent.getStringExtra("uuid");
            sectionName = intent.getStringExtra("section_name");
            fromWhere = intent.getStringExtra("extra_key_from_where");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        // Shows sectionName, which is null when the launching intent carried no section_name
        // extra.
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, LiveHistoryListFragment.newInstance(uuid, fromWhere));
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
