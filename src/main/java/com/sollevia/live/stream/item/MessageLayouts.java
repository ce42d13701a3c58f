/*
 * Maps a chat message type, and whether the current user sent it, to a layout key. Keys start with
 * outcoming for the user's own messages and incoming otherwise.
 */
package com.sollevia.live.stream.item;

public interface MessageLayouts {

    /**
     * Matching is exact and case-sensitive. The constant is the receiver, so a null type raises no
     * exception and falls to the last branch. For example, ("COUPON", true) gives
     * "outcoming_product_coupon", while ("text", true) gives "incoming_not_support".
     */
    static String getLayoutType(String type, boolean isSelf) {
        if ("TEXT".equals(type)) {
            return isSelf ? "outcoming_text" : "incoming_text";
        } else if ("PIC".equals(type)) {
            return isSelf ? "outcoming_image" : "incoming_image";
        } else if ("PRODUCT".equals(type)) {
            return isSelf ? "outcoming_product" : "incoming_product";
        } else if ("EXCELLENT_COURSE".equals(type)) {
            return isSelf ? "outcoming_course" : "incoming_course";
        } else if ("COUPON".equals(type)) {
            return isSelf ? "outcoming_product_coupon" : "incoming_product_coupon";
        } else if ("EXCELLENT_COUPON".equals(type)) {
            return isSelf ? "outcoming_course_coupon" : "incoming_course_coupon";
        } else if ("PRODUCT_GIFT".equals(type)) {
            return isSelf ? "outcoming_product_gift" : "incoming_product_gift";
        } else {
            // Unknown types ignore isSelf and always map to the incoming placeholder.
            return "incoming_not_support";
        }
    }
}
