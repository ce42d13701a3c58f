/*
 * Hosts the summit ranking screen. On first creation it binds views, makes the status bar
 * transparent and adds a SummitRankListFragment to the container, built with the fixed rankUuid
 * value. Its activity component is exposed through HasComponent, so the fragment can build its own
 * injector from it.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class SummitRankListActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    /**
     * Passed unchanged to the fragment as its uuid argument; nothing here reassigns it.
     */
    private String rankUuid = "12424242";

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, SummitRankListActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        makeStatusBarTransparent();
        // Only when there is no saved state; after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a second copy.
        if (bundle == null) {
            addFragment(R.id.fragmentContainer, SummitRankListFragment.newInstance(this.rankUuid));
        }
    }

    @Override
    public void onClick(View view) {
    }

    private void makeStatusBarTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // On Lollipop and later, the translucent flag just set is cleared again and a transparent
        // bar is drawn instead, with content laid out behind it; older versions keep the
        // translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
