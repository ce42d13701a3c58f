/*
 * Screen that hosts the easy-course ranking list: the static intent() builds the launch Intent,
 * the title bar gets a centred title and a back arrow that finishes the activity, and onCreate
 * places a ranking fragment of type 1 into the container.
 */
package com.sollevia.course.easycourse.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

public class EasyCourseRankingActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, EasyCourseRankingActivity.class);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.easy_course_ranking);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, EasyCourseRankingFragment.newInstance(1));
        }
    }

}
