/*
 * Checks runtime permissions and requests the missing ones for an Activity or androidx Fragment
 * host. Before the system dialog it shows a rationale dialog if the system says any of the
 * permissions needs one. Results pass through onRequestPermissionsResult, which splits the
 * permissions into granted and denied lists and reports them to each receiver that implements
 * PermissionCallbacks. Only when nothing was denied does it reflectively run the receiver's
 * zero-argument methods annotated with AfterPermissionGranted for that request code. When
 * everything is already granted, request builds an all-granted result and dispatches it at once.
 * Otherwise the system's answer arrives at the host, which must pass it to
 * onRequestPermissionsResult before any callback fires.
 */
package com.sollevia.base.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：检查、请求（需要时先显示说明）、分发结果，
 * 全部授予后调用宿主上@AfterPermissionGranted(请求码)的方法。
 * 宿主是Activity或androidx Fragment。
 */
public class EasyPermissions {

    /**
     * Receivers that implement this get the split granted and denied lists. Extending the system
     * result callback lets the same host also receive the raw result that it forwards here.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Told which button the user chose in the rationale dialog, before any system request is made.
     */
    public interface RationaleCallbacks {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // A Fragment that is not attached has no context, so it counts as not granted. An empty
        // perms array reaches the loop with nothing to check and returns true.
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        request(host, rationale, requestCode, perms);
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        request(host, rationale, requestCode, perms);
    }

    private static void request(final Object host, String rationale, final int requestCode, final String... perms) {
        // All granted: results are built as PERMISSION_GRANTED for each permission and dispatched
        // synchronously to the host, so callbacks and annotated methods run without a system round
        // trip.
        if (hasPermissions(contextOf(host), perms)) {
            int[] results = new int[perms.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(requestCode, perms, results, host);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            // OR over all permissions, so one permission needing a rationale is enough to show the
            // dialog for the whole request.
            showRationale |= shouldShowRationale(host, perm);
        }
        if (!showRationale) {
            directRequest(host, requestCode, perms);
            return;
        }
        // The dialog cannot be cancelled, so one of its two buttons always decides what happens
        // next.
        new AlertDialog.Builder(contextOf(host))
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (host instanceof RationaleCallbacks) {
                        ((RationaleCallbacks) host).onRationaleAccepted(requestCode);
                    }
                    directRequest(host, requestCode, perms);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (host instanceof RationaleCallbacks) {
                        ((RationaleCallbacks) host).onRationaleDenied(requestCode);
                    }
                    // Cancel reports every requested permission as denied without asking the
                    // system, and no annotated method runs.
                    if (host instanceof PermissionCallbacks) {
                        ((PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                    }
                })
                .show();
    }

    private static void directRequest(Object host, int requestCode, String... perms) {
        // Fragments request through themselves, so the result comes back to the fragment's own
        // callback. Any other host is cast to Activity.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static Context contextOf(Object host) {
        return host instanceof Fragment ? ((Fragment) host).getContext() : (Activity) host;
    }

    private static boolean shouldShowRationale(Object host, String perm) {
        if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
    }

    /**
     * 把系统的权限结果分给实现了PermissionCallbacks的接收者；全部授予时调用@AfterPermissionGranted方法
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing result counts as denied. For example, permissions [A, B] with grantResults
            // [GRANTED] puts A in granted and B in denied. An empty grantResults array denies all
            // of them.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Receivers that do not implement PermissionCallbacks are skipped for the lists but still
        // get their annotated methods run.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            // Requires at least one grant and no denial, so an empty permissions array runs
            // nothing.
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    /**
     * 被拒绝且系统不再显示说明（用户选了“不再询问”）的权限
     */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> deniedPermissions) {
        return permanentlyDenied(host, deniedPermissions);
    }

    public static boolean somePermissionPermanentlyDenied(Fragment host, List<String> deniedPermissions) {
        return permanentlyDenied(host, deniedPermissions);
    }

    /**
     * True as soon as one denied permission no longer gets a rationale. An empty list returns
     * false. Meaningful only after a denial has come back.
     */
    private static boolean permanentlyDenied(Object host, List<String> deniedPermissions) {
        for (String perm : deniedPermissions) {
            if (!shouldShowRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        if (receiver == null) {
            return;
        }
        Class<?> clazz = receiver.getClass();
        // Walks up the superclasses because getDeclaredMethods only lists one class's own methods,
        // so annotated methods declared in a parent class are found too.
        while (clazz != null && clazz != Object.class) {
            for (Method method : clazz.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann != null && ann.value() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        // Lets private annotated methods be invoked.
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // Anything thrown inside the annotated method arrives wrapped in
                        // InvocationTargetException. It is only printed, and the loop moves on to
                        // the remaining methods.
                        e.printStackTrace();
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
    }
}
