/*
 * Abstract search screen: it inflates activity_search, asks the subclass for a search fragment in
 * initView and places it in fragmentContainer. It also exposes the activity component through
 * HasComponent so the hosted fragment can reach it.
 */
package com.sollevia.module.search;

import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;

/**
 * 搜索页
 */

public abstract class SearchActivityBase extends BaseActivity implements HasComponent<ActivityComponent> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        SearchFragmentBase fragment = createSearchFragment();
        addFragment(R.id.fragmentContainer,fragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }


    /**
     * Subclasses choose the concrete search fragment; it is requested again each time initView
     * runs.
     */
    protected abstract SearchFragmentBase createSearchFragment();
}
