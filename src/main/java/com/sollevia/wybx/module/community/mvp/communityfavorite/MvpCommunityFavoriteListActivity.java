/*
 * Hosts the favorite list screen. The intent from makeCommunityAllNewsListIntent carries a user
 * uuid and a section name, and initFlags reads them back. The title bar shows the section name,
 * and onCreate places a MvpCommunityFavoriteListFragment for that uuid into the container. The
 * presenter is injected through a Dagger component and exposed through getPresenter. The activity
 * loads no data itself.
 */
package com.sollevia.wybx.module.community.mvp.communityfavorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.mvp.HasPresenter;

import javax.inject.Inject;

public class MvpCommunityFavoriteListActivity extends BaseActivity implements HasPresenter<CommunityFavoriteListPresenter> {

    /**
     * These extra keys must match the ones read in initFlags. A missing extra reads back as null.
     */
    public static Intent makeCommunityAllNewsListIntent(Context context, String sectionName, String uuid) {
        Intent intent = new Intent(context, MvpCommunityFavoriteListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", sectionName);
        return intent;
    }

    private String sectionName;
    private String uuid;
    @Inject
    CommunityFavoriteListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void initInjector() {
        DaggerMvpCommunityFavoriteListComponent.builder()
                .mvpCommunityFavoriteListModule(new MvpCommunityFavoriteListModule())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public CommunityFavoriteListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        // The left button's only action is to report the click to the tracking agent and then
        // close the screen.
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        setCenterTitle(sectionName, -1, null);
        setRightTitle(null, -1, null);
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing fragment, so adding one here as
        // well would stack a duplicate.
        if (savedInstanceState == null) {
            // uuid must already have been read by initFlags at this point, or the fragment
            // receives null.
            addFragment(R.id.fragmentContainer, MvpCommunityFavoriteListFragment.newInstance(uuid));
        }
        // Injection runs after the fragment is added, so presenter stays null until this call
        // returns.
        initInjector();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
