/*
 * Hosts the big-guy list screen: a title bar with a back control and a centered title over a
 * BigGuyListFragment placed in fragmentContainer. Intent builds the launch intent, and onCreate
 * adds the fragment only on a fresh start, so a recreated activity keeps the fragment the
 * framework restores instead of stacking a second one. getComponent hands hosted code the
 * activity's component.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

/**
 * 大咖列表
 */
public class BigGuyListActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * With isPush true the intent gets FLAG_ACTIVITY_NEW_TASK, which Android requires when an
     * activity is started from a context that is not itself an activity.
     */
    public static Intent Intent(Context context, boolean isPush) {
        Intent intent = new Intent(context, BigGuyListActivity.class);
        if (isPush) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_course;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        setCenterTitle(R.string.big_guy_list_title);
        return true;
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

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new BigGuyListFragment());
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
