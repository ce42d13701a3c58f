/*
 * Shows the Q&A tab screen, reachable through jumpTo or the ARouter path, by hosting one
 * MvpQATabFragment for a fixed second tab. It exposes the activity component through HasComponent.
 * It adds the fragment only on a fresh start, because after recreation the fragment manager
 * restores the existing one.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.qatab.MvpQATabFragment;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

@Route(path = "/bigcontent/studyQa")
public class StudyQaContainerActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, StudyQaContainerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_qa_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The tab object carries only its second-tab id, fixed at 1; no other field is set
            // before it goes to the fragment's factory.
            BXBigContentSecondTab bxBigContentSecondTab = new BXBigContentSecondTab();
            bxBigContentSecondTab.setSecondTabId(1L);
            addFragment(R.id.fl_fragment_container, MvpQATabFragment.newInstance(bxBigContentSecondTab));
        }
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
        setCenterTitle(R.string.study_qa_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackArrowClick);
        return true;
    }

    private void onBackArrowClick(View view) {
        finish();
    }
}
