/*
 * Hosts a message list screen: it uses a layout with a fragment container and adds the fragment
 * built by the subclass's createFragment, but only on a fresh start, not on re-creation.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import android.os.Bundle;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public abstract class BaseExtendMsgListActivity extends BaseActivity {

    protected abstract BaseExtendMsgListFragment createFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, createFragment());
        }
    }
}
