package com.sollevia.crm.fragment.archives.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

/**
 * Hosts one BankCardListFragment for the client id passed in the "cid" extra.
 */
public class BankCardListActivity extends BaseActivity{

    private String cid;
    private BankCardListFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null){
            cid = intent.getStringExtra("cid");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only on first creation. After recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy; the field is then looked up from it.
        if (savedInstanceState == null) {
            fragment = BankCardListFragment.newInstance(cid);
            addFragment(R.id.fl_content, fragment);
        } else {
            fragment = (BankCardListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the fragment is held, BACK is passed to it and reported as handled; the fragment
        // acts only on BACK, so other keys keep their default handling.
        if (fragment != null && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.onKeyDown(keyCode, event);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    public static Intent makeIntent(Context context, String cid){
        // The extra key must match the one read in initVariable.
        Intent intent = new Intent(context, BankCardListActivity.class);
        intent.putExtra("cid", cid);
        return intent;
    }
}
