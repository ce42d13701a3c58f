/*
 * Hosts the community news list for one section. A static factory packs the uuid and section name
 * into an Intent, and initFlags reads them back. The title bar shows the section name with a back
 * arrow that finishes the activity, and onCreate adds a list fragment for the uuid. The presenter
 * is injected through a component built with a CircleDetailModule and exposed via getPresenter.
 * Page start and end are reported to an analytics agent on resume and pause.
 */
package com.sollevia.wybx.module.community.mvp.communitynews;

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

public class MvpCommunityNewsListActivity extends BaseActivity implements HasPresenter<InteractiveMessagePresenter> {

    @Inject
    InteractiveMessagePresenter presenter;

    private String sectionName;
    private String uuid;

    /**
     * The keys "uuid" and "section_name" must match the ones read in initFlags.
     */
    public static Intent makeCommunityAllNewsListIntent(Context context, String sectionName, String uuid){
        Intent intent = new Intent(context, MvpCommunityNewsListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", sectionName);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void initInjector() {
        InteractiveMessageComponent.builder()
                .mvpCommunityNewsListModule(new CircleDetailModule())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        // Either extra is null when the caller did not supply it. The uuid field is what onCreate
        // hands to the fragment factory.
        uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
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
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener(){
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
        // A null state means first creation. On recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a second copy in the container.
        if(savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpCommunityNewsListFragment.newInstance(uuid));
        }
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
