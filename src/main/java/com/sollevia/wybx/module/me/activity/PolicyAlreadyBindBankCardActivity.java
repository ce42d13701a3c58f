/*
 * Hosts the list of policies whose bank card is already bound. On first creation it puts a
 * SimplePolicyChildFragment into the container of the shared activity_layout, set up with the
 * bind-card category, the already-bound type and a row layout. The static intent builders create
 * the launch Intent. The title bar gives a back arrow that finishes the screen and a fixed centre
 * title. getComponent exposes the activity's component through HasComponent.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.PolicyConstant;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.SimplePolicyChildFragment;

public class PolicyAlreadyBindBankCardActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    /**
     * Default launch, the same as intent(context, false), so the Intent gets no extra flags.
     */
    public static Intent intent(Context context) {
        return intent(context, false);
    }

    public static Intent intent(Context context, boolean showAsNewTask) {
        Intent i = new Intent(context, PolicyAlreadyBindBankCardActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an Activity, for
        // example an application or service context.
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
        // The fragment is added only on a fresh start. After recreation savedInstanceState is
        // non-null and the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, SimplePolicyChildFragment.newInstance(
                    PolicyConstant.CATEGORY_BIND_CARD,
                    PolicyConstant.TYPE_ALREADY_BIND_CARD,
                    R.layout.item_policy_already_bind_card));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left,v -> finish());
        setCenterTitle(R.string.bind_card_order_title);
        return true;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
