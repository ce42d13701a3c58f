/*
 * Resolves a Postcard against ARouter's route table without navigating, so callers can read its
 * destination class and start the activity themselves.
 */
package com.sollevia.module.arouter;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteCompleter {
    /**
     * Returns the same Postcard once completion has filled it in. When no route matches, it
     * notifies a registered DegradeService if one exists and returns null. Any other exception
     * propagates.
     */
    public static Postcard complete(Context context, Postcard source) {
        try {
            LogisticsCenter.completion(source);
            return source;
        } catch (NoRouteFoundException exception) {
            // No route found, hand over to the DegradeService
            DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
            if (null != degradeService) {
                degradeService.onLost(context, source);
            }
            return null;
        }
    }
}
