/*
 * Shows the short video list fragment as the target of the "/SignIn/shortVideo" route, using the
 * poster layout for its fragment container.
 */
package com.sollevia.sign.video.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.sign.video.fragment.ShortVideoListFragment;
import com.sollevia.sign.R;

@Route(path = "/SignIn/shortVideo")
public class ShortVideoListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_poster_layout;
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
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, which avoids a duplicate list.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new ShortVideoListFragment());
        }
    }
}
