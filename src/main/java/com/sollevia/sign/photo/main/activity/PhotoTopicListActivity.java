/*
 * Hosts the topic list screen: a title bar with a back arrow that closes the activity, and a
 * single PhotoTopicListFragment placed in the fl_container view.
 */
package com.sollevia.sign.photo.main.activity;

import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.sign.R;
import com.sollevia.sign.photo.main.fragment.PhotoTopicListFragment;

public class PhotoTopicListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_photo_topic;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.sign_photo_wall_main_title);
        // The left title acts as the back control and only finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            onBackClick(v);
        });
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a recreation the fragment manager restores the earlier fragment itself, so adding
        // another one here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_container, PhotoTopicListFragment.newInstance());
        }
    }
}
