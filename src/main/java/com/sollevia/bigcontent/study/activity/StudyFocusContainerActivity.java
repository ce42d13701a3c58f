/*
 * Hosts a MvpStudyFocusFragment under a title bar with a back arrow. It implements HasComponent by
 * returning the activity's component, so code that looks up a HasComponent can get the activity
 * component from this screen.
 */
package com.sollevia.bigcontent.study.activity;

import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.studyfocus.MvpStudyFocusFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

public class StudyFocusContainerActivity extends BaseActivity implements HasComponent<ActivityComponent> {


    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_focus_contaniner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_fragment_container, MvpStudyFocusFragment.newInstance());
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
        setCenterTitle(R.string.study_focus_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackArrowClick);
        return true;
    }

    private void onBackArrowClick(View view) {
        finish();
    }

    /**
     * 获取频道渠道值
     */
    @Override
    public String getChannelInfo() {
        // Returns a fixed channel value for this screen in place of the base activity's.
        return "4";
    }
}
