/*
 * Builds Postcards for a single web screen path. The overloads differ in which extras they attach,
 * so the screen receives a different key set depending on the caller.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("WeakerAccess")
public class WebRoutes {
    public static class CommonWebRoutes {
        public static Postcard postcard(String url) {
            // Sets only key_url and leaves key_is_use_ds out.
            return ARouter.getInstance().build("/web/commonWeb").withString("key_url", url);
        }

        public static Postcard postcard(String url, boolean isUseDs) {
            return ARouter.getInstance().build("/web/commonWeb").withString("key_url", url)
                    .withBoolean("key_is_use_ds", isUseDs);
        }

        public static Postcard postcard(long messageId) {
            // Carries a message id and no key_url.
            return ARouter.getInstance().build("/web/commonWeb").withLong("key_message_id", messageId);
        }

        public static Postcard postcardWithCrmInfo(String url, String crmInfo) {
            // Both Info variants force key_is_use_ds to false alongside their extra string.
            return ARouter.getInstance().build("/web/commonWeb").withString("key_url", url)
                    .withString("key_crm_info", crmInfo).withBoolean("key_is_use_ds", false);
        }

        public static Postcard postcardWithInitInfo(String url, String initInfo) {
            return ARouter.getInstance().build("/web/commonWeb").withString("key_url", url)
                    .withString("key_init_info", initInfo).withBoolean("key_is_use_ds", false);
        }
    }
}
