/*
 * Hosts the sign-in main screen: a fragment placed in a single container, plus a title bar with
 * back, title and a right-side link. The activity keeps a reference to that fragment across
 * configuration changes and sends the hardware back key to it instead of closing straight away.
 */
package com.sollevia.sign.signmain.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.signmain.fragment.SignMainFragment;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route without
 * referring to this class.
 */
@Route(path = "/SignIn/signMain")
public class SignMainActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Set in onCreate either to a new instance or to the fragment restored by the FragmentManager,
     * so it points at the fragment actually on screen.
     */
    private SignMainFragment signMainFragment;

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());

        // The right title opens the gem-stone page through the router and then records a click
        // event tagged "bsmx" with this screen's TAG.
        setRightTitle(R.string.sign_main_right_title, false, v -> {
            WybxRouter.MyGemStone.postcard()
                    .navigation(this);
            BxsStatsUtils.recordClickEvent(TAG, "bsmx");
        });

        setCenterTitle(R.string.sign_main_title);
        // Hides the title bar's bottom divider; returning true tells the base class that this
        // screen sets up its own title bar.
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the fragment only on a fresh start avoids stacking a second copy on top of the
        // one the system restores after recreation.
        if (savedInstanceState == null) {
            signMainFragment = SignMainFragment.newInstance();
            addFragment(R.id.fl_container, signMainFragment);
        } else {
            // After recreation the restored fragment is looked up by its container id so that back
            // presses reach it.
            signMainFragment = (SignMainFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fl_container);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the fragment exists it handles back itself and the event is consumed; otherwise
            // the default key handling runs.
            if (signMainFragment != null) {
                signMainFragment.backPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
