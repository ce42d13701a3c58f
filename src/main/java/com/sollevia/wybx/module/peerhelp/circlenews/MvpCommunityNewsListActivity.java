/*
 * Screen that hosts the community news list fragment for one uuid. The title shows the section
 * name. initVariable reads both values from the intent extras. onCreate adds the fragment, then
 * builds the Dagger component that injects the presenter. The back arrow closes the screen.
 * onResume and onPause report page start and end to MobclickAgent.
 */
package com.sollevia.wybx.module.peerhelp.circlenews;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import javax.inject.Inject;

/**
 * 圈子新闻列表
 */
public class MvpCommunityNewsListActivity extends BaseActivity implements HasPresenter<MvpCommunityNewsListPresenter> {
    @Inject
    MvpCommunityNewsListPresenter presenter;
    private String uuid;
    private String sectionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Either extra may be absent, which gives null. uuid is handed to the fragment, and
        // sectionName is used by initializeTitleBar.
        uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public void initView() {

    }

    @Override
    public MvpCommunityNewsListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On a restored instance the fragment manager brings back the existing fragment, so adding
        // another would stack a duplicate list.
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, MvpCommunityNewsListFragment.newInstance(uuid));
        }
        // Injection runs after super.onCreate and after the fragment is added, so the presenter
        // field is null until this point.
        injectDependencies();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null sectionName leaves the center title empty.
        titleBar.getCenterTitle().setText(sectionName);

        return true;
    }


    @Override
    public void onClick(View v) {

    }

    protected void injectDependencies() {
        DaggerMvpCommunityNewsListComponent.builder()
                .mvpCommunityNewsListModule(new MvpCommunityNewsListModule())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageName comes from the base activity; the same name is passed to onPageEnd in onPause
        // so the page start and end pair up.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
