/*
 * Screen built on BaseActivity that keeps the base layout id, supplies widget_empty_view as its
 * empty-state layout and answers true from initializeTitleBar.
 */
package com.sollevia.wybx.module.exhibition.mvp;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class QuickEntryActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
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
}
