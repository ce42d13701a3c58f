/*
 * Stand-in for LitePal's LitePalApplication (LitePal is not served by a registry): an Application
 * that keeps itself as the context the LitePal stand-in opens its database with.
 */
package org.litepal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    /**
     * The LitePalApplication when one is running, else the process's current Application.
     */
    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context for LitePal", e);
        }
    }
}
