/*
 * Hosts the series detail screen: it reads a series id from its launching intent, sets up the
 * title bar, and on a fresh start adds an MvpSeriesDetailFragment for that id into the shared
 * container layout. It exposes the activity component through HasComponent, which the fragment's
 * injection asks for, and reports page start and end to analytics around resume and pause. The
 * fragment later replaces the fixed title through setCenterTitle(String).
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

/**
 * @description 察看系列文章的详情页面
 */
@Route(path = "/bigcontent/series")
public class MvpSeriesDetailActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private int seriesId;


    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * 带有series id的 intent
     * @param context Context
     * @param seriesId series
     * @return 返回 intent
     */
    public static Intent makeSeriesDetailIntent(Context context, Integer seriesId) {
        // The extra key must match the one initVariable reads; an id that never arrives reads back
        // as 0.
        Intent intent = new Intent(context, MvpSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        seriesId = getIntent().getIntExtra("series_id", 0);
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
        setLeftTitle(R.string.iconfont_arrows_left, v -> MvpSeriesDetailActivity.this.onBackClick(v));
        setCenterTitle(R.string.study_title_series);
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Skipping the add on recreation keeps a second fragment from stacking on the one the
        // system restores; the fragment gets the seriesId that initVariable read from the intent.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpSeriesDetailFragment.newInstance(seriesId));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause under the same TAG, so both sides
        // must change together.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    /**
     * This overload takes a runtime string; the fragment uses it to show the loaded series title
     * in place of the fixed one set in initializeTitleBar.
     */
    public void setCenterTitle(String title) {
        titleBar.getCenterTitle().setText(title);
    }
}
