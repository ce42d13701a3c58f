package com.sollevia.wybx.module.tool;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

/**
 * Opened for H5 page types this version has no screen for: tells the user the page is not
 * available in this version.
 */
public class NonExistentActivity extends BaseActivity {

    public static Intent makeNonExistentIntent(Context context) {
        return new Intent(context, NonExistentActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_non_existent;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.non_existent_title);
    }

    @Override
    public void onClick(android.view.View v) {
    }
}
