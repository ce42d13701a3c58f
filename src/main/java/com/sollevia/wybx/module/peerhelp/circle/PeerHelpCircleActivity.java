/*
 * Hosts the peer-help circle screen: jumpTo starts it, initView places one PeerHelpCircleFragment
 * in the layout's container, and the title bar's back icon finishes the activity. getComponent
 * exposes the activity's Dagger component, from which the fragment builds its own injector.
 */
package com.sollevia.wybx.module.peerhelp.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;

public class PeerHelpCircleActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, PeerHelpCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peer_help_circle;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // When the fragment manager restores an existing fragment after a configuration change,
        // adding another would put two copies in the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_peer_help_circle_container) != null) {
            return;
        }
        // A null id is stored as circle id 0 in the fragment's arguments.
        PeerHelpCircleFragment peerHelpCircleFragment = PeerHelpCircleFragment.newInstance(null);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_peer_help_circle_container, peerHelpCircleFragment)
                .commit();

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.peer_help_popup_circle);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
