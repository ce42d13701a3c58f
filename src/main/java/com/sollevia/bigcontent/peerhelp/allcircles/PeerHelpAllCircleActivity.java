/*
 * Hosts the circle list screen: starts it from a Context, places a CircleFragment in the common
 * container layout on first creation, sets a back arrow and title, reports page start and end to
 * the analytics agent, and exposes the activity's component through HasComponent for injection.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;

public class PeerHelpAllCircleActivity extends BaseActivity implements
        HasComponent<ActivityComponent> {

    private CircleFragment circleFragment;

    public static void jumpTo(Context context){
        Intent intent = new Intent(context, PeerHelpAllCircleActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context outside an activity task, such as a
     * push handler.
     */
    public static void jumpToFromPush(Context context) {
        Intent intent = new Intent(context, PeerHelpAllCircleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        // On recreation the fragment is restored by the fragment manager, so adding it again would
        // duplicate it; circleFragment then stays null.
        if (savedInstanceState == null) {
            circleFragment = CircleFragment.newInstance();
            addFragment(R.id.fragmentContainer, circleFragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        // The arrow icon's click finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left,this::onBackClicked);
        setCenterTitle(R.string.peer_help_all_circle);
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same TAG so each visit forms one tracked page.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    private void onBackClicked(View view){
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
