/*
 * Builds Postcards for the insurance mall screens and for an authentication check screen. The
 * check screen can also be started from a fragment for a result: its route is resolved with
 * RouteCompleter and the postcard's extras are copied onto an Intent.
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("WeakerAccess")
public class TradeRoutes {
    public static class CarInsuranceMallRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/trade/carInsuranceMall");
        }
    }

    public static class GroupInsuranceMallRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/trade/groupInsuranceMall");
        }
    }

    public static class PersonalInsuranceMallRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/trade/personalInsuranceMall");
        }
    }

    public static class AliAuthCheckRoutes {
        public static Postcard postcard(int requestStep, String businessCode) {
            return ARouter.getInstance().build("/trade/aliAuthCheck").withInt("request_step", requestStep)
                    .withString("business_code", businessCode);
        }

        /**
         * Always passes an empty business code, so the started screen gets request_step and an
         * empty business_code. Copying postcard.getExtras() carries both without repeating the
         * keys. If the route is missing, RouteCompleter has already notified the DegradeService
         * and no activity starts; otherwise the result goes to the fragment's onActivityResult.
         */
        public static void aliAuthCheckForResult(Fragment fragment, int requestStep, int requestCode) {
            Postcard postcard = postcard(requestStep, "");
            Postcard temp = RouteCompleter.complete(fragment.getContext(), postcard);
            if (temp != null) {
                Class userAuthenticationActivity = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), userAuthenticationActivity);
                intent.putExtras(postcard.getExtras());
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
