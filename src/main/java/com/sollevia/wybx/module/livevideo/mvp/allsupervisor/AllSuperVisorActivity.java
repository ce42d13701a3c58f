/*
 * Hosts an AllSuperVisorFragment in the shared activity layout and adds only Umeng reporting of
 * its own. Resume reports page start and session resume under the inherited pageName, and pause
 * reports the matching page end and session pause. Its view setup and data setup are empty, and
 * its click handler only forwards clicks to the GrowingIO agent.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class AllSuperVisorActivity extends BaseActivity {

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context,AllSuperVisorActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start, since a recreated activity gets its
        // fragment back from saved state.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AllSuperVisorFragment.newInstance());
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onPause() {
        super.onPause();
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
