/*
 * A small builder: from(...) stores the activity or fragment, choose stores the intent, and
 * forResult starts it. The result therefore reaches that fragment's or activity's
 * onActivityResult.
 */
package com.sollevia.module.utils.imagechooser;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * 从 Activity 或 Fragment 启动选图/拍照的 intent，结果回到它的 onActivityResult
 */
public final class ImageChooser {

    private final Activity activity;
    private final Fragment fragment;
    /**
     * Null until choose is called; forResult does nothing while it is null.
     */
    private Intent intent;

    private ImageChooser(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImageChooser from(Activity activity) {
        return new ImageChooser(activity, null);
    }

    public static ImageChooser from(Fragment fragment) {
        return new ImageChooser(null, fragment);
    }

    public ImageChooser choose(Intent intent) {
        this.intent = intent;
        return this;
    }

    public void forResult(int requestCode) {
        if (intent == null) {
            return;
        }
        // The fragment comes first, so its own onActivityResult receives the result. Each factory
        // sets only one of the two, and if both were null the call would do nothing.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
