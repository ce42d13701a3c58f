/*
 * Hosts AlreadyBuyCourseFragment, created with the argument 5, as the "study record" screen, with
 * a title bar whose back arrow closes it. The two makeIntent overloads build the launch intent,
 * and only the boolean one can add the new-task flag.
 */
package com.sollevia.course.buycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

/**
 * 功能描述：学习记录
 */

public class StudyRecordActivity extends BaseActivity {

    /**
     * 不新开task
     *
     * @param context context
     * @return Intent intent
     */
    public static Intent makeIntent(Context context) {
        // Delegates with isNewTask false, so the intent carries no extra flags.
        return makeIntent(context, false);
    }

    /**
     * 新开一个task
     *
     * @param context     context
     * @param isNewTask <code>true</code>新开一个task
     * @return Intent intent
     */
    public static Intent makeIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, StudyRecordActivity.class);

        // FLAG_ACTIVITY_NEW_TASK is what Android requires when the calling context is not an
        // Activity.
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
    public void onClick(View v) {

    }

    @Override
    public void initView() {

    }


    @Override
    protected void initVariable() {
        super.initVariable();

    }

    @Override
    public boolean initializeTitleBar() {
        // The left slot shows an icon-font glyph from a string resource, and tapping it runs
        // onBackClick, which finishes this activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);

        setCenterTitle(R.string.title_bar_center_study_record);

        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {

            addFragment(R.id.fragmentContainer, AlreadyBuyCourseFragment.newInstance(5));
        }

    }






}
