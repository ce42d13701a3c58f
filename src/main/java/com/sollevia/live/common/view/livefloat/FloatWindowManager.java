/*
 * Shows a piece of content as a floating system overlay window and removes it again. show() checks
 * the overlay permission first. Without it, the first call shows a dialog and later calls go to
 * the permission checker. With it, the window is added only if the checker's action() returns
 * true. The window is built once as a LiveFloatWindowView. Its callback moves, closes or restores
 * the window through the shared windowManager and layoutParams, and then tells the
 * LiveFloatManager.
 */
package com.sollevia.live.common.view.livefloat;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.lang.reflect.Method;

/**
 * @Description: 悬浮窗口管理类
 */
public class FloatWindowManager {

    private Context context;
    private WindowManager windowManager;
    /**
     * Non-null only while a window is added or being added; every removal path sets it back to
     * null so a later show() can build a fresh one.
     */
    private LiveFloatWindowView floatWindowView;
    private WindowManager.LayoutParams layoutParams;
    private LiveFloatManager floatManager;
    private IFloatMode.IPermissionChecked permissionChecker;
    private FloatWindowConfig floatConfig;

    public FloatWindowManager(Context context, FloatWindowConfig floatConfig) {
        this.context = context;
        this.floatConfig = floatConfig;
    }

    /**
     * A true result hands the checker to floatManager.toSetting, and nothing happens if no manager
     * is set; a false result runs the checker's action() directly.
     */
    private void handlePermissionResult(boolean isOpenSetting) {
        if (isOpenSetting) {
            if (floatManager != null) {
                floatManager.toSetting(getPermissionChecker());
            }
        } else {
            getPermissionChecker().action();
        }
    }

    /**
     * From API 23 this asks Settings.canDrawOverlays; on older releases it checks the app-op
     * instead.
     */
    private boolean hasOverlayPermission() {
        boolean mark = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                mark = false;
            }
        } else {
            // 24 为 OP_SYSTEM_ALERT_WINDOW
            mark = checkAppOp(context, 24);
        }
        return mark;
    }

    /**
     * AppOpsManager.checkOp(int, int, String) is not public API, so it is reached by reflection
     * and compared with MODE_ALLOWED. Below KitKat, or if the reflective call throws, the method
     * returns true and treats the overlay as allowed.
     */
    private boolean checkAppOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return AppOpsManager.MODE_ALLOWED == (int) method.invoke(appOpsMgr, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private void showFloatWindow() {
        // This guard keeps a second call from adding the same window twice while one is already
        // shown.
        if (floatWindowView == null) {
            floatWindowView = new LiveFloatWindowView(context);
            floatWindowView.addWindowView(floatConfig.getFloatView());
            // Closing and restoring both remove the window first and null the field, so the
            // manager's close() or restore() runs with no overlay left on screen.
            floatWindowView.setCallback(new FloatWindowCallback() {
                @Override
                public void onBackPressed() {
                    if (floatWindowView != null && windowManager != null) {
                        windowManager.removeView(floatWindowView);
                        floatWindowView = null;
                    }
                    if (floatManager != null) {
                        floatManager.close();
                    }
                }

                @Override
                public void onRestore() {
                    if (floatWindowView != null && windowManager != null) {
                        windowManager.removeView(floatWindowView);
                        floatWindowView = null;
                    }

                    if (floatManager != null) {
                        floatManager.restore();
                    }
                }

                @Override
                public void onFloatPositionChange(int x, int y) {
                    // The drag callback rewrites only x and y, leaving size and flags as set
                    // below, and re-applies the whole LayoutParams object.
                    layoutParams.x = x;
                    layoutParams.y = y;
                    windowManager.updateViewLayout(floatWindowView, layoutParams);
                }
            });

            // The application context's WindowManager is used so the overlay does not depend on
            // the lifetime of the calling activity.
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // Not focusable keeps key input with the app underneath, and not touch modal lets
            // touches outside the window's bounds pass through to windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner, which
            // matches the coordinates LiveFloatWindowView reports while dragging.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = floatConfig.getX();
            layoutParams.y = floatConfig.getY();
            layoutParams.width = floatConfig.getWidth();
            layoutParams.height = floatConfig.getHeight();
            try {
                windowManager.addView(floatWindowView, layoutParams);
                if (floatManager != null) {
                    floatManager.showControl();
                }
            } catch (Exception e) {
                // If addView throws, the field is reset so the next show() retries, and
                // showControl() is skipped.
                floatWindowView = null;
                BxsToastUtils.showShortToast("悬浮播放失败");
            }
        }
    }

    private IFloatMode.IPermissionChecked getPermissionChecker() {
        if (permissionChecker != null) {
            return permissionChecker;
        } else {
            // If no checker was set, the object from getTombImpl() is used instead.
            return IFloatMode.IPermissionChecked.getTombImpl();
        }
    }

    /**
     * Unlike the close icon, this removes the window without calling floatManager.close().
     */
    public void close() {
        if (floatWindowView != null && windowManager != null) {
            windowManager.removeView(floatWindowView);
            floatWindowView = null;
        }
    }

    /**
     * @param floatManager 管理悬浮的接口
     */
    public void setILiveFloatManager(LiveFloatManager floatManager) {
        this.floatManager = floatManager;
    }

    /**
     * @param permissionChecker 检验权限的接口
     */
    public void setIPermissionChecked(IFloatMode.IPermissionChecked permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    /**
     * 悬浮管理类对外提供的展示悬浮窗的方法
     */
    public void show() {
        boolean canShowDialog = false;
        // The stored flag is true once the explanation dialog has been shown; a missing preference
        // counts as false.
        Preference<Boolean> preference = GlobalPreferencesManager.getInstance().getLiveFloatPermissionFlag();
        if (preference != null) {
            canShowDialog = preference.get();
        }

        if (hasOverlayPermission()) {
            // Even with permission granted, the checker decides: if action() returns false, no
            // window is shown.
            if (getPermissionChecker().action()) {
                showFloatWindow();
            }
        } else {
            if (canShowDialog) {
                getPermissionChecker().action();
            } else {
                // The dialog's button result goes to handlePermissionResult, and the flag is set
                // right after the dialog appears, so it is shown at most once.
                CommonDialog.createBuilder(context)
                        .setTitle("开启悬浮播放功能")
                        .setContent("新增悬浮播放功能，需要您在系统设置中手动开启系统权限，点击取消后关闭悬浮播放功能")
                        .setContentSize(15)
                        .setPositiveBtn("开启")
                        .setNegativeBtn("暂不开启")
                        .setNegativeBtnColor(Color.parseColor("#333333"))
                        .setBtnListener(this::handlePermissionResult)
                        .create()
                        .show();
                if (preference != null) {
                    preference.set(true);
                }
            }
        }
    }

}
