/*
 * Activity base for message screens that hosts one fragment, supplied by the subclass through
 * createFragment, in the fragmentContainer of a common layout.
 */
package com.sollevia.wybx.module.message.basemsglist;

import android.os.Bundle;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

/**
 * 描述：消息中心基类
 */

public abstract class BaseMessageListActivity extends BaseActivity {

    // Activity methods.

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because after a restore the fragment
        // manager already brings the old one back.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, createFragment());
        }
    }

    protected abstract BaseMessageListFragment createFragment();
}
