/*
 * Hosts the activity-feedback list. On a fresh creation it adds MessageFeedbackAcFragment into
 * fragmentContainer, and makeIntent builds the intent that opens it. It reports page start and
 * end, plus resume and pause, to the analytics agent.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

/**
 * 活动回执消息页
 */
public class MessageFeedbackActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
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
    public static Intent makeIntent(Context context){
        Intent intent = new Intent(context, MessageFeedbackActivity.class);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MessageFeedbackAcFragment.newInstance());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageName comes from BaseActivity. Page end is reported before the pause, mirroring the
        // start-then-resume order in onResume.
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
