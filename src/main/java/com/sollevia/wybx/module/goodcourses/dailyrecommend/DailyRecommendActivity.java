/*
 * Hosts the daily recommendation list: jumpTo starts it, and onCreate places a
 * DailyRecommendFragment into the layout's fragment container.
 */
package com.sollevia.wybx.module.goodcourses.dailyrecommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class DailyRecommendActivity extends BaseActivity {
    public static void jumpTo(Context context){
        context.startActivity(new Intent(context,DailyRecommendActivity.class));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager restores the existing fragment, so
        // adding another here would stack a second copy.
        if(savedInstanceState==null){
            addFragment(R.id.fragmentContainer,DailyRecommendFragment.newInstance());
        }
    }
}
