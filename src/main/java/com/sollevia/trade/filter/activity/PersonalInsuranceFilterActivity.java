/*
 * Hosts PersonalInsuranceFilterFragment on a bottom-sliding screen that holds the personal
 * insurance list filter. jumpTo starts it for a result with request code 10300, and the single
 * ProductReqParamBean it carries is stored under the key "extra_list", which onCreate forwards to
 * the fragment's arguments under that same key. The fragment is added only on first creation, and
 * closing uses the slide-out animation set in finish.
 */
package com.sollevia.trade.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.R;
import com.sollevia.trade.filter.fragment.PersonalInsuranceFilterFragment;
import com.sollevia.trade.model.ProductReqParamBean;

/**
 * 个人投保列表 筛选框
 */

public class PersonalInsuranceFilterActivity extends BaseActivity {

    public static void jumpTo(Fragment fragment, ProductReqParamBean reqParamBean) {
        Intent intent = new Intent(fragment.getContext(), PersonalInsuranceFilterActivity.class);
        // The key is "extra_list" but its value is one ProductReqParamBean, and the fragment must
        // read it under this exact key.
        intent.putExtra("extra_list", reqParamBean);
        // The calling fragment checks 10300 to pick up the edited filter.
        fragment.startActivityForResult(intent, 10300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has its fragment restored, so it is added only when there
        // is no saved state.
        if (savedInstanceState == null) {
            Fragment fragment = new PersonalInsuranceFilterFragment();
            Bundle args = new Bundle();
            args.putSerializable("extra_list", getIntent().getSerializableExtra("extra_list"));
            fragment.setArguments(args);

            addFragment(R.id.fragmentContainer, fragment);
        }

        // Only the enter side is animated; 0 keeps the previous screen still behind the slide-up.
        overridePendingTransition(R.anim.slide_bottom_in, 0);

    }


    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so the downward slide applies to every close of this screen.
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_activity_layout;
    }

    @Override
    public boolean initializeTitleBar() {
        // The close icon goes through onBackPressed, so it exits the same way as the back key.
        titleBar.setRightTitle(R.string.iconfont_close_line, true, view -> onBackPressed());
        titleBar.shouldBottomLineVisible(true);
        titleBar.setCenterTitle(R.string.trade_personal_filter_title);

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
