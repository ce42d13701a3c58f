/*
 * Builds the Postcard for the double-record screen and passes uuid under key_uuid.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class PocRouter {

    public static class DoubleRecordRouter {

        public static Postcard postcard(String uuid) {
            return ARouter.getInstance().build("/poc/doubleRecordMain")
                    .withString("key_uuid", uuid);
        }
    }
}
