/*
 * Hosts a single FrequentlyPlanFragment in one container under a titled bar whose left icon closes
 * the screen; callers build the launch Intent through the static intent helpers.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.fragment.FrequentlyPlanFragment;

public class FrequentlyPlanActivity extends BaseActivity {

    public static Intent intent(Context context) {
        // Same as intent(context, false), so no extra flags are added.
        return intent(context, false);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.exhibition_frequently_planbook);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, FrequentlyPlanActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a caller that is not an activity context start this screen.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new FrequentlyPlanFragment());
        }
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

    private void onBackClick(View v) {
        finish();
    }

}
