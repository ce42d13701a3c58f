/*
 * Hosts the fans list screen. It reads a user uuid and a section name from the launching Intent,
 * shows the section name as the title, and places a HomePageFansListFragment for that uuid in the
 * fragment container. The presenter field is filled by injection after the fragment is added.
 * Analytics page start and end are reported in onResume and onPause.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.bigcontent.R;
import com.sollevia.module.base.BaseActivity;

import javax.inject.Inject;

public class HomePageFansListActivity extends BaseActivity implements HasPresenter<FansListPresenter> {
    private String uuid;
    private String sectionName;

    @Inject
    FansListPresenter presenter;

    /**
     * The "uuid" and "section_name" keys must match the ones initVariable reads back. If one side
     * is renamed, the screen gets null values.
     */
    public static Intent makeHomePageFansListIntent(@NonNull Context context, String sectionName, @NonNull String uuid) {
        Intent intent = new Intent(context, HomePageFansListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", sectionName);
        return intent;
    }

    /**
     * Same as the other factory, but when isFlags is true it adds FLAG_ACTIVITY_NEW_TASK. Android
     * needs that flag when the Intent is started from a context that is not an activity.
     */
    public static Intent makeHomePageFansListIntent(@NonNull Context context, String sectionName, @NonNull String uuid, boolean isFlags) {
        Intent intent = new Intent(context, HomePageFansListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", sectionName);
        if (isFlags) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Either extra can be null if the Intent was built without these factories.
        uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        // The back icon only finishes this activity. The centre title shows the section name
        // passed in, which may be null.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageFansListFragment.newInstance(uuid));
        }
        injectDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started, keeping start and end paired for each
        // visible period.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    protected void injectDependencies() {
        // Builds the component from the fans presenter module and the activity component, then
        // injects the presenter field.
        HomePageFansComponentImpl.builder()
                .mvpHomePageFansListModule(new HomePageFansPresenterModule())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    public FansListPresenter getPresenter() {
        return presenter;
    }
}
