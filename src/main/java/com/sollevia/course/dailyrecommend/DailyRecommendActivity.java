/*
 * Hosts the daily-recommendation screen: the activity only supplies the container layout and
 * places a DailyRecommendFragment in it, and that fragment does all loading and display.
 */
package com.sollevia.course.dailyrecommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

/**
 * 每日推荐
 */
public class DailyRecommendActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, DailyRecommendFragment.newInstance());
        }
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Starts the screen without extras, since the fragment takes no arguments.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, DailyRecommendActivity.class);
        context.startActivity(intent);
    }
}
