/*
 * Hosts the series detail screen, which can be opened with the intent from makeSeriesDetailIntent
 * or through the route path. initVariable reads the series id from the intent, and on first
 * creation onCreate adds a MvpSeriesDetailFragment for that id. The activity component is exposed
 * so the fragment can inject itself, page start and end are reported to analytics, and the
 * fragment can replace the center title.
 */
package com.sollevia.wybx.module.study.mvp.seriesdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

@Route(path = "/wybx/series")
public class MvpSeriesDetailActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private int seriesId;

    public static Intent makeSeriesDetailIntent(Context context, Integer seriesId) {
        Intent intent = new Intent(context, MvpSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        return intent;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override public void initData() {

    }

    @Override protected void initVariable() {
        super.initVariable();
        // A missing extra gives 0, which is passed to the fragment unchanged.
        seriesId = getIntent().getIntExtra("series_id", 0);
    }

    @Override public void initView() {
    }

    @Override public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.study_title_series);
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Only on first creation; after recreation the restored fragment is kept, and adding
        // another here would stack a second copy.
        if(savedInstanceState == null) {
            MvpSeriesDetailFragment fragment = MvpSeriesDetailFragment.newInstance(seriesId);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Called by MvpSeriesDetailFragment.setData with the loaded series title, replacing the title
     * set in initializeTitleBar.
     */
    public void setCenterTitle(String title) {
        titleBar.getCenterTitle().setText(title);
    }

    @Override public void onClick(View v) {

    }
}
