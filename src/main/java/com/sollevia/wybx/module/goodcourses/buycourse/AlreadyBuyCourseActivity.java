/*
 * Hosts the purchased-courses screen, reachable by its ARouter path. The view, data and click
 * hooks are empty, and all loading is left to AlreadyBuyCourseFragment, which onCreate places into
 * the container.
 */
package com.sollevia.wybx.module.goodcourses.buycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

@Route(path = "/wybx/courseAlreadyBuy")
public class AlreadyBuyCourseActivity extends BaseActivity{
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, AlreadyBuyCourseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only builds the intent and leaves starting it to the caller. Passing true adds
     * FLAG_ACTIVITY_NEW_TASK; false returns a plain intent.
     */
    public static Intent makeIntent(Context context, boolean excludeLastActivity) {
        Intent intent = new Intent(context, AlreadyBuyCourseActivity.class);
        if (excludeLastActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it had, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AlreadyBuyCourseFragment.newInstance());
        }
    }
}
