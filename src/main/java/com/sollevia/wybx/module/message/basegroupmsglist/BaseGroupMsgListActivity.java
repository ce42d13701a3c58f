/*
 * Base screen that hosts one group message list fragment, chosen by each subclass, inside its
 * container layout.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import android.os.Bundle;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

/**
 * 群消息基类Activity
 */


public abstract class BaseGroupMsgListActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            BaseGroupMsgListFragment groupMsgListFragment = createFragment();
            addFragment(R.id.fragmentContainer, groupMsgListFragment);
        }
    }

    protected abstract BaseGroupMsgListFragment createFragment();
}
