/*
 * Hosts a single AlreadyBuyCourseFragment, created with kind code 4, inside a plain container
 * layout, with a back button and a live-course title. makeIntent builds the explicit intent and
 * can add the new-task flag for callers outside an activity.
 */
package com.sollevia.course.buycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.course.R;
import com.sollevia.module.base.BaseActivity;

public class OldLiveCourseListActivity extends BaseActivity {
    public static Intent makeIntent(Context context) {
        // The default form leaves out FLAG_ACTIVITY_NEW_TASK.
        return makeIntent(context, false);
    }

    public static Intent makeIntent(Context context, boolean isFireIfOld) {
        Intent intent = new Intent(context, OldLiveCourseListActivity.class);
        if (isFireIfOld) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding it only when
        // there is no saved state avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AlreadyBuyCourseFragment.newInstance(4));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(com.sollevia.course.R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_live_course);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }
}
