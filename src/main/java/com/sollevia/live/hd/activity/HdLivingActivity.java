/*
 * Full-screen host for an HD live room. It reads the room info and an app-running flag from its
 * launching intent, draws behind the status bar, and puts HdLivingRoomFragment into the fragment
 * container. In landscape, Back goes to the fragment instead of closing the activity.
 */
package com.sollevia.live.hd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.R;
import com.sollevia.live.hd.fragment.HdLivingRoomFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;

import java.io.Serializable;

public class HdLivingActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private BXVideoLiveRoomInfo roomInfo;
    private boolean isAppRunning = true;

    private HdLivingRoomFragment roomFragment;

    public static void jumpTo(Context context, BXVideoLiveRoomInfo roomInfo, Boolean broadcastAppRunning) {
        Intent intent = new Intent(context, HdLivingActivity.class);
        // Room info travels as a Serializable extra, which matches the getSerializableExtra read
        // in parseIntent.
        intent.putExtra(KEY_ROOM_INFO, roomInfo);
        intent.putExtra(KEY_IS_APP_RUNNING, broadcastAppRunning);
        context.startActivity(intent);
    }

    private static final String KEY_ROOM_INFO = "room_info";
    private static final String KEY_IS_APP_RUNNING = "is_app_running";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        setupFullScreen();
        // If the extras are missing, roomInfo stays null and isAppRunning stays true, and both are
        // passed unchanged to the fragment in initView.
        parseIntent();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        Serializable object = intent.getSerializableExtra(KEY_ROOM_INFO);
        // A value that is not a BXVideoLiveRoomInfo is ignored by the instanceof check instead of
        // causing a ClassCastException.
        isAppRunning = intent.getBooleanExtra(KEY_IS_APP_RUNNING, true);
        if (object instanceof BXVideoLiveRoomInfo) {
            roomInfo = (BXVideoLiveRoomInfo) object;
        }
    }


    /**
     * 设置全屏
     */
    private void setupFullScreen() {
        // Before Lollipop only this translucent status flag applies. From Lollipop it is cleared
        // again and layout-fullscreen system UI flags are used instead, so content is drawn behind
        // the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除一些给予的Flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //添加Flag以绘制出沉浸式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //状态栏颜色设置为透明色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 alone the status bar color is left unchanged; other Lollipop-and-later
            // releases get a transparent bar.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        roomFragment = HdLivingRoomFragment.newInstance(roomInfo, isAppRunning);
        addFragment(R.id.fragmentContainer, roomFragment);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // In landscape the fragment handles Back and the activity stays open; if the fragment is
        // null, Back does nothing.
        if (ScreenUtils.isLandscape()) {
            if (roomFragment != null)
                roomFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

}
