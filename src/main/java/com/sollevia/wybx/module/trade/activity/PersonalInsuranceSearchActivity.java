/*
 * Shows a picker for either insurance categories or insurers, chosen by the int "extra_type": 1
 * shows the category fragment, and any other value shows the company fragment. The outcome goes
 * back to the fragment that launched it. Back, from the system key or the title arrow, first asks
 * the active fragment whether its selection changed. If it did, that fragment confirms the choice
 * through onOkClick; otherwise the screen closes normally. The search button leaves for
 * PersonalSearchActivity instead.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;

public class PersonalInsuranceSearchActivity extends BaseSwipeBackActivity {
    @BindView(R.id.insurance_search_left_title)
    ImageView mLeftBtn;
    private PersonalInsuranceSearchTypeFragment typeFragment;
    private PersonalInsuranceSearchCompanyFragment companyFragment;

    /**
     * Starts for a result with request code 10000, so the answer reaches the calling fragment's
     * onActivityResult.
     */
    public static void jumpTo(Fragment fragment, int type) {

        Intent intent = new Intent(fragment.getContext(), PersonalInsuranceSearchActivity.class);
        intent.putExtra("extra_type", type); // type: 类型 1 搜索险种 2 搜索公司
        fragment.startActivityForResult(intent, 10000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_insurance_search;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mLeftBtn.setImageResource(R.mipmap.arrow_left_grey);

        int type = getIntent().getIntExtra("extra_type", 1);  //type: 类型 1 搜索险种 2 搜索公司

        // Reuses a fragment left in the container after a recreation, so a second copy is not
        // added on top. Only one of typeFragment or companyFragment is set here.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (type == 1) {
            if (existing instanceof PersonalInsuranceSearchTypeFragment) {
                typeFragment = (PersonalInsuranceSearchTypeFragment) existing;
            } else {
                typeFragment = new PersonalInsuranceSearchTypeFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, typeFragment)
                        .commit();
            }
        } else {
            if (existing instanceof PersonalInsuranceSearchCompanyFragment) {
                companyFragment = (PersonalInsuranceSearchCompanyFragment) existing;
            } else {
                companyFragment = new PersonalInsuranceSearchCompanyFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, companyFragment)
                        .commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For the company fragment, onOkClick clears its change flag and then calls onBackPressed
        // again. That second pass reaches super.onBackPressed rather than looping.
        if (typeFragment != null && typeFragment.getSeletedItemChange()) {
            typeFragment.onOkClick();
        } else if (companyFragment != null && companyFragment.getSelectedItemChange()) {
            companyFragment.onOkClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @OnClick(R.id.insurance_search_left_title)
    void onTitleBackClick() {
        // Same check as onBackPressed, so the title arrow behaves like the system back key.
        if (typeFragment != null && typeFragment.getSeletedItemChange()) {
            typeFragment.onOkClick();
        } else if (companyFragment != null && companyFragment.getSelectedItemChange()) {
            companyFragment.onOkClick();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.insurance_search_button)
    void onSearchClick() {
        // Finishes this picker so it does not stay under the search screen. No RESULT_OK is set on
        // this path.
        PersonalSearchActivity.jumpTo(this);
        finish();
    }
}
