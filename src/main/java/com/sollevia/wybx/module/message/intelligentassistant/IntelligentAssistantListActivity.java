/*
 * Opens the intelligent-assistant message list, either through its ARouter path or through an
 * Intent built by makeIntent, and passes the message id and title on to the list fragment that the
 * base activity hosts. The view, data and click hooks are left empty here.
 */
package com.sollevia.wybx.module.message.intelligentassistant;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.sollevia.wybx.module.message.basemsglist.BaseMessageListActivity;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

@Route(path = "/wybx/IntelligentAssistant")
public class IntelligentAssistantListActivity extends BaseMessageListActivity {

    /**
     * The extra keys must match those read in createFragment; a null id or title is stored as
     * given.
     */
    public static Intent makeIntent(Context context, String msgId, String msgTitle){
        Intent i = new Intent(context, IntelligentAssistantListActivity.class);
        i.putExtra("BXMSG_ID", msgId);
        i.putExtra("BXMSG_TITLE", msgTitle);

        return i;
    }

    @Override
    protected BaseMessageListFragment createFragment() {
        Intent intent = getIntent();
        // getStringExtra yields null for an extra that was never put, so the fragment then
        // receives a null id or title.
        return IntelligentAssistantListFragment.newInstance(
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
