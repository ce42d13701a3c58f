/*
 * Hosts the news list screen for one uuid. It reads uuid and section_name from the launching
 * Intent and shows the section name as the title, with a back button that finishes the activity.
 * On first creation it adds a MvpCommunityNewsListFragment for that uuid into fragmentContainer.
 * After that, a Dagger component fills the presenter field, and resume and pause report page start
 * and end to Umeng analytics under TAG.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.bigcontent.R;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;

/**
 * 同行帮资讯列表页面
 */
public class MvpCommunityNewsListActivity extends BaseActivity implements HasPresenter<CommunityNewsPresenter> {

    @Inject
    CommunityNewsPresenter presenter;

    private String uuid;
    private String sectionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public CommunityNewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // The fragment added in onCreate gets this uuid, so a missing extra gives it a null uuid.
        uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null){
            addFragment(R.id.fragmentContainer, MvpCommunityNewsListFragment.newInstance(uuid));
        }
        // Injection runs after the fragment is added, so presenter stays null until this call.
        injectDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, the reverse of the order in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    protected void injectDependencies() {
        // Builds the component from a new module and the activity's component, then injects this
        // activity's fields.
        DaggerMvpCommunityNewsListComponent.builder()
            .mvpCommunityNewsListModule(new MvpCommunityNewsListModule())
            .activityComponent(getActivityComponent())
            .build()
            .inject(this);

    }
}
