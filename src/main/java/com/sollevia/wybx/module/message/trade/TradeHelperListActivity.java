/*
 * Opens a message list screen for one message box. makeIntent packs the box id and title into an
 * Intent, and createFragment reads both extras back when the base activity asks for its content.
 * The view, data and click hooks are empty, so all list behaviour lives in the fragment.
 */
package com.sollevia.wybx.module.message.trade;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.basemsglist.BaseMessageListActivity;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

/**
 * 业务帮助
 */
public class TradeHelperListActivity extends BaseMessageListActivity {

    /**
     * The extra keys here must match the ones createFragment reads. Either value may be null and
     * is passed on as is.
     */
    public static Intent makeIntent(Context context, String messageId, String title) {
        Intent intent = new Intent(context, TradeHelperListActivity.class);
        intent.putExtra("BXMSG_ID", messageId);
        intent.putExtra("BXMSG_TITLE", title);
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
    protected BaseMessageListFragment createFragment() {
        Intent intent = getIntent();
        return TradeHelperListFragment.newInstance(
                intent.getStringExtra("BXMSG_ID"),
                intent.getStringExtra("BXMSG_TITLE"));
    }
}
