/*
 * Hosts the policy reorganize list. On first creation it puts a PolicyReorganizeFragment, given
 * the item_policy_reorganize row layout, into the container of the shared activity_layout. The
 * title bar has a back arrow that finishes the screen and a fixed title. getComponent exposes the
 * activity component through HasComponent.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.PolicyReorganizeFragment;

public class PolicyReorganizeActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    public static Intent intent(Context context) {
        return intent(context, false);
    }

    /**
     * showAsNewTask adds FLAG_ACTIVITY_NEW_TASK, needed when launching from a context that is not
     * an Activity. intent(context) passes false.
     */
    public static Intent intent(Context context, boolean showAsNewTask) {
        Intent i = new Intent(context, PolicyReorganizeActivity.class);
        if (showAsNewTask) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override public void initData() {

    }

    @Override public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are added only on a fresh start, because the fragment manager restores them
        // after recreation and a second add would duplicate the list.
        if (savedInstanceState == null) {
            // The row layout is passed to the fragment as a resource id rather than fixed inside
            // it.
            addFragment(R.id.fragmentContainer, PolicyReorganizeFragment.newInstance(R.layout.item_policy_reorganize));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left,v -> finish());
        setCenterTitle(R.string.renewal_reorganize_title);
        return true;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
