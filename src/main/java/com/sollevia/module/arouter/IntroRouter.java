/*
 * Provides Postcards for two startup screens, one for upgrading users and one for new users.
 * Neither route carries extras, and each card opens only when the caller navigates it.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntroRouter {

    /**
     * 升级用户启动
     */
    public static class UpgradeUserStartup {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start UpgradeUserStartupActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // Returned without extras or flags; the caller adds any launch options before
            // navigation.
            return ARouter.getInstance().build("/intro/upgradeUserStartup");
        }
    }

    /**
     * 新手输单启动
     */
    public static class NewUserStartup {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start NewUserStartupActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // Same shape as UpgradeUserStartup; only the path differs.
            return ARouter.getInstance().build("/intro/newUserStartup");
        }
    }
}
