/*
 * Hosts the fans list of one user. Callers build the launch intent with the factory methods, which
 * put the uuid and section name into extras, and initVariable reads those extras back. onCreate
 * places a HomePageFansListFragment for that uuid into the fragment container. The title bar shows
 * the section name and a back icon that closes the screen. A FansListPresenter is injected through
 * a component and exposed by getPresenter, and analytics page start and end are reported in
 * onResume and onPause.
 */
package com.sollevia.wybx.module.homepage.homepagefans;

import com.sollevia.bigcontent.homepage.homepagefans.FansListPresenter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import javax.inject.Inject;

public class HomePageFansListActivity extends BaseActivity implements HasPresenter<FansListPresenter> {

    /**
     * Uses the same extra keys as the four-argument variant; the keys must match those read in
     * initVariable.
     */
    public static Intent makeHomePageFansListIntent(Context context, String name, String uuid) {
        Intent intent = new Intent(context, HomePageFansListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", name);
        return intent;
    }

    public static Intent makeHomePageFansListIntent(Context context, String name, String uuid, boolean newTask) {
        Intent intent = new Intent(context, HomePageFansListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", name);
        // Android requires this flag to start an activity from a context that is not an activity,
        // such as an application context.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }


    private String uuid;
    private String sectionName;

    @Inject
    FansListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void injectDependencies() {
        HomePageFansListComponent.builder()
                .mvpHomePageFansListModule(new HomePageFansListModule())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    public FansListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids stacking two list fragments.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageFansListFragment.newInstance(uuid));
        }
        injectDependencies();
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        // If the intent lacked the section_name extra, sectionName is null and the title shows
        // empty.
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end here pairs with the page start in onResume under the same TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
