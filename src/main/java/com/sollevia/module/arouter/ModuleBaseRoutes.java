/*
 * Opens the camera screen through a bare Postcard and builds its options as a separate Bundle with
 * a fluent builder. The builder's setters store values, and create() writes them all under fixed
 * keys.
 */
package com.sollevia.module.arouter;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("WeakerAccess")
public class ModuleBaseRoutes {
    public static class WyCameraRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/moduleBase/wyCameraActivity");
        }

        /**
         * Each setter returns this for chaining, and a repeated call replaces the earlier value;
         * no setter checks ranges.
         */
        public static class WyCameraBuilder {
            private String title;
            private String tip;
            private float[] rectBorderPercent;
            private float rectRatio;
            private int maxImageSelectable;

            public WyCameraBuilder title(String value) {
                title = value;
                return this;
            }

            public WyCameraBuilder tip(String value) {
                tip = value;
                return this;
            }

            public WyCameraBuilder rectBorderPercent(float left, float top, float right, float bottom) {
                // The array order is left, top, right, bottom; for example,
                // rectBorderPercent(0.1f, 0.2f, 0.9f, 0.8f) stores [0.1, 0.2, 0.9, 0.8].
                rectBorderPercent = new float[]{left, top, right, bottom};
                return this;
            }

            public WyCameraBuilder rectRatio(float value) {
                rectRatio = value;
                return this;
            }

            public WyCameraBuilder maxImageSelectable(int value) {
                maxImageSelectable = value;
                return this;
            }

            /**
             * Writes all five keys on every call. Fields never set keep their Java defaults, so
             * title, tip and the border array go in as null, and ratio and max count go in as 0.
             * The Bundle is not attached to postcard(), so the caller has to join them, for
             * example with Postcard.with.
             */
            public Bundle create() {
                Bundle bundle = new Bundle();
                bundle.putString("extra_key_title", title);
                bundle.putString("extra_key_tip", tip);
                bundle.putFloatArray("extra_key_border_percent", rectBorderPercent);
                bundle.putFloat("extra_key_ratio", rectRatio);
                bundle.putInt("extra_key_max_image_selectable", maxImageSelectable);
                return bundle;
            }
        }
    }
}
