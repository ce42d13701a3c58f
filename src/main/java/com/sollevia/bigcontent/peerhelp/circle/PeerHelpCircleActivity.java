/*
 * Hosts a single PeerHelpCircleFragment under a title bar that has a back arrow and a centered
 * title. The base activity supplies the layout, the title bar and the component. initView adds the
 * fragment only while the container is empty, so when Android recreates the screen and restores
 * its fragments, no second copy is stacked on top.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

public class PeerHelpCircleActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * 启动本页面
     */
    public static void jumpTo(Context context) {
        // Starts the screen with no extras, so it takes no input from the caller.
        context.startActivity(new Intent(context, PeerHelpCircleActivity.class));
    }

    private void onLeftClick(View v) {
        finish();
    }

    @Override
    public ActivityComponent getComponent() {
        // Returns the component that the base activity already holds.
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peerhelp_circle;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A non-null result means a restored fragment already fills the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_peer_help_circle_container) != null) {
            return;
        }
        PeerHelpCircleFragment fragment = PeerHelpCircleFragment.newInstance(null);

        getSupportFragmentManager().beginTransaction().add(R.id.fl_peer_help_circle_container, fragment)
                .commit();
    }

    @Override
    public boolean initializeTitleBar() {
        // The left arrow finishes the activity through onLeftClick.
        setLeftTitle(R.string.iconfont_arrows_left,v -> onLeftClick(v));
        setCenterTitle(R.string.peer_help_popup_circle);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
