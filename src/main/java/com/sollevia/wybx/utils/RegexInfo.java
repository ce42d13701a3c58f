/*
 * Checks text input against one of a fixed set of patterns and shows a centered toast when the
 * check fails. Each InfoEnum value is a row index into REGEX_DATA, and each row holds a pattern
 * and its default error message.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import androidx.annotation.IntDef;
import android.view.Gravity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RegexInfo {

    @Retention(RetentionPolicy.SOURCE)

    @IntDef({InfoEnum.none, InfoEnum.normal, InfoEnum.china_char, InfoEnum.china_phone_num})
    public @interface InfoEnum {
        /*不需要判断*/
        int none = 0;
        /*普通 字母 汉字 数字*/
        int normal = 1;
        /*纯汉字*/
        int china_char = 2;
        /*中国大陆手机号*/
        int china_phone_num = 3;
    }

    /* 不需要判断 */
    /* 普通 字母 汉字 数字*/
    /* 纯汉字*/
    /* 中国大陆手机号*/
    public static String[][] REGEX_DATA = {{"", ""}, {"[0-9a-zA-Z\\u4e00-\\u9fa5]+", "输入只能是数字英文字符或者汉字"},
            {"[\\u4e00-\\u9fa5]+", "输入只能是汉字"}, {"1\\d{10}", "输入只能合法的中国大陆手机号码"}
    };


    /**
     * Returns type unchanged when it is one of the four constants and throws IllegalStateException
     * for any other int.
     */
    public static @InfoEnum
    int infoEnumTranslater(int type) throws IllegalStateException {
        switch (type) {
            case InfoEnum.none:
            case InfoEnum.normal:
            case InfoEnum.china_char:
            case InfoEnum.china_phone_num:
                return type;
            default:
                throw new IllegalStateException();
        }

    }

    /**
     * 数据内在内容比较
     */

    public static boolean checkData(Context context, String SrcStr, int type) {
        // type indexes REGEX_DATA directly, with no range check. String.matches needs the whole
        // string to match, so the phone row accepts "1" followed by exactly ten digits and rejects
        // the same text with anything after it.
        if (!SrcStr.matches(REGEX_DATA[type][0])) {
            Toast tError = Toast.makeText(context, REGEX_DATA[type][1], Toast.LENGTH_SHORT);
            // Centers the toast and lifts it 100 pixels.
            tError.setGravity(Gravity.CENTER, 0, -100);/* 此处是弹出居中 */
            VdsAgent.showToast(tError);
            return false;
        }

        return true;
    }

    public static boolean checkData(Context context, String SrcStr, int type, String tostr) {
        if (!SrcStr.matches(REGEX_DATA[type][0])) {
            // Same check, but it shows the caller's message instead of the row's default message.
            Toast tError = Toast.makeText(context, tostr, Toast.LENGTH_SHORT);
            tError.setGravity(Gravity.CENTER, 0, -100);/* 此处是弹出居中 */
            VdsAgent.showToast(tError);
            return false;
        }

        return true;
    }
}
