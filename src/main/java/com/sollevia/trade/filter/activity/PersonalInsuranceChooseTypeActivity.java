/*
 * Hosts PersonalInsuranceChooseTypeFragment on a bottom-sliding screen for choosing the insurance
 * type in the personal insurance filter. jumpTo starts it for a result with request code 10200 and
 * one ProductReqParamBean, which onCreate passes on as the fragment's argument under
 * "extra_param". Entry and exit use the same bottom slide animations as the age screen, and the
 * close icon leaves through onBackPressed.
 */
package com.sollevia.trade.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.R;
import com.sollevia.trade.filter.fragment.PersonalInsuranceChooseTypeFragment;
import com.sollevia.trade.model.ProductReqParamBean;

/**
 * 个人投保列表 筛选保险类型选择
 */

public class PersonalInsuranceChooseTypeActivity extends BaseActivity {

    public static void jumpTo(Fragment fragment, ProductReqParamBean bean) {
        Intent intent = new Intent(fragment.getContext(), PersonalInsuranceChooseTypeActivity.class);
        intent.putExtra("extra_param", bean);
        // The caller matches 10200 in onActivityResult to read this screen's result.
        fragment.startActivityForResult(intent, 10200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the fragment is created once; after recreation the restored one is
        // reused rather than a duplicate being added.
        if (savedInstanceState == null) {
            Fragment fragment = new PersonalInsuranceChooseTypeFragment();
            Bundle args = new Bundle();
            // The request bean is forwarded unchanged, so the fragment reads the same
            // "extra_param" key that jumpTo wrote.
            args.putSerializable("extra_param", getIntent().getSerializableExtra("extra_param"));
            fragment.setArguments(args);

            addFragment(R.id.fragmentContainer, fragment);
        }

        // The enter animation slides this screen up while the previous one stays still.
        overridePendingTransition(R.anim.slide_bottom_in, 0);

    }


    @Override
    public void finish() {
        super.finish();
        // Setting the transition right after super.finish makes every close, including the icon
        // and back key, slide out downward.
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_activity_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        // The close icon calls onBackPressed, so it exits by the same path as the back key.
        titleBar.setRightTitle(R.string.iconfont_close_line, true, view -> onBackPressed());
        titleBar.shouldBottomLineVisible(true);
        titleBar.setCenterTitle(R.string.trade_personal_insurance_filter_type);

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
