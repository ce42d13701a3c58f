/*
 * Hosts the activity-message list. Callers build the launch intent with makeIntent, and the
 * createFragment hook reads those same two extras back to build the list fragment.
 */
package com.sollevia.wybx.module.message.mineactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.basemsglist.BaseMessageListActivity;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

/**
 * 活动消息
 */
public class MineActivityListActivity extends BaseMessageListActivity {

    public static Intent makeIntent(Context context, String messageId, String title) {
        Intent intent = new Intent(context, MineActivityListActivity.class);
        intent.putExtra("BXMSG_ID", messageId);
        intent.putExtra("BXMSG_TITLE", title);
        return intent;
    }

    @Override
    protected BaseMessageListFragment createFragment() {
        // The extra keys must match those written in makeIntent. A missing extra yields a null
        // argument for the fragment.
        Intent intent = getIntent();
        return MineActivityListFragment.newInstance(
                intent.getStringExtra("BXMSG_ID"), intent.getStringExtra("BXMSG_TITLE"));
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
