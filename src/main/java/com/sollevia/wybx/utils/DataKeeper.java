/*
 * Persists app data as JSON strings in one private SharedPreferences file: the customers chosen
 * for sharing, a refresh timestamp, the current advertising item and the current customer list.
 * Each store method serializes with fastjson and writes with commit(), which writes synchronously
 * on the calling thread before returning. Each get method reads the string back and parses it, and
 * returns null when the key is absent or holds an empty string.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.List;

public class DataKeeper {

    public static final String SOLLEVIA_SHARE_PREFS = "sollevia_share_prefs";

    public static final String KEY_CURRENT_SHARE_WISH = "KEY_CURRENT_SHARE_WISH";

    public static final String KEY_CURRENT_REFRESH_TIME = "KEY_CURRENT_REFRESH_TIME";

    public static final String KEY_CURRENT_ADVERSING = "KEY_CURRENT_ADVERSING";

    /**
     * 客储存当前选择客户
     */
    public static final String KEY_CURRENT_USER_CUSTOMER = "current_user_customer";

    /**
     * 当前客户列表
     */
    public static final String KEY_CURRENT_USER_CUSTOMER_LIST = "current_user_customer_list";

    /**
     * 当前用户信息
     */
    public static final String KEY_CURRENT_USER_BEAN = "current_user_bean";

    public static void storeShareCustomerWish(Context context, List<BXSalesClient> cutomerList) {
        String wish = JSON.toJSONString(cutomerList);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(KEY_CURRENT_SHARE_WISH, wish).commit();
    }

    public static List<BXSalesClient> getShareCustomerWish(Context context) {
        List<BXSalesClient> data = null;

        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        String wish = sharedPreferences.getString(KEY_CURRENT_SHARE_WISH, null);

        // An empty string counts the same as nothing stored.
        if (wish != null && !wish.equals("")) {
            data = JSON.parseArray(wish, BXSalesClient.class);
        }

        return data;
    }

    public static void storeCurrentRefreshTime(Context context, Long refreshTime) {
        // The timestamp is stored as its JSON text, e.g. 1500 becomes "1500" and parses back to
        // 1500L.
        String wish = JSON.toJSONString(refreshTime);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(KEY_CURRENT_REFRESH_TIME, wish).commit();
    }

    public static Long getCurrentRefreshTime(Context context) {
        Long data = null;

        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        String wish = sharedPreferences.getString(KEY_CURRENT_REFRESH_TIME, null);

        if (wish != null && !wish.equals("")) {
            data = JSON.parseObject(wish, Long.class);
        }

        return data;
    }

    public static void storeCurrentAdversing(Context context, BXAdvertising advertising) {
        String wish = JSON.toJSONString(advertising);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(KEY_CURRENT_ADVERSING, wish).commit();
    }

    public static BXAdvertising getCurrentAdversing(Context context) {
        BXAdvertising data = null;

        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        String wish = sharedPreferences.getString(KEY_CURRENT_ADVERSING, null);

        if (wish != null && !wish.equals("")) {
            data = JSON.parseObject(wish, BXAdvertising.class);
        }

        return data;
    }

    public static void clearCurrentAdversing(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        // After this, getCurrentAdversing returns null until a new item is stored.
        sharedPreferences.edit().remove(KEY_CURRENT_ADVERSING).commit();
    }

    public static void storeCurrentUserBean(BXSalesUser customer) {
    }

    public static BXSalesUser getCurrentUserBean() {
        return null;
    }

    public static void storeCurrentCustomerList(Context context,
                                                List<BXSalesClient> cutomerList) {
        // A null list is stored as an empty string, which getCurrentCustomerList reads back as
        // null.
        String customerString = "";
        if (cutomerList != null) {
            customerString = JSON.toJSONString(cutomerList);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(KEY_CURRENT_USER_CUSTOMER_LIST, customerString).commit();
    }

    public static List<BXSalesClient> getCurrentCustomerList(Context context) {
        List<BXSalesClient> data = null;

        SharedPreferences sharedPreferences = context.getSharedPreferences(SOLLEVIA_SHARE_PREFS,
                Context.MODE_PRIVATE);
        String customerListString = sharedPreferences.getString(
                KEY_CURRENT_USER_CUSTOMER_LIST, null);

        if (customerListString != null && !customerListString.equals("")) {
            data = JSON.parseArray(customerListString, BXSalesClient.class);
        }

        return data;
    }

    public static void cleanCurrentCustomer(Context context) {
    }
}
