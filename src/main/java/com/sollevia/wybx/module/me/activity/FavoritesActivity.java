/*
 * Hosts FavoritesFragment inside a single container, opening it on the tab given by the
 * "tab_index" extra. Callers build the launch intent with makeFavoritesIntent. The activity also
 * exposes its dependency component through HasComponent, and it reports page start and end to
 * analytics under the base class's TAG.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.FavoritesFragment;

public class FavoritesActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private int tabIndex;

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Defaults to tab 0 when the extra is absent.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_favorites);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views declared on this activity to the inflated layout.
        ButterKnife.bind(this);
        // Adds the fragment only on first creation; after recreation the system restores the
        // existing fragment, so adding again would create a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, FavoritesFragment.newInstance(tabIndex));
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

    private void onBackClick(View v) {
        finish();
    }

    public static Intent makeFavoritesIntent(Context context, int tabIndex) {
        // The short overload keeps the caller's task by passing false for newStack.
        return makeFavoritesIntent(context, tabIndex, false);
    }

    public static Intent makeFavoritesIntent(Context context, int tabIndex, boolean newStack) {
        Intent favoritesIntent = new Intent(context, FavoritesActivity.class);
        favoritesIntent.putExtra("tab_index", tabIndex);
        if (newStack) {
            // Needed when starting from a non-activity context such as an application or service.
            favoritesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return favoritesIntent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible period is recorded as one page view.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
