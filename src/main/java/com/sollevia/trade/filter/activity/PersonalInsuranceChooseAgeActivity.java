/*
 * Hosts PersonalInsuranceAgeFragment on a screen that slides up from the bottom for choosing an
 * age in the personal insurance list filter. jumpTo starts it for a result with request code
 * 10100, passing a category and an age, and onCreate copies both extras unchanged into the
 * fragment's arguments under the same keys. The fragment is added only on first creation, and a
 * close icon in the title bar goes through onBackPressed, so every exit path ends in finish and
 * its slide-out animation.
 */
package com.sollevia.trade.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.R;
import com.sollevia.trade.filter.fragment.PersonalInsuranceAgeFragment;

/**
 * 个人投保列表 筛选年龄选择
 */

public class PersonalInsuranceChooseAgeActivity extends BaseActivity {

    public static void jumpTo(Fragment fragment, BXInsuranceProductCategory category, BXInsureProductAge age) {
        Intent intent = new Intent(fragment.getContext(), PersonalInsuranceChooseAgeActivity.class);
        intent.putExtra("extra_category", category);
        intent.putExtra("extra_age", age);
        // The calling fragment receives the result under request code 10100.
        fragment.startActivityForResult(intent, 10100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding only when there is no saved state stops a recreated activity from stacking a
        // second fragment on the one the system restores.
        if (savedInstanceState == null) {
            PersonalInsuranceAgeFragment fragment = new PersonalInsuranceAgeFragment();
            Bundle args = new Bundle();
            // The extras are passed through with their original keys, so the fragment reads
            // "extra_category" and "extra_age" just as the caller wrote them.
            args.putSerializable("extra_category", getIntent().getSerializableExtra("extra_category"));
            args.putSerializable("extra_age", getIntent().getSerializableExtra("extra_age"));
            fragment.setArguments(args);

            addFragment(R.id.fragmentContainer, fragment);
        }

        // Only the enter animation is set; 0 leaves the screen underneath unanimated.
        overridePendingTransition(R.anim.slide_bottom_in, 0);

    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-out replaces the default close transition for
        // every way this screen closes.
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_activity_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        // Routing the close icon through onBackPressed gives it the same exit path and animation
        // as the system back key.
        titleBar.setRightTitle(R.string.iconfont_close_line, true, view -> onBackPressed());
        titleBar.shouldBottomLineVisible(true);
        titleBar.setCenterTitle(R.string.trade_personal_choose_age);

        return true;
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

}
