package com.sollevia.sign.friendcirclehelper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.sign.R;
import com.sollevia.sign.friendcirclehelper.fragment.FriendCircleHelperContainerFragment;
import com.sollevia.wybx.dagger.HasComponent;

/**
 * 朋友圈助手：hosts the helper's tabs (daily texts and pictures) and the latest posters.
 */
@Route(path = "/SignIn/timelineMain")
public class FriendCircleHelperActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    public static class Router {
        public static Intent makeIntent(Context context) {
            return new Intent(context, FriendCircleHelperActivity.class);
        }
    }

    /**
     * The helper's tab pages inject their presenters from this component.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state brings back the existing fragment. Tab id 0 opens the first tab.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, FriendCircleHelperContainerFragment.Companion.newInstance(0L));
        }
    }
}
