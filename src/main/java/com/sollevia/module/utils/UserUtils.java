/*
 * Static helpers with no shared state: show an image from a URL through the shared image loader,
 * turn a numeric sex code into a Chinese label, pick a header color from the last character of a
 * string, and report whether the stored RPC environment preference is "test".
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.R;

public class UserUtils {

    /**
     * 选择Lv
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void chooseMasterLvImage(Context context, String url, ImageView imageView) {
        // Display is handed entirely to the shared loader, and the url is passed through
        // unchanged.
        WYImageLoader.getInstance().display(context, url, imageView);
    }


    public static String getSexString(Integer sex) {
        // The null check has to come first, because comparing a null Integer with an int unboxes
        // it and throws; null and every code other than 1 or 2 give an empty string.
        if (sex != null) {
            if (sex == 1) {
                return "男";
            } else if (sex == 2) {
                return "女";
            }
        }
        return "";
    }

    /**
     * Buckets a string by its last character. The UTF-16 code of that character is written in hex,
     * and its last hex digit picks customer_color_0 to customer_color_9. For "A" the code is 41,
     * the last digit is 1, so the result is customer_color_1. A last digit from a to f, a null
     * string or an empty string all fall back to customer_color_9. The method returns the resolved
     * color value, not the resource id.
     */
    public static int getCRMHeadInt(Context context, String sourceStr) {
        int colorId;
        if (!TextUtils.isEmpty(sourceStr)) {
            String subStr = sourceStr.substring(sourceStr.length() - 1);
            if (!TextUtils.isEmpty(subStr)) {
                String test = toUnicode(subStr);
                if (!TextUtils.isEmpty(test)) {
                    String s = test.substring(test.length() - 1);
                    if ("0".equals(s)) {
                        colorId = R.color.customer_color_0;
                    } else if ("1".equals(s)) {
                        colorId = R.color.customer_color_1;
                    } else if ("2".equals(s)) {
                        colorId = R.color.customer_color_2;
                    } else if ("3".equals(s)) {
                        colorId = R.color.customer_color_3;
                    } else if ("4".equals(s)) {
                        colorId = R.color.customer_color_4;
                    } else if ("5".equals(s)) {
                        colorId = R.color.customer_color_5;
                    } else if ("6".equals(s)) {
                        colorId = R.color.customer_color_6;
                    } else if ("7".equals(s)) {
                        colorId = R.color.customer_color_7;
                    } else if ("8".equals(s)) {
                        colorId = R.color.customer_color_8;
                    } else if ("9".equals(s)) {
                        colorId = R.color.customer_color_9;
                    } else {
                        colorId = R.color.customer_color_9;
                    }
                } else {
                    colorId = R.color.customer_color_9;
                }
            } else {
                colorId = R.color.customer_color_9;
            }
        } else {
            colorId = R.color.customer_color_9;
        }
        return context.getResources().getColor(colorId);

    }

    /**
     * Concatenates the UTF-16 code of each char as unpadded lowercase hex, so "A" gives "41" and a
     * newline gives "a"; an empty input gives "".
     */
    private static String toUnicode(String s) {


        StringBuilder sb = new StringBuilder();
        String arr[] = new String[s.length()];
        for (int i = 0; i < s.length(); i++) {
            arr[i] = Integer.toHexString(s.charAt(i) & 0xffff);

            sb.append(arr[i]);

        }


        return sb.toString();
    }

    public static boolean isUatEnvironment() {
        boolean isUat = false;
        String rpcEnv = GlobalPreferencesManager.getInstance().getRpcEnvironmentPreference().get();
        // TextUtils.equals accepts null, so a missing preference value gives false instead of
        // throwing.
        if (TextUtils.equals(rpcEnv, "test")) {
            isUat = true;
        }
        return isUat;
    }
}
