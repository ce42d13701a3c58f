/*
 * Policy-expiry maintenance screen with its own activity_policy_expire_main layout. On a fresh
 * start it adds a PolicyExpireMainFragment and exposes the activity component through
 * HasComponent. Its title bar's search icon logs a click and opens PolicyRenewalSearchActivity
 * with category ErrorCodes.CODE_11, and back finishes.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.invoice.fragment.PolicyExpireMainFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.invoice.R;

/**
 * @description 保单满期维护界面
 */
public class PolicyExpireMainActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    public static Intent intent(Context context) {
        return new Intent(context, PolicyExpireMainActivity.class);
    }

    /**
     * Same as the one-argument intent, plus FLAG_ACTIVITY_NEW_TASK when clearTop is true.
     */
    public static Intent intent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PolicyExpireMainActivity.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_expire_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when savedInstanceState is non-null, so recreation does not add a second
        // fragment over the restored one.
        if (savedInstanceState == null) {
            PolicyExpireMainFragment fragment = new PolicyExpireMainFragment();
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.policy_expire_main_title);
        setLeftTitle(R.string.iconfont_arrows_left,this::onBackClicked);
        setRightTitle(R.string.iconfont_dd_search,true,this::onSearchClicked);
        return true;
    }

    //搜索按钮点击
    private void onSearchClicked(View view){
        openSearch();
    }

    //打开搜索页面
    private void openSearch(){
        BxsStatsUtils.recordClickEvent(TAG,"search");
        // This category is all the search screen receives from here: it travels as the
        // "extra_category" intent extra and then as the fragment argument with the same key.
        PolicyRenewalSearchActivity.jumpTo(this,ErrorCodes.CODE_11);
    }

    //返回按钮点击
    private void onBackClicked(View view){
        finish();
    }
}
