/*
 * Screen reachable by route path that hosts a MomentVideoFragment for one moment id taken from the
 * intent. The activity's own init hooks do nothing. onCreate adds or recovers the fragment, and
 * back presses go to that fragment first.
 */
package com.sollevia.moment.video;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.moment.R;

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/moment/videoPlay")
public class MomentVideoActivity extends BaseActivity {

    private MomentVideoFragment videoFragment;

    @Override
    protected int getLayoutId() {
        // The base layout provides the fragmentContainer that receives the fragment.
        return R.layout.activity_base;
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
        // The fragment is added only on first creation. After recreation the restored instance is
        // looked up from the container, so back presses still reach it.
        if (savedInstanceState == null) {
            // The id defaults to 0 when the intent has no "extra_data" long.
            long momentId = getIntent().getLongExtra("extra_data", 0);
            videoFragment = MomentVideoFragment.newInstance(momentId);
            addFragment(R.id.fragmentContainer, videoFragment);
        } else {
            // The cast assumes the container holds a MomentVideoFragment.
            videoFragment = (MomentVideoFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when no fragment is held or the fragment reports that it did
        // not consume the back press.
        if (videoFragment == null || !videoFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
