/*
 * Hosts the supervisor list screen, whose content lives entirely in AllSuperVisorFragment. Callers
 * start it through makeIntent, and it reports page start and end to Umeng analytics as it resumes
 * and pauses.
 */
package com.sollevia.live.mvp.allsupervisor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.live.R;

public class AllSuperVisorActivity extends BaseActivity {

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
    public void onClick(View v) {

    }

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, AllSuperVisorActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a first creation. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a duplicate in the
        // container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AllSuperVisorFragment.newInstance());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume under the same TAG, so each visible
        // period is counted once.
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
