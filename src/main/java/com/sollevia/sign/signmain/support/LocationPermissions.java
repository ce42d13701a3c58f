/*
 * Reports whether the app currently holds fine-location permission, choosing the check by the
 * device's API level and, on Marshmallow and later, by the app's own target SDK; any failure to
 * read the package info leaves the result false.
 */
package com.sollevia.sign.signmain.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import com.sollevia.module.utils.sp.GlobalPreferencesManager;

public class LocationPermissions {

    public static boolean checkLocationPermission(Context mContext) {
        boolean hasLocationPermission = false;

        // Before runtime permissions, a true result also needs a stored last best location, so a
        // granted permission with no saved location still reports false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            hasLocationPermission = mContext.getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED
                    && GlobalPreferencesManager.getInstance().getLastBestLocation().get() != null;
        } else {
            try {
                PackageManager packageManager = mContext.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
                int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
                //是否 6.0 以上版本
                if (targetSdkVersion >= Build.VERSION_CODES.M) {
                    hasLocationPermission = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                } else {
                    hasLocationPermission = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return hasLocationPermission;
    }
}
