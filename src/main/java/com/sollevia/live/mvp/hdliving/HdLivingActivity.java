/*
 * Hosts the HD live room screen. jumpTo packs room info and an app-running flag into the intent.
 * onBeforeSetContentLayout sets up an edge-to-edge status bar and parses those extras, and
 * initView passes them to a new HdLivingRoomFragment added to the container. The activity
 * component is exposed for the fragment, and in landscape back presses go to the fragment instead
 * of closing the activity.
 */
package com.sollevia.live.mvp.hdliving;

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
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;

import java.io.Serializable;
import com.sollevia.live.R;

/**
 *      高清直播间
 */
public class HdLivingActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    private BXVideoLiveRoomInfo roomInfo;
    private HdLivingRoomFragment roomFragment;
    /**
     * Stays true when the intent carries no "is_app_running" extra.
     */
    private boolean isAppRunning = true;

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // From Lollipop on, the translucent flag is replaced: content is laid out under the status
        // bar and the bar draws its own background.
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //除 Android 6.0 外设置透明状态栏颜色
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // Parsing here means roomInfo and isAppRunning are set before initView builds the fragment
        // from them.
        parseIntent();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("room_info");
            isAppRunning = intent.getBooleanExtra("is_app_running", true);
            // A missing extra or one of another type leaves roomInfo null, and the fragment is
            // still created with it.
            if (serializableExtra instanceof BXVideoLiveRoomInfo){
                roomInfo = (BXVideoLiveRoomInfo) serializableExtra;
            }
        }
    }

    public static void jumpTo(Context context,BXVideoLiveRoomInfo BXVideoLiveRoomInfo, Boolean isAppRunning){
        Intent intent = new Intent(context, HdLivingActivity.class);
        intent.putExtra("room_info", BXVideoLiveRoomInfo);
        intent.putExtra("is_app_running", isAppRunning);
        context.startActivity(intent);
    }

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
        // The fragment is built from the values parseIntent stored.
        roomFragment = HdLivingRoomFragment.newInstance(roomInfo,isAppRunning);
        addFragment(R.id.fragmentContainer, roomFragment);
    }

    @Override
    public void onBackPressed() {
        //如果是横屏，调用roomFragment的onBackPressed()
        //否则，处理返回
        if (ScreenUtils.isLandscape()) {
            if (roomFragment != null) {
                roomFragment.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
