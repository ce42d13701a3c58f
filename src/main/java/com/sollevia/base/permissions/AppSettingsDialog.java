/*
 * Shows an alert that, on OK, opens the system app details settings page for this package. The
 * page is started for a result from the Activity or Fragment given to the Builder. The host is
 * stored as an Object, and each use branches on whether it is a Fragment.
 */
package com.sollevia.base.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.sollevia.base.R;

/**
 * 权限被永久拒绝后，提示用户去应用设置页打开权限
 */
public class AppSettingsDialog {

    /**
     * The request code the host receives in onActivityResult when the user returns from the
     * settings page.
     */
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Object host;

    private AppSettingsDialog(Object host) {
        this.host = host;
    }

    private Context context() {
        // Fragment.getContext returns null for a fragment that is not attached, so show needs an
        // attached fragment.
        return host instanceof Fragment ? ((Fragment) host).getContext() : (Activity) host;
    }

    public void show() {
        final Context context = context();
        new AlertDialog.Builder(context)
                .setTitle(R.string.base_app_settings_dialog_title)
                .setMessage(R.string.base_app_settings_dialog_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The uri has the form package:<app package>, which opens this app's own
                    // details page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // Started from the fragment itself, so the result is delivered to the
                    // fragment's onActivityResult.
                    if (host instanceof Fragment) {
                        ((Fragment) host).startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    } else {
                        ((Activity) host).startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Object host;

        public Builder(Activity activity) {
            this.host = activity;
        }

        public Builder(Fragment fragment) {
            this.host = fragment;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(host);
        }
    }
}
