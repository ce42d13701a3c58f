/*
 * Screen that hosts the latest-topics list fragment, with a centered title and a back arrow that
 * closes it. Its own view, data and click hooks are empty.
 */
package com.sollevia.moment.main;

import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;

public class MomentLatestActivity extends BaseActivity{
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
        setCenterTitle(com.sollevia.moment.R.string.moment_latest_topic);
        setLeftTitle(com.sollevia.moment.R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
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
        // The fragment is added only on first creation; after recreation the system restores the
        // existing fragment, so adding it again would stack a duplicate.
        if(savedInstanceState==null)
            addFragment(com.sollevia.moment.R.id.fl_fragment_container, new MomentLatestTopicFragment());
    }
}
