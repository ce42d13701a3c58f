/*
 * Hosts one video-playing fragment as the target of the "/SignIn/shortVideoPlay" route. The play
 * parameters come in the serializable "extra_data" extra and are handed to the fragment. Back
 * presses go to the fragment first, and the fragment is told to release before the activity is
 * destroyed.
 */
package com.sollevia.sign.video.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.model.ShortVideoParam;
import com.sollevia.sign.video.fragment.ShortVideoFragment;
import com.sollevia.sign.R;

@Route(path = "/SignIn/shortVideoPlay")
public class ShortVideoActivity extends BaseActivity {

    /**
     * Created on first creation. After the activity is recreated it is looked up from the
     * fragment manager, so onDestroy and onBackPressed still reach it.
     */
    private ShortVideoFragment videoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_short_video;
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
        // The fragment is added only on a fresh start; on recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            videoFragment = ShortVideoFragment.newInstance((ShortVideoParam) getIntent().getSerializableExtra("extra_data"));
            addFragment(R.id.fragmentContainer, videoFragment);
        } else {
            videoFragment = (ShortVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    protected void onDestroy() {
        // The reference can be null if nothing sits in the container after recreation; release
        // runs before super.onDestroy tears the activity down.
        if (videoFragment != null) {
            videoFragment.onRelease();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A true return means the fragment handled back, so the activity stays open; otherwise
        // default handling goes ahead.
        if (videoFragment != null && videoFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
