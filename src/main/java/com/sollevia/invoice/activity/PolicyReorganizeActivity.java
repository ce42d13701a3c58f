/*
 * Renewal-reminder list for personal policy maintenance. On a fresh start, onCreate adds a
 * PolicyReorganizeFragment built with the item_policy_reorganize row layout into the shared
 * container. getComponent exposes the activity component through HasComponent. The title bar has
 * only a back icon, which finishes the screen.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.invoice.fragment.PolicyReorganizeFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.invoice.R;

/**
 * @description 个人保单维护-续期催缴列表
 */
public class PolicyReorganizeActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    public static Intent intent(Context context) {
        // Delegates with clearTop false.
        return intent(context, false);
    }
    public static Intent intent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PolicyReorganizeActivity.class);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invoice;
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
        // No fragment is added when restoring from saved state, which avoids a duplicate over the
        // restored one.
        if (savedInstanceState == null) {
            // The row layout id is passed into the fragment, so changing list rows means changing
            // this argument or that layout.
            addFragment(R.id.fragmentContainer, PolicyReorganizeFragment.newInstance(R.layout.item_policy_reorganize));
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.renewal_reorganize_title);
        return true;
    }

    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }
}
