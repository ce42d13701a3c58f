/*
 * Hosts the supervisor list screen. On a fresh start it adds an AllSuperVisorFragment into
 * fragmentContainer, and it reports page and session start and end to Umeng analytics under TAG.
 * The title bar, loading and clicks are all handled by the fragment, so the activity's own view,
 * data and click hooks are empty.
 */
package com.sollevia.live.common.activity.allsupervisor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R;
import com.sollevia.module.base.BaseActivity;

/**
 * 导师列表页
 */
public class AllSuperVisorActivity extends BaseActivity {


    public static Intent makeIntent(Context context){
        return new Intent(context, AllSuperVisorActivity.class);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the activity is being recreated, and in that case no
        // new fragment is created here.
        if (savedInstanceState == null) {
            AllSuperVisorFragment fragment = AllSuperVisorFragment.newInstance();
            addFragment(R.id.fragmentContainer, fragment);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page opened in onResume under the same TAG, so the onPageStart and onPageEnd
        // calls must stay paired.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
