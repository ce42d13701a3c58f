/*
 * Screen that hosts the new-youth course list. It builds its launch Intents, puts the list
 * fragment into the layout's fragment container on first creation, and sets up a title bar whose
 * left icon closes the screen.
 */
package com.sollevia.course.newyouth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

@Route(path = "/course/newYouthList")
public class NewYouthListActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context,NewYouthListActivity.class);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when asked. Android requires this flag when the caller's
     * context is not an Activity, such as an application or service context.
     */
    public static Intent intent(Context context , boolean newTask){
        Intent intent = new Intent(context, NewYouthListActivity.class);
        if(newTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // only on a fresh start keeps a single list fragment.
        if (null == savedInstanceState) {
            addFragment(R.id.fragmentContainer,NewYouthListFragment.newInstance());
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onNavigationBack);
        setCenterTitle(R.string.title_bar_center_new_youth);
        return true;
    }

    private void onNavigationBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }
}
