/*
 * Lists policies that already have a bound bank card. On a fresh start, onCreate adds a
 * SimplePolicyChildFragment built from two ErrorCodes constants and the
 * item_policy_already_bind_card row layout. getComponent exposes the activity's component through
 * HasComponent. initData and initView are empty, so all content setup happens in onCreate.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.invoice.fragment.SimplePolicyChildFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.invoice.R;

/**
 * @description 已绑卡的保单
 */
public class PolicyAlreadyBindBankCardActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    public static Intent intent(Context context) {
        // Delegates with clearTop false, so both overloads build the same plain intent.
        return intent(context, false);
    }
    public static Intent intent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PolicyAlreadyBindBankCardActivity.class);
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
        // The fragment is added only when there is no saved state, so recreation does not stack a
        // second copy over a fragment restored from that state.
        if (savedInstanceState == null) {
            SimplePolicyChildFragment fragment = SimplePolicyChildFragment.newInstance(
                    ErrorCodes.CODE_5, ErrorCodes.CODE_13, R.layout.item_policy_already_bind_card);

            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        // Returns the component held by the base activity, the value HasComponent callers receive.
        return getActivityComponent();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.bind_card_order_title);
        return true;
    }
    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }
}
