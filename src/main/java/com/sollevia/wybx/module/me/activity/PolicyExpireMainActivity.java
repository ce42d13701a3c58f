/*
 * Hosts the list of expiring policies, placing a PolicyExpireMainFragment in the container of
 * activity_policy_expire_main on first creation. The title bar offers back, a centre title and a
 * search icon. Tapping search logs a click event under this screen's TAG, then opens
 * PolicyRenewalSearchActivity with the expire category, so the search results stay in the same
 * category as this list. Launch Intents come from the two static intent methods.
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
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.PolicyExpireMainFragment;

public class PolicyExpireMainActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Plain launch Intent with no flags. The overload called with showAsNewTask true adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent intent(Context context) {
        return new Intent(context, PolicyExpireMainActivity.class);
    }

    public static Intent intent(Context context, boolean showAsNewTask) {
        Intent i = new Intent(context, PolicyExpireMainActivity.class);
        if (showAsNewTask) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_expire_main;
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
        // A null bundle means a fresh start. On recreation the restored fragment is reused instead
        // of adding a second one.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new PolicyExpireMainFragment());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.policy_expire_main_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setRightTitle(R.string.iconfont_search, true,v -> openSearch());
        return true;
    }

    private void openSearch() {
        // The tap is recorded first. CATEGORY_EXPIRE then travels as the search screen's
        // extra_category and reaches its fragment's arguments.
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PolicyRenewalSearchActivity.jumpTo(this, PolicyConstant.CATEGORY_EXPIRE);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
