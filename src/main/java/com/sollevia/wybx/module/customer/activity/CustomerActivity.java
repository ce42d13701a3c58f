/*
 * Shows the customer screen by placing a CustomerFragment in the fragmentContainer view the first
 * time the activity is created. The static jump methods start it, the push variant in a new task.
 * A later intent delivered to the running instance makes the fragment refresh its birthday data,
 * and resume and pause report the page start and end to MobclickAgent under pageName.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.customer.fragment.CustomerFragment;

public class CustomerActivity extends BaseActivity {

    /**
     * Assigned only when onCreate adds a new fragment; after the activity is recreated from saved
     * state it stays null, so onNewIntent then skips the refresh.
     */
    private CustomerFragment fragment;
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
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // A non-null bundle means the fragment manager restores the earlier fragment itself;
        // adding another here would put a second one in the container.
        if (null == savedInstanceState) {
            fragment = CustomerFragment.newInstance();
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    public static void jumpTo(Context context){
        Intent intent = new Intent(context,CustomerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 从推送跳转
     */
    public static void jumpToFromPush(Context context) {
        Intent intent = new Intent(context, CustomerActivity.class);
        // Android requires this flag when the context is not an Activity, as with a push handler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);

        if (null != fragment) {
            fragment.refreshBirthday();
        }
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
