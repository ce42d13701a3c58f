/*
 * Builds Postcards for customer service, underwriting and robot screens. The main screen's
 * overloads all start from the bare postcard() and add extras, so they share one path.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerServiceRoutes {
    public static class CustomerServiceMainRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/customerService/main");
        }

        public static Postcard postcard(String screenShotsPath) {
            // Reuses postcard() so the path is defined once, and adds only screenshot_path.
            return postcard().withString("screenshot_path", screenShotsPath);
        }

        public static Postcard postcard(String productInfo, boolean privateFlag) {
            // Adds product_info and private_flag; screenshot_path is not set on this postcard.
            return postcard().withString("product_info", productInfo)
                             .withBoolean("private_flag", privateFlag);
        }
    }

    /**
     * 核保流程
     */
    public static class UnderwritingRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/customerService/underwriting");
        }
    }

    /**
     * 智能机器人
     */
    public static class RobotRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/customerService/robot");
        }
    }
}
