/*
 * Chooses a layout key string for a chat message from its numeric type and direction. Only types
 * 1000 and 1001 look at isOutcoming. Every other listed type always gets the same key, whatever
 * the direction. Several types share a key. Types not listed get "incoming_not_support".
 */
package com.sollevia.customerservice.chat;

/**
 * LayoutResolver
 */

public class MessageLayoutResolver {

    // 按消息类型和收发方向返回对应的布局类型
    public static String getLayoutType(int type, boolean isOutcoming) {
        String layout;
        // Type 1000 picks the text layout by direction: true gives "outcoming_text", false gives
        // "incoming_text".
        if (type == 1000) {
            layout = isOutcoming ? "outcoming_text" : "incoming_text";
        } else if (type == 1108 || type == 1200) {
            layout = type == 1200 ? "outcoming_text" : "incoming_text";
        } else if (type == 901) {
            layout = "outcoming_text";
        } else if (type == 902) {
            layout = "incoming_feedback";
        } else if (type == 1001) {
            layout = isOutcoming ? "outcoming_image" : "incoming_image";
        } else if (type == 1109) {
            layout = "incoming_image";
        } else if (type == 1002) {
            layout = "outcoming_voice";
        } else if (type == 1006) {
            layout = "incoming_question";
        } else if (type == 1007) {
            layout = "incoming_questions";
        } else if (type == 1110 || type == 1115) {
            layout = "incoming_questions";
        } else if (type == 1111) {
            layout = "incoming_keywords";
        } else if (type == 1008) {
            layout = "incoming_choose_order";
        } else if (type == 1009) {
            layout = "outcoming_view_order";
        } else if (type == 1005) {
            layout = "incoming_evaluate";
        } else if (type == 1112) {
            layout = "incoming_feedback";
        } else if (type == 1114) {
            layout = "incoming_text";
        } else if (type == 1004) {
            layout = "local_tips";
        } else if (type == 1011) {
            layout = "incoming_coupon";
        } else if (type == 903) {
            layout = "incoming_feedback";
        } else if (type == 1116) {
            layout = "incoming_connect";
        } else if (type == 1013) {
            layout = "incoming_product";
        } else if (type == 1117 || type == 1014) {
            layout = "incoming_work_order";
        } else if (type == 1118) {
            layout = "incoming_underwriting";
        } else {
            layout = "incoming_not_support";
        }
        return layout;
    }
}
