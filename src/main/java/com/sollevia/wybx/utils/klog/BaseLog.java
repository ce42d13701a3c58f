/*
 * Writes a message to the Android log at a chosen priority, cut into pieces of at most 4000
 * characters. printDefault does the cutting and hands each piece to printSub, which maps the
 * numeric type to the matching Log method.
 */
package com.sollevia.wybx.utils.klog;

import android.util.Log;

public class BaseLog {
    public static void printDefault(int type, String tag, String msg) {

        int index = 0;
        int maxLength = 4000;
        // Number of full 4000-character pieces: a 9000-character message gives 2 pieces, 0–4000
        // and 4000–8000, then 8000–9000 as the tail. When the length is an exact multiple, the
        // tail is an empty string and is still printed.
        int countOfSub = msg.length() / maxLength;

        if (countOfSub > 0) {
            //对超过规定字符的string，进行分段输出
            for (; index < countOfSub; index++) {
                String sub = msg.substring(index * maxLength, (index + 1) * maxLength);
                printSub(type, tag, sub);
            }
            //获取最后部分
            printSub(type, tag, msg.substring(index * maxLength, msg.length()));
        } else {
            //字符在maxLength内时，直接输出
            printSub(type, tag, msg);
        }
    }

    // type: 1=V, 2=D, 3=I, 4=W, 5=E, 6=A
    private static void printSub(int type, String tag, String sub) {
        // Types outside 1 to 6 print nothing.
        switch (type) {
            case 1:
                Log.v(tag, sub);
                break;
            case 2:
                Log.d(tag, sub);
                break;
            case 3:
                Log.i(tag, sub);
                break;
            case 4:
                Log.w(tag, sub);
                break;
            case 5:
                Log.e(tag, sub);
                break;
            case 6:
                Log.wtf(tag, sub);
                break;
        }
    }
}
