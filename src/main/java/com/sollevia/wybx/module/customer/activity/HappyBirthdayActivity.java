/*
 * Hosts HappyBirthdayFragment in an otherwise empty screen. jumpTo starts the screen from a given
 * context, initConfig makes the status bar translucent, and initView adds the fragment to the
 * window's own content container, next to the activity_birthday layout. initData and onClick do
 * nothing.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.customer.fragment.HappyBirthdayFragment;

public class HappyBirthdayActivity extends BaseActivity {

    public static void jumpTo(Context context) {
        // When the context is not an activity, the platform requires FLAG_ACTIVITY_NEW_TASK, which
        // is not set here, so callers pass an activity.
        context.startActivity(new Intent(context, HappyBirthdayActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_birthday;
    }

    @Override
    protected void initConfig() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        HappyBirthdayFragment fragment = new HappyBirthdayFragment();
        // android.R.id.content is the window's content frame, so the layout needs no container id
        // of its own.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public void onClick(View v) {

    }

}
