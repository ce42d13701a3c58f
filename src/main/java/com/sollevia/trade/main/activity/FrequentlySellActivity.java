/*
 * Hosts FrequentlySellFragment in a plain container screen and exposes the activity's dagger
 * component through HasComponent; the base-class view hooks are left empty.
 */
package com.sollevia.trade.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.R;
import com.sollevia.trade.main.fragment.FrequentlySellFragment;

public class FrequentlySellActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_frequently_sell;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (null == savedInstanceState) {
            addFragment(R.id.fragmentContainer, FrequentlySellFragment.newInstance());
        }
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
    public ActivityComponent getComponent() {
        // Returns the base activity's component to whoever asks through HasComponent.
        return getActivityComponent();
    }

    public static void jumpTo(Context context) {
        // Starts the screen with no extras.
        context.startActivity(new Intent(context, FrequentlySellActivity.class));
    }
}
