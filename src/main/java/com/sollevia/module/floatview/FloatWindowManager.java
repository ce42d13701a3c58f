/*
 * Shows one View as a system overlay window through a lazily created singleton. Callers set the
 * context, the FloatRect config and the view before show, because show and addFloatView read all
 * three. show first checks the overlay permission, then runs the IPermissionChecked action, and
 * adds the view only when that returns true; without overlay permission it opens a dialog whose
 * buttons lead to onPermissionResult. The showing flag records whether addView succeeded and is
 * cleared by setContext and close.
 */
package com.sollevia.module.floatview;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *  悬浮窗管理器
 */

public class FloatWindowManager {

    /**
     * Only getInstance assigns it, since the constructor is private.
     */
    private static FloatWindowManager instance;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Cleared by close after removal, so it must be set again before the next show.
     */
    private View floatView;
    private FloatRect config;
    private Context context;
    /**
     * Receives the permission check when the dialog's authorize button is pressed; while null,
     * that press does nothing.
     */
    private FloatSettingCallback commonFloatManager;
    /**
     * While null, getPermissionChecked substitutes getTombImpl.
     */
    private IFloatMode.IPermissionChecked permissionChecked;
    /**
     * True only after addView succeeded; setContext and close set it back to false.
     */
    private boolean showing;
    /**
     * Body text of the permission dialog opened by show; setPromptInfo replaces it.
     */
    private String promptInfo = "录屏功能需要授权“显示悬浮窗”或“在其他应用上层显示”权限";


    private FloatWindowManager() {

    }

    /**
     * 检测权限是否可用
     */
    public static boolean checkFloatPermission(Context context) {
        // Below API 19, and at API 23 or later, this returns true without any check; only API 19
        // to 22 reach the reflective AppOps lookup.
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return true;
        }

        boolean result = false;
        try {
            // Reads Context.APP_OPS_SERVICE reflectively, obtains that service and calls
            // AppOpsManager.checkOp with op 24, the same op checkOverlayPermission passes, plus
            // the calling uid and this package name.
            final Class clazz = Class.forName("android.content.Context");
            final Field APP_OPS_SERVICE = clazz.getDeclaredField("APP_OPS_SERVICE");
            APP_OPS_SERVICE.setAccessible(true);
            final Object APP_OPS = APP_OPS_SERVICE.get(clazz);
            if (!(APP_OPS instanceof String))
                return false;

            final Method getSystemService = clazz.getMethod("getSystemService", String.class);
            Object mode = getSystemService.invoke(context, (String) APP_OPS);
            Class modeClazz = Class.forName("android.app.AppOpsManager");
            Field MODE_ALLOWED = modeClazz.getDeclaredField("MODE_ALLOWED");
            MODE_ALLOWED.setAccessible(true);
            Method checkOp = modeClazz.getMethod("checkOp", int.class, int.class, String.class);
            final int opMode = (int) checkOp.invoke(mode, 24, Binder.getCallingUid(), context.getPackageName());
            // Granted only when the op mode equals MODE_ALLOWED; any reflection failure leaves
            // result false.
            result = opMode == MODE_ALLOWED.getInt(modeClazz);


        } catch (Exception ignored) {
        }


        return result;
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    private void addFloatView() {
        // The WindowManager comes from the application context, so the overlay is not attached to
        // an Activity window.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        //构建系统悬浮窗layoutParams
        layoutParams = new WindowManager.LayoutParams();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The window never takes key focus, and touches outside its bounds go to the windows
        // behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        layoutParams.format = PixelFormat.TRANSLUCENT;
        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = config.getX();
        layoutParams.y = config.getY();
        // config must be non-null here. A size of zero or less means WRAP_CONTENT: width 0 and
        // height 300 give a window that wraps its width and is 300 pixels high.
        layoutParams.width = config.getWidth() > 0 ? config.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = config.getHeight() > 0 ? config.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        // If addView throws, the stack trace is printed and showing is set false instead of true.
        try {
            windowManager.addView(floatView, layoutParams);
            this.showing = true;
        } catch (Exception e) {
            this.showing = false;
            e.printStackTrace();
        }
    }

    /**
     * Dialog button handler: authorize forwards the current permission check to the
     * FloatSettingCallback; decline runs that check's action directly and ignores its boolean
     * result.
     */
    private void onPermissionResult(boolean isPositive) {
        if (isPositive) {
            if (commonFloatManager != null) {
                commonFloatManager.toSetting(getPermissionChecked());
            }
        } else {
            getPermissionChecked().action();
        }
    }

    /**
     * Calls AppOpsManager.checkOp reflectively and treats 0, which AppOpsManager defines as
     * MODE_ALLOWED, as granted; below API 19 and on any reflection error it returns true.
     */
    private boolean checkAppOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> cls = AppOpsManager.class;
                Method checkOp = cls.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return ((int) checkOp.invoke(manager, op, Binder.getCallingUid(), context.getPackageName())) == 0;
            } catch (Exception ignore) {
                ignore.printStackTrace();
                return true;
            }
        }
        return true;
    }


    /**
     * Substitutes IFloatMode.IPermissionChecked.getTombImpl() when no check has been set.
     */
    private IFloatMode.IPermissionChecked getPermissionChecked() {
        if (permissionChecked != null) {
            return permissionChecked;
        }
        return IFloatMode.IPermissionChecked.getTombImpl();
    }


    /**
     * Reads the context field, so setContext must come first. API 23 and later answer from
     * Settings.canDrawOverlays; earlier releases consult checkAppOp and show a toast asking the
     * user to enable the permission manually when it reports not allowed.
     */
    public boolean checkOverlayPermission() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context)) {
                result = false;
            } else {
                result = true;
            }
        } else {
            if (checkAppOp(context, 24)) {// AppOpsManager.OP_SYSTEM_ALERT_WINDOW
                result = true;
            } else {
                result = true;
                BxsToastUtils.showShortToast("请手动开启悬浮窗权限");
            }
        }


        return result;
    }

    /**
     * Does nothing unless both a view and a WindowManager exist, so a view that was set but never
     * shown stays set.
     */
    public void close() {
        if (floatView != null && windowManager != null) {
            // removeView throws for a view that is not attached, so removal is skipped when the
            // view has no parent.
            if (floatView.getParent() != null) {
                windowManager.removeView(floatView);
            }
            floatView = null;
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setConfig(FloatRect config) {
        this.config = config;
    }

    /**
     * Clears showing without removing any view that is currently attached.
     */
    public void setContext(Context context) {
        this.context = context;
        showing = false;
    }

    public void setControllerFloatView(View floatView) {
        this.floatView = floatView;
    }

    public void setICommonFloatManager(FloatSettingCallback floatSettingCallback) {
        this.commonFloatManager = floatSettingCallback;
    }

    public void setIPermissionChecked(IFloatMode.IPermissionChecked permissionChecked) {
        this.permissionChecked = permissionChecked;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    /**
     * Reads context, config and the float view, so setContext, setConfig and
     * setControllerFloatView must be called first.
     */
    public void show() {
        //检查是否获取悬浮窗权限Settings#canDrawOverlays
        if (checkOverlayPermission()) {
            //检查具体业务模块权限
            if (getPermissionChecked().action()) {
                // Runs only when the business check's action returned true; a false result leaves
                // nothing shown and opens no dialog.
                addFloatView();
            }
        } else {
            //申请悬浮窗权限
            CommonDialog.createBuilder(context)
                    .setTitle("授权悬浮窗功能")
                    .setContent(promptInfo)
                    .setContentSize(15)
                    .setPositiveBtn("授权")
                    .setNegativeBtn("暂不授权")
                    .setNegativeBtnColor(Color.parseColor("#333333"))
                    .setBtnListener(this::onPermissionResult)
                    .create()
                    .show();

        }

    }
}
