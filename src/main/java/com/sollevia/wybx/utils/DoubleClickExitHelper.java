package com.sollevia.wybx.utils;

import android.app.Activity;

/**
 * 双击退出帮助类 of the gen-2 Dagger graph; the same helper as
 * {@link com.sollevia.module.utils.DoubleClickExitHelper}.
 */
public class DoubleClickExitHelper extends com.sollevia.module.utils.DoubleClickExitHelper {

    public DoubleClickExitHelper(Activity activity) {
        super(activity);
    }
}
