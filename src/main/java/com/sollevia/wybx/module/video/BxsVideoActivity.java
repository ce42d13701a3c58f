/*
 * Hosts a single BxsVideoFragment in R.id.fragmentContainer under a title bar whose left icon
 * finishes the activity. On a fresh start it adds a new fragment. After a recreation it picks up
 * the fragment the FragmentManager restored. Either way the fragment is held so the back key can
 * be passed to it first.
 */
package com.sollevia.wybx.module.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class BxsVideoActivity extends BaseActivity {
    private BxsVideoFragment fragment;

    /**
     * Builds an explicit intent with no extras for starting this screen.
     */
    public static Intent intent(Context context) {
        return new Intent(context, BxsVideoActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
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

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.app_name);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start. On recreation the FragmentManager has already put the
        // old fragment back, so adding another here would place a second one in the same
        // container.
        if (savedInstanceState == null) {
            fragment = BxsVideoFragment.newInstance();
            addFragment(R.id.fragmentContainer, fragment);
        } else {
            Object restored = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (restored instanceof BxsVideoFragment) {
                fragment = (BxsVideoFragment) restored;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back, which it does only when leaving full
        // screen. When it is missing or declines, the activity closes.
        if (this.fragment == null || !this.fragment.onBackPressed()) {
            finish();
        }
    }


}
