/*
 * Hosts EasyCourseMeetingListFragment under a title bar with a back button and a centered title;
 * the list itself, its loading and its clicks are handled by the fragment.
 */
package com.sollevia.course.easycourse.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

public class EasyCourseMeetingListActivity extends BaseActivity {

    public static Intent makeEasyCourseMeetingListIntent(Context context) {
        return makeEasyCourseMeetingListIntent(context,false);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an activity, so callers in that case pass true.
     */
    public static Intent makeEasyCourseMeetingListIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, EasyCourseMeetingListActivity.class);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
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
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow just finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_easy_course_meeting_list);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a duplicate over it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, EasyCourseMeetingListFragment.newInstance());
        }
    }
}
