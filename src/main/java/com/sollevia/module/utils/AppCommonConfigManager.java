/*
 * Provides the app-wide common config flags. It checks the in-memory copy first, then the copy
 * saved in global preferences, and returns true when neither exists. init fetches a fresh config
 * from AppConfigService. On success it replaces the in-memory copy and saves it, so a later launch
 * can answer from preferences before the network replies.
 */
package com.sollevia.module.utils;

import com.sollevia.bxs.model.common.BXAppCommonConfig;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

public class AppCommonConfigManager {
    private static AppCommonConfigManager sInstance;

    private BXAppCommonConfig appCommonConfig;

    public static AppCommonConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppCommonConfigManager();
        }
        return sInstance;
    }

    public boolean enablePedometer() {
        // A saved config found in preferences is kept in memory, so later calls skip the
        // preference read. With nothing saved, the method returns true, which keeps the pedometer
        // enabled on a first launch.
        if (appCommonConfig != null) {
            return appCommonConfig.getEnablePedometer();
        }
        BXAppCommonConfig localConfig = GlobalPreferencesManager.getInstance().getAppCommonConfigPreference().get();
        if (localConfig != null) {
            appCommonConfig = localConfig;
            return localConfig.getEnablePedometer();
        }
        return true;
    }

    public boolean enableWebp() {
        if (appCommonConfig != null) {
            return appCommonConfig.getEnableWebp();
        }
        // Follows the same lookup order as enablePedometer and has the same default of true.
        BXAppCommonConfig localConfig = GlobalPreferencesManager.getInstance().getAppCommonConfigPreference().get();
        if (localConfig != null) {
            appCommonConfig = localConfig;
            return localConfig.getEnableWebp();
        }
        return true;
    }

    public void init() {
        // Errors are handled by ErrorHandlingSubscriber. On failure, whatever copy is already in
        // memory or preferences stays in use.
        new AppConfigService().getAppCommonConfig().subscribe(new ErrorHandlingSubscriber<BXAppCommonConfig>() {
            @Override
            public void onSucceed(BXAppCommonConfig bxAppCommonConfig) {
                appCommonConfig = bxAppCommonConfig;
                GlobalPreferencesManager.getInstance().getAppCommonConfigPreference().set(bxAppCommonConfig);
            }
        });
    }
}
