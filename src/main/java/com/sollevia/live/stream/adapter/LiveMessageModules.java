/*
 * Maps each chat message type key to the item layout that renders it, built once into a shared
 * static registry. Most kinds have an incoming_ and an outcoming_ variant, while image and
 * not_support have only an incoming layout, 14 entries in all.
 */
package com.sollevia.live.stream.adapter;

import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.live.R2;

public class LiveMessageModules {
    /**
     * LiveShoppingAdapter passes this registry to ModuleRvAdapter and takes each message's key
     * from MessageLayouts.getLayoutType, so a new message kind must be registered here under the
     * same key that method returns.
     */
    public static final ModuleTypeRegistry modules = new ModuleTypeRegistry.Builder()
            .register("incoming_text", R2.layout.item_live_incoming_text_message)
            .register("outcoming_text", R2.layout.item_live_outcoming_text_message)
            .register("incoming_image", R2.layout.item_live_incoming_image_message)
            .register("incoming_product", R2.layout.item_live_incoming_product_message)
            .register("outcoming_product", R2.layout.item_live_outcoming_product_message)
            .register("incoming_course", R2.layout.item_live_incoming_course_message)
            .register("outcoming_course", R2.layout.item_live_outcoming_course_message)
            .register("incoming_product_coupon", R2.layout.item_live_incoming_product_coupon_message)
            .register("outcoming_product_coupon", R2.layout.item_live_outcoming_product_coupon_message)
            .register("incoming_course_coupon", R2.layout.item_live_incoming_course_coupon_message)
            .register("outcoming_course_coupon", R2.layout.item_live_outcoming_course_coupon_message)
            .register("incoming_product_gift", R2.layout.item_live_incoming_product_gift_message)
            .register("outcoming_product_gift", R2.layout.item_live_outcoming_product_gift_message)
            .register("incoming_not_support", R2.layout.item_live_incoming_not_support_message)
            .build();
}
