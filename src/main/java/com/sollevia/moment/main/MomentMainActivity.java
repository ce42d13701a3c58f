/*
 * Entry screen reached by the route /moment/main. It hosts MomentMainFragment, shows a title bar
 * with a back arrow that finishes the screen, and has a right-hand action that opens the user's
 * posts and records a click statistic.
 */
package com.sollevia.moment.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

/**
 * The router opens this screen by this path.
 */
@Route(path = "/moment/main")
public class MomentMainActivity extends BaseActivity {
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
    public boolean initializeTitleBar() {
        setCenterTitle(com.sollevia.moment.R.string.moment_main_title);
        setLeftTitle(com.sollevia.moment.R.string.iconfont_arrows_left, true, this::onBackClick);
        // The right action opens the user's own posts.
        setRightTitle(com.sollevia.moment.R.string.moment_main_my_posts, false, this::onMyPostsClick);
        return true;
    }

    private void onMyPostsClick(View view) {
        MomentRouter.MyPost.postcard().navigation(this);
        // Records the tap under this activity's TAG.
        BxsStatsUtils.recordClickEvent(TAG,"wdtz");
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return com.sollevia.moment.R.layout.moment_activity_wrap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation the restored fragment is
        // kept, so no duplicate is added.
        if (savedInstanceState == null)
            addFragment(com.sollevia.moment.R.id.fl_fragment_container, new MomentMainFragment());
    }
}
