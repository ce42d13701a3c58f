/*
 * Shows a client's communication records: the caller passes the client info as a string extra, and
 * on first creation that string is handed to a CustomerCommunicationRecordFragment placed in the
 * wrapper layout.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.R;
import com.sollevia.crm.fragment.customercommunicationrecord.CustomerCommunicationRecordFragment;
import com.sollevia.module.base.BaseActivity;

@Route(path = "/crm/communicationRecord")
public class CustomerCommunicationRecordActivity extends BaseActivity {

    /**
     * The string is sent under "client_info" and arrives unchanged as the fragment's argument,
     * with null passed through as given.
     */
    public static Intent makeIntent(Context context, String baseClientInfo) {
        Intent intent = new Intent(context, CustomerCommunicationRecordActivity.class);
        intent.putExtra("client_info", baseClientInfo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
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

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because a recreated activity already has
        // its fragment restored. If there is no intent, nothing is added.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                String baseClientInfo = intent.getStringExtra("client_info");
                addFragment(R.id.fl_content, CustomerCommunicationRecordFragment.newInstance(baseClientInfo));
            }
        }
    }
}
