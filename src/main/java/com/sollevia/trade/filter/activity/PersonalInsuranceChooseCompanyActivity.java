/*
 * Hosts the insurance company picker as a screen that slides up from the bottom. jumpTo starts it
 * for a result and passes the current filter parameters under "extra_param". onCreate hands those
 * parameters to a new PersonalInsuranceChooseCompanyFragment, which sets the result and finishes
 * the activity. The title bar shows a centered title and a close icon.
 */
package com.sollevia.trade.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.filter.fragment.PersonalInsuranceChooseCompanyFragment;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.trade.R;

public class PersonalInsuranceChooseCompanyActivity extends BaseActivity {

    public static void jumpTo(Fragment fragment, ProductReqParamBean paramBean) {
        Intent intent = new Intent(fragment.getContext(), PersonalInsuranceChooseCompanyActivity.class);
        intent.putExtra("extra_param", paramBean);
        // Because the call goes through the fragment, the result for request code 10000 comes back
        // to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, 10000);
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean initializeTitleBar() {

        // The close icon goes through the same back handling as the system back key.
        titleBar.setRightTitle(R.string.iconfont_close_line, true, this::onCloseClick);
        titleBar.shouldBottomLineVisible(false);
        titleBar.setCenterTitle(R.string.trade_choose_company_title);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_activity_layout;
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
    public void finish() {
        super.finish();
        // Pairs with the slide-in from onCreate, so the screen leaves downward.
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = new PersonalInsuranceChooseCompanyFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_param", getIntent().getSerializableExtra("extra_param"));
            fragment.setArguments(bundle);
            addFragment(R.id.fragmentContainer, fragment);
        }
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }
}
