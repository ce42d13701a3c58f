/*
 * Routes to the login screen, either as a Postcard for the caller to navigate or by starting it
 * for a result from a Fragment. A static flag shared by all callers stops the for-result path from
 * opening a second login while one is outstanding. The flag stays set until finish is called, so
 * every for-result launch must be followed by finish.
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRouter {

    /**
     * 登陆路由
     */
    public static class LoginRoute {
        /**
         * Set after a for-result launch and cleared only by finish; it is process-wide, and
         * postcard() neither reads nor sets it.
         */
        private static boolean launched;

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * 登陆
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // CLEAR_TOP removes any activities above an existing login screen in the task. This
            // path ignores the launched flag.
            return ARouter.getInstance().build("/login/loginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        /**
         * 登陆
         */
        public static void loginForResult(Fragment fragment) {
            // Uses request code 1001 when the caller does not choose one.
            loginForResult(fragment, 1001);
        }

        /**
         * 登陆
         *
         * @param requestCode requestCode
         */
        public static void loginForResult(Fragment fragment, int requestCode) {
            // While the flag is set, every request is dropped silently, whatever its Fragment or
            // request code.
            if (launched) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/login/loginActivity");
            if (RouteCompleter.complete(fragment.getContext(), postcard) != null) {
                @SuppressWarnings("unchecked") Class<?> clz = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), clz);
                // Adding SINGLE_TOP means a login screen already at the top receives this Intent
                // instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                fragment.startActivityForResult(intent, requestCode);
                // The flag is set only after a successful start; if completion returns null it
                // stays false, so a later call can try again.
                launched = true;
            }
        }

        /**
         * 登陆
         */
        public static void finish() {
            // If this is not called when the login flow ends, loginForResult never launches again
            // in this process.
            launched = false;
        }
    }
}
