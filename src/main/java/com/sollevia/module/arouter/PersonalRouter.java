/*
 * Builds ARouter Postcards for the personal screens. Two routers also offer a helper that opens
 * the route's activity from a fragment and waits for a result. Those helpers resolve the Postcard
 * and start a plain Intent, so the result comes back to the fragment's onActivityResult with the
 * given requestCode.
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalRouter {

    public static class AccountManagerRouter {

        /**
         * The destination class is read only after RouteCompleter.complete returns non-null.
         * Otherwise nothing is started and no result arrives. The Intent carries no Postcard
         * extras.
         */
        public static void loginForResult(Fragment fragment, int requestCode) {
            Postcard postcard = postcard();
            if (RouteCompleter.complete(fragment.getContext(), postcard) != null) {
                Class<?> destination = postcard.getDestination();
                fragment.startActivityForResult(new Intent(fragment.getContext(), destination), requestCode);
            }
        }

        public static Postcard postcard() {
            return ARouter.getInstance().build("/personal/accountManager");
        }
    }

    public static class SettingRouter {

        /**
         * Same flow as AccountManagerRouter.loginForResult, for the setting route.
         */
        public static void loginForResult(Fragment fragment, int requestCode) {
            Postcard postcard = postcard();
            if (RouteCompleter.complete(fragment.getContext(), postcard) != null) {
                Class<?> destination = postcard.getDestination();
                fragment.startActivityForResult(new Intent(fragment.getContext(), destination), requestCode);
            }
        }

        public static Postcard postcard() {
            return ARouter.getInstance().build("/personal/setting");
        }
    }

    public static class RedpackRouter {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/personal/redpack");
        }
    }
}
