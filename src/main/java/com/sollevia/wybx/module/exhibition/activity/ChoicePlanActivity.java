/*
 * Hosts ChoicePlanFragment in a screen that slides in from the bottom and slides out downward on
 * finish. It passes the insurance-type list from the launching intent to the fragment under the
 * same "extra_list" key. The close button in the title bar goes through onBackPressed.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.fragment.ChoicePlanFragment;

import java.util.ArrayList;

public class ChoicePlanActivity extends BaseActivity {
    /**
     * Only builds the intent; the caller must start it. The list travels as a Serializable extra.
     */
    public static Intent jumpTo(Context context, ArrayList<BXInsuranceType> list){
        Intent intent = new Intent(context,ChoicePlanActivity.class);
        intent.putExtra("extra_list",list);
        return intent;
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setRightTitle(R.string.iconfont_close_line, true, v -> onCloseClicked(v));
        titleBar.shouldBottomLineVisible(true);
        titleBar.setCenterTitle(R.string.choice_plan_title);
        return true;
    }

    private void onCloseClicked(View v) {
        onBackPressed();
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
        overridePendingTransition(R.anim.slide_bottom_in,0);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            ChoicePlanFragment choicePlanFragment = new ChoicePlanFragment();
            Bundle extra = new Bundle();
            // The extra is copied as-is. If the intent carried no list, the fragment gets a null
            // argument.
            extra.putSerializable("extra_list", getIntent().getSerializableExtra("extra_list"));
            choicePlanFragment.setArguments(extra);
            addFragment(R.id.fragmentContainer, choicePlanFragment);
        }
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it replaces the default transition for
        // this close.
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }
}
