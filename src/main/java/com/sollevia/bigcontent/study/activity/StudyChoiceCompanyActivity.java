/*
 * Presents a company picker that slides up from the bottom and hosts a StudyChoiceCompanyFragment
 * configured by a search config. jumpToForResult puts the config in the "SELECT_COMPANY" extra and
 * starts the activity from a fragment with request code 100, so the result goes back to that
 * fragment. initView reads the extra back and passes it on.
 */
package com.sollevia.bigcontent.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.StudyChoiceCompanyFragment;
import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.module.base.BaseActivity;

public class StudyChoiceCompanyActivity extends BaseActivity {

    public static void jumpToForResult(Fragment fragment, BXLearningCompanySearchConfig companySearchConfig) {
        Intent intent = new Intent(fragment.getActivity(), StudyChoiceCompanyActivity.class);
        intent.putExtra("SELECT_COMPANY", companySearchConfig);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exit animation of 0 means only the incoming slide-in plays.
        overridePendingTransition(R.anim.bc_slide_bottom_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // The platform applies overridePendingTransition only when it runs right after finish, so
        // the slide-out must stay after super.finish().
        overridePendingTransition(0, R.anim.bc_slide_bottom_out_simple);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public void initView() {
        // An absent extra yields null, which is passed on to the fragment as is.
        BXLearningCompanySearchConfig config = (BXLearningCompanySearchConfig) getIntent().getSerializableExtra("SELECT_COMPANY");

        StudyChoiceCompanyFragment fragment = StudyChoiceCompanyFragment.newInstance(config);
        addFragment(R.id.fragmentContainer,fragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setRightTitle(R.string.iconfont_close_line, true, this::onCloseClick);
        titleBar.shouldBottomLineVisible(true);
        titleBar.setCenterTitle(R.string.study_choose_company_title);
        return true;
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }


}
