/*
 * A message type counts as editable when it is 1, 2, 5, 6, 8, 9, 10, 11 or 12; any other value,
 * such as 3, gives false.
 */
package com.sollevia.wybx.module.message.basemsglist;

public class MessageTypeUtils {
    public static boolean isCanEdit(int msgType){
        return msgType == 2 ||
                msgType == 5 ||
                msgType == 6 ||
                msgType == 8 ||
                msgType == 1 ||
                msgType == 9 ||
                msgType == 10 ||
                msgType == 11 ||
                msgType == 12;
    }
}
