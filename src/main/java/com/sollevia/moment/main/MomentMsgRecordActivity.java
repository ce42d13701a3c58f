/*
 * Shows the message record screen as a host for MomentMsgRecordFragment. It reads a full-record
 * flag from the launching intent and passes it on to the fragment, and it provides a title bar
 * whose back button finishes the activity.
 */
package com.sollevia.moment.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.moment.R;

@Route(path = "/moment/msgRecord")
public class MomentMsgRecordActivity extends BaseActivity {
    /**
     * Stays false unless the intent explicitly sets the extra.
     */
    private boolean fullRecord;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_activity_wrap;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            // The key matches the fragment's own argument key, so one flag controls both.
            this.fullRecord = intent.getBooleanExtra("extra_key_full_record", false);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.moment_main_msg_record);
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> onBackClick(view));
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a fresh start to avoid duplicates. fullRecord must already have been set by
        // initVariable at this point, or the fragment receives false.
        if (bundle == null) {
            addFragment(R.id.fl_fragment_container, MomentMsgRecordFragment.newInstance(this.fullRecord));
        }
    }
}
