/*
 * Shows StudyChoiceCompanyFragment for picking a company and hands it the currently selected
 * BXLearningCompanySearchConfig from the intent. jumpToForResult starts the activity from a
 * fragment with request code 100, so the result goes back to that fragment's onActivityResult. The
 * screen slides in from the bottom on create and slides out to the bottom on finish.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.fragment.StudyChoiceCompanyFragment;

public class StudyChoiceCompanyActivity extends BaseActivity {

    public static void jumpToForResult(Fragment fragment, BXLearningCompanySearchConfig company) {
        Intent intent = new Intent(fragment.getActivity(), StudyChoiceCompanyActivity.class);
        intent.putExtra("SELECT_COMPANY", company);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void finish() {
        super.finish();
        // The animation is set after super.finish, so any exit that goes through finish slides out
        // to the bottom, including the close button's onBackPressed.
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        BXLearningCompanySearchConfig selectCompany =
                (BXLearningCompanySearchConfig) getIntent().getSerializableExtra("SELECT_COMPANY");
        addFragment(R.id.fragmentContainer, StudyChoiceCompanyFragment.newInstance(selectCompany));
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setRightTitle(R.string.iconfont_close_line, true, v1 -> onBackPressed());
        titleBar.shouldBottomLineVisible(true);
        titleBar.setCenterTitle(R.string.study_choose_company_title);
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

}
