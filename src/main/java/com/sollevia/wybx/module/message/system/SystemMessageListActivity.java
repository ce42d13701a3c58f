package com.sollevia.wybx.module.message.system;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListActivity;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListFragment;

/**
 * 系统消息列表页面
 */

public class SystemMessageListActivity extends BaseGroupMsgListActivity {

    /**
     * The extra keys must match the ones createFragment reads back. A null id or title is stored
     * and passed on unchanged.
     */
    public static Intent makeIntent(Context context, String messageId, String msgTitle){
        Intent intent = new Intent(context, SystemMessageListActivity.class);
        intent.putExtra("BXMSG_ID", messageId);
        intent.putExtra("BXMSG_TITLE", msgTitle);

        return intent;
    }

    @Override
    protected BaseGroupMsgListFragment createFragment() {
        // Forwards the extras written by makeIntent to the fragment as its arguments.
        Intent intent = getIntent();
        return SystemMessageListFragment.newInstance(intent.getStringExtra("BXMSG_ID"), intent.getStringExtra("BXMSG_TITLE"));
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
