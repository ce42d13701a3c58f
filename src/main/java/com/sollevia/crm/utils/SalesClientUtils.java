package com.sollevia.crm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.model.Sex;
import com.sollevia.wybx.utils.UserUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Client helpers of the crm screens: card types, wishes, birthday buckets, number and text
 * formats. Card types and wishes are the ones of UserUtils.
 */
public class SalesClientUtils {

    /**
     * Card type names in the order the pickers show them.
     */
    public static final String[] cardTypeNames = UserUtils.STR_CARD_TYPE_UI;

    /**
     * Card type names in server order: code = index + 1.
     */
    public static final String[] cardTypeLookup = UserUtils.STR_CARD_TYPE;

    public static String getCardType(Integer cardCode) {
        return UserUtils.getCardType(cardCode);
    }

    public static Integer getCardTypeInt(String cardType) {
        return UserUtils.getCardTypeInt(cardType);
    }

    public static List<String> getWishList(String festival) {
        return UserUtils.getWishList(festival);
    }

    public static Sex getSex(Integer sex) {
        return Sex.getSexByInt(sex);
    }

    /**
     * A whole number loses its ".0" (170.0 gives "170"), any other keeps its digits.
     */
    public static String doubleTrans(Double d) {
        if (d == null) return "";
        if (d == Math.rint(d) && !Double.isInfinite(d)) return String.valueOf(d.longValue());
        return String.valueOf(d);
    }

    /**
     * Rounds half up to the given number of decimals.
     */
    public static Double formatDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Names longer than five characters are cut to five followed by "...".
     */
    public static String getPassFiveNumString(String s) {
        if (s == null) return "";
        return s.length() > 5 ? s.substring(0, 5) + "..." : s;
    }

    /**
     * Plates joined with " , ", empty when there is none.
     */
    public static StringBuffer getCarInfoListString(Context context, List<BXSalesClientCarInfo> carInfoList) {
        StringBuffer buffer = new StringBuffer();
        if (carInfoList == null) return buffer;
        for (BXSalesClientCarInfo carInfo : carInfoList) {
            if (carInfo == null || TextUtils.isEmpty(carInfo.getLicensePlate())) continue;
            if (buffer.length() > 0) buffer.append(" , ");
            buffer.append(carInfo.getLicensePlate());
        }
        return buffer;
    }

    /**
     * The clients as BXSalesClientExtends (same fields), none selected; null gives an empty list.
     */
    public static List<BXSalesClientExtends> getBXSalesClientExtends(List<BXSalesClient> clients) {
        List<BXSalesClientExtends> result = new ArrayList<>();
        if (clients == null) return result;
        for (BXSalesClient client : clients) {
            if (client != null) result.add(new BXSalesClientExtends(client));
        }
        return result;
    }

    /**
     * Clients whose name or a plate contains the search text, ignoring case. An empty search
     * gives the list itself.
     */
    public static List<BXSalesClientExtends> filterClientExtends(String searchStr, List<BXSalesClientExtends> list) {
        if (TextUtils.isEmpty(searchStr)) return list;
        List<BXSalesClientExtends> result = new ArrayList<>();
        if (list == null) return result;
        String key = searchStr.toLowerCase();
        for (BXSalesClientExtends client : list) {
            if (client == null) continue;
            if (!TextUtils.isEmpty(client.getName()) && client.getName().toLowerCase().contains(key)) {
                result.add(client);
                continue;
            }
            String cars = getCarInfoListString(null, client.getCarInfoList()).toString();
            if (cars.toLowerCase().contains(key)) result.add(client);
        }
        return result;
    }

    /**
     * "今天" for 0 days left, else "N天后".
     */
    public static String getFestivalDay(Integer remain) {
        if (remain == null) return "";
        return remain <= 0 ? "今天" : remain + "天后";
    }

    /**
     * Days from today to the next birthday (the birth year is ignored), in the words of getFestivalDay.
     */
    public static String getAfterDay(Long birthday) {
        if (birthday == null) return "";
        return getFestivalDay(daysToBirthday(birthday));
    }

    /**
     * Sorts clients by the days to their next birthday: today; 1 to 7 days (weekExceptToday);
     * 0 to 3 days (happy); 0 to 7 days (week); 8 to 30 days (month); no birthday (none).
     * A client can stand in more than one list.
     */
    public static void classifyByBirthday(List<BXSalesClient> clients, List<BXSalesClient> today,
                                          List<BXSalesClient> weekExceptToday, List<BXSalesClient> happy,
                                          List<BXSalesClient> week, List<BXSalesClient> month,
                                          List<BXSalesClient> none) {
        if (clients == null) return;
        for (BXSalesClient client : clients) {
            if (client == null) continue;
            if (client.getBirthday() == null) {
                none.add(client);
                continue;
            }
            int days = daysToBirthday(client.getBirthday());
            if (days == 0) today.add(client);
            if (days >= 1 && days <= 7) weekExceptToday.add(client);
            if (days <= 3) happy.add(client);
            if (days <= 7) week.add(client);
            else if (days <= 30) month.add(client);
        }
    }

    private static int daysToBirthday(long birthday) {
        Calendar now = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(birthday);
        next.set(Calendar.YEAR, now.get(Calendar.YEAR));
        int days = next.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        if (days < 0) days += now.getActualMaximum(Calendar.DAY_OF_YEAR);
        return days;
    }
}
