/*
 * Hosts the finished-activity message list. makeIntent stores the message id under "BXMSG_ID", and
 * createFragment reads it back from the launching intent to build the fragment. The view, data and
 * click hooks are left empty.
 */
package com.sollevia.wybx.module.message.alreadyfinishactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListActivity;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListFragment;

public class AlreadyFinishActivityListActivity extends BaseGroupMsgListActivity {
    public static Intent makeIntent(Context context, String msgId) {
        Intent intent = new Intent(context, AlreadyFinishActivityListActivity.class);
        intent.putExtra("BXMSG_ID", msgId);
        return intent;
    }

    @Override
    protected BaseGroupMsgListFragment createFragment() {
        // The key must match the one in makeIntent. If the intent lacks it, a null id is passed
        // on.
        return AlreadyFinishActivityListFragment.newInstance(getIntent().getStringExtra("BXMSG_ID"));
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

}
