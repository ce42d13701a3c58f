/*
 * Posts a message with the given what and obj to a handler's queue; a null handler makes the call
 * do nothing.
 */
package com.sollevia.wybx.utils;

import android.os.Handler;
import android.os.Message;

/**
 * 把请求结果交给界面的 Handler（what 区分结果，obj 带数据）
 */
public class MessageHandlerUtils {

    public static void sendMessage(Handler handler, int what, Object obj) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(what, obj);
        handler.sendMessage(msg);
    }
}
