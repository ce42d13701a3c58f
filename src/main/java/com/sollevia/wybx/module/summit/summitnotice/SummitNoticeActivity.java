/*
 * Hosts the summit notice screen: the activity inflates its layout and places a
 * SummitNoticeFragment, built from summitId, into the fragmentContainer view. It also makes the
 * status bar transparent so content draws beneath it. Callers get the launch intent from
 * makeIntent, and the activity exposes its injection component through HasComponent.
 */
package com.sollevia.wybx.module.summit.summitnotice;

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

public class SummitNoticeActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Fixed value handed to SummitNoticeFragment.newInstance; nothing in this class reads it from
     * the intent or changes it.
     */
    private String summitId = "12424242";

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    /**
     * With multiTask true the intent gets FLAG_ACTIVITY_NEW_TASK, which Android needs when
     * starting from a context that is not an activity; the one-argument overload passes false.
     */
    public static Intent makeIntent(Context context, boolean multiTask) {
        Intent intent = new Intent(context, SummitNoticeActivity.class);
        if (multiTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTransparentStatusBar();

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, SummitNoticeFragment.newInstance(summitId));
        }
    }

    /**
     * 设置透明状态栏
     */
    private void setTransparentStatusBar() {
        // Below API 21 the translucent-status flag alone gives the effect. From 21 on it is
        // cleared again and replaced by layout flags that let content extend under the bar, plus a
        // transparent bar colour that the window draws itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
