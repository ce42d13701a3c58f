package com.sollevia.module.login;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sollevia.module.arouter.LoginRouter;

/**
 * Opens the login screen through LoginRouter.LoginRoute; the ForResult forms come back to the
 * caller's onActivityResult with the request code (1001 unless one is given).
 */
public class LoginNavigator {

    public static void jumpTo(Context context) {
        LoginRouter.LoginRoute.postcard().navigation(context);
    }

    public static void jumpToForResult(Fragment fragment) {
        LoginRouter.LoginRoute.loginForResult(fragment);
    }

    public static void jumpToForResult(Fragment fragment, int requestCode) {
        LoginRouter.LoginRoute.loginForResult(fragment, requestCode);
    }

    public static void jumpToForResult(Activity activity) {
        jumpToForResult(activity, 1001);
    }

    public static void jumpToForResult(Activity activity, int requestCode) {
        LoginRouter.LoginRoute.postcard().navigation(activity, requestCode);
    }
}
