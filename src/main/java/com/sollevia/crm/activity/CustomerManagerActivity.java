/*
 * Shows the festival reminder screen by placing FestivalRemindedFragment into the shared wrapper
 * layout, and can be opened through the router path declared on the class. The fragment is added
 * only on first creation; after a configuration change or process restore, the fragment manager
 * reattaches the saved instance. Resume and pause report page start and end to the analytics agent
 * in matching pairs.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.fragment.festivalreminded.FestivalRemindedFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

@Route(path = "/crm/festivalReminder")
public class CustomerManagerActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, CustomerManagerActivity.class);
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, CustomerManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> goBack(v));
        setCenterTitle(R.string.crm_wish_title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was already restored into fl_content, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, FestivalRemindedFragment.newInstance());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    //返回
    private void goBack(View v) {
        finish();
    }
}
