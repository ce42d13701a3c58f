/*
 * Hosts the live home page. It reads the user id and live count from the launching intent and sets
 * a fixed title with a back arrow that closes the screen. On first creation it places a
 * LiveHomePageFragment in the container, always in host mode. Analytics page start and end are
 * reported in onResume and onPause.
 */
package com.sollevia.live.common.activity.homepagelive;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R;
import com.sollevia.module.base.BaseActivity;

public class HomePageLiveActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);

        titleBar.getCenterTitle().setText(title);
        return true;
    }
    private String uuid;
    private String title = "我的直播";
    private int liveCount;
    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        // The intent key here is "livecount", while the fragment stores the same value under
        // "live_count", so callers must use this spelling.
        liveCount = getIntent().getIntExtra("livecount",0);
        title = "我的直播";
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

        // The fragment is added only on a fresh start, so a recreated activity does not place a
        // second fragment over the one it restores.
        if (savedInstanceState == null){
            // Relies on uuid and liveCount having been read in initVariable; passing true makes
            // the fragment show the live history row.
            addFragment(R.id.fragmentContainer, LiveHomePageFragment.newInstance(uuid,liveCount,true));
        }
    }

    private void onBackClick(View v) {
        this.finish();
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
