/*
 * Caches application labels per package name in a static Hashtable shared by the whole process, so
 * loadLabel normally runs once per package.
 */
package com.sollevia.wybx.processes;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Hashtable;

public class PackageLabelCache {
    static final Hashtable<String, String> labelCache = new Hashtable<>();

    public static String getLabel(PackageManager pkgManager, PackageInfo info){
        // Keyed by package name alone, so the first label stored for a package is returned on
        // every later call.
        if (labelCache.containsKey(info.packageName)) {
            return labelCache.get(info.packageName);
        }
        String label = info.applicationInfo.loadLabel(pkgManager)
            .toString();
        // Hashtable rejects null keys and values, so a null package name or label throws here.
        labelCache.put(info.packageName, label);
        return label;
    }
}
