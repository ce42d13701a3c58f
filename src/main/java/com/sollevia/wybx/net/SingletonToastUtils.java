/*
 * Keeps one static Toast built on the application context, so later messages replace its text
 * instead of stacking new toasts. Display goes through VdsAgent.
 */
package com.sollevia.wybx.net;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class SingletonToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String content){
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
        }
        toast.setText(content);
        VdsAgent.showToast(toast);
    }
}
