/*
 * Builds the launch intent for the extended-message list screen. When the base activity asks for
 * its fragment, it reads the same two extras back to create that fragment. The extra keys written
 * in makeIntent must match the ones read in createFragment.
 */
package com.sollevia.wybx.module.message.extendmessage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.baseextendmsglist.BaseExtendMsgListActivity;
import com.sollevia.wybx.module.message.baseextendmsglist.BaseExtendMsgListFragment;

/**
 * 扩展消息列表页面
 */
public class ExtendMessageListActivity extends BaseExtendMsgListActivity {
    public static Intent makeIntent(Context context, String messageId, String messageTitle) {
        Intent intent = new Intent(context, ExtendMessageListActivity.class);
        intent.putExtra("BXMSG_ID", messageId);
        intent.putExtra("BXMSG_TITLE", messageTitle);
        return intent;
    }

    @Override
    protected BaseExtendMsgListFragment createFragment() {
        Intent intent = getIntent();
        // Either extra may be null if the activity was started without makeIntent; the fragment
        // then falls back to its default title.
        return ExtendMessageListFragment.newInstance(
                intent.getStringExtra("BXMSG_ID"),
                intent.getStringExtra("BXMSG_TITLE"));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
