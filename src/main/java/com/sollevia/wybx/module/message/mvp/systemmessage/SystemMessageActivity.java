/*
 * Screen that hosts the system message list. It supplies the container layout and adds
 * SystemMessageFragment into fragmentContainer on first creation. It reports page start and end,
 * plus session resume and pause, to Umeng analytics; all loading and list handling live in the
 * fragment.
 */
package com.sollevia.wybx.module.message.mvp.systemmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class SystemMessageActivity extends BaseActivity {

    /**
     * Callers start this screen with this intent; no extras are needed.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, SystemMessageActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only records the click for GrowingIO; no other action is taken.
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate list.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, SystemMessageFragment.newInstance());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, so each visible stretch of the page
        // is counted once under the base class's pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
