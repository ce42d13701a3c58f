/*
 * Maps a numeric robot message type to the string key that picks a list item layout. Only type
 * 6000 depends on isSelf, which chooses the outgoing or incoming text key. Types 6001 to 6010 each
 * map to one fixed incoming key.
 */
package com.sollevia.customerservice.robot.adapter;

public class RobotLayoutTypes {

    public static String getLayoutType(int type, boolean isSelf) {
        if (type == 6000) {
            return isSelf ? "outcoming_text" : "incoming_text";
        }
        else if (type == 6001) {
            return "incoming_function";
        }
        else if (type == 6002) {
            return "incoming_prompt";
        }
        else if (type == 6003) {
            return "incoming_thread";
        }
        else if (type == 6004) {
            return "incoming_birthday";
        }
        else if (type == 6005) {
            return "incoming_ensure";
        }
        else if (type == 6006) {
            return "incoming_product";
        }
        else if (type == 6007) {
            return "incoming_remind";
        }
        else if (type == 6008) {
            return "incoming_img";
        }
        else if (type == 6009) {
            return "incoming_product_recommend";
        }
        else if (type == 6010) {
            return   "incoming_link";
        }

        // Reached for any number outside 6000 to 6010, for example 5999 or 6011.
        return "incoming_not_support";
    }
}
