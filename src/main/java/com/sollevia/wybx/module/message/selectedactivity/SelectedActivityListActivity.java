package com.sollevia.wybx.module.message.selectedactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListActivity;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListFragment;

/**
 * 精选活动列表页面
 */

public class SelectedActivityListActivity extends BaseGroupMsgListActivity {

    /**
     * The extra keys must match the ones createFragment reads back. A null id or title is stored
     * and passed on unchanged.
     */
    public static Intent makeIntent(Context context, String msgId, String msgName){
        Intent intent = new Intent(context, SelectedActivityListActivity.class);
        intent.putExtra("BXMSG_ID", msgId);
        intent.putExtra("BXMSG_TITLE", msgName);
        return intent;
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
    protected BaseGroupMsgListFragment createFragment() {
        // Forwards the extras written by makeIntent to the fragment as its arguments.
        Intent intent = getIntent();
        return SelectedActivityListFragment.newInstance(intent.getStringExtra("BXMSG_ID"), intent.getStringExtra("BXMSG_TITLE"));
    }
}
