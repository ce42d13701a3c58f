/*
 * Static helpers for the sales-client screens. They classify clients as complete, name-only or
 * other, pair them for merging, convert card-type, relation and sex codes to labels and back, and
 * filter clients by name. They also pick an avatar shape and colour from a name's last character,
 * supply festival greetings, throttle actions by time, render a QR code into an ImageView and open
 * the SMS composer. changeDataList sorts clients through isMergeClientConsummate, and both avatar
 * methods pass the last character through toUnicode. Two static fields keep state between calls:
 * userBean, a user cache filled by getUserBean and emptied by clearUser, and lastPraiseMoment, the
 * stamp behind checkInterval.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.model.CustomerMergeDateModel;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.wybx.module.customer.model.CustomerMergeItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class UserUtils {

    /**
     * Filled lazily by getUserBean from BXSalesUserManager and reset to null by clearUser; being
     * public and static, every caller in the process reads and may overwrite the same cached user.
     */
    public static BXSalesUser userBean = null;
    /**
     * Matches one or more ASCII digits 0–9 and nothing else, so signs, spaces, decimal points and
     * full-width digits all fail; used by isNumber.
     */
    public static final String NUMBER_REGEX = "^[0-9]+$";
    /**
     * The order differs from STR_CARD_TYPE, so a position in this array is not a card code;
     * convert the chosen label with getCardTypeInt. For example 驾驶证 sits at index 3 here but maps
     * to code 6.
     */
    public static String[] STR_CARD_TYPE_UI = { "身份证", "护照", "军官证", "驾驶证", "港澳通行证", "台胞证", "出生证明", "户口簿",
            "在华居住证", "其他" };//身份证类型，UI界面添加新客户时使用的类型
    /**
     * Index i holds the label for server code i + 1, the order getCardType and getCardTypeInt both
     * follow; reordering this array changes the codes getCardTypeInt returns.
     */
    public static String[] STR_CARD_TYPE = { "身份证", "护照", "军官证", "台胞证", "其他", "驾驶证", "港澳通行证", "出生证明", "户口簿",
            "在华居住证" };//身份证类型，服务端使用的类型

    /**
     * Pairs clients that have a name and a mobile with name-only clients of the same name. Type
     * 5003 clients are ignored. Only names present in both groups produce output, sorted by
     * PinyinStringComparator. Example: A(mobile), A(mobile), A(name only), B(name only) gives two
     * models for A, each with the one-item list, and nothing for B. Empty input gives an empty
     * list.
     */
    public static List<CustomerMergeDateModel> changeDataList(List<BXSalesClient> dataList) {
        List<CustomerMergeDateModel> lists = new ArrayList<>();
        Map<String, List<BXSalesClient>> consummateMap = new HashMap<>();
        Map<String, List<CustomerMergeItemModel>> unconsummateMap = new HashMap<>();

        List<String> consummateNames = new ArrayList<>();
        List<String> unconsummateNames = new ArrayList<>();
        PinyinStringComparator customerNameComparator = new PinyinStringComparator();
        // Classification pass: each client is routed by isMergeClientConsummate into one
        // name-keyed map, the name lists keep first-seen order without duplicates, and 5003
        // clients match neither branch and are dropped.
        for (int i = 0; i < dataList.size(); i++) {
            BXSalesClient bxSalesClient = dataList.get(i);
            String name = bxSalesClient.getName();
            int type = isMergeClientConsummate(bxSalesClient);

            if (type == 5001) {
                if (!consummateNames.contains(name)) {
                    consummateNames.add(name);
                }
                if (consummateMap.containsKey(name)) {
                    consummateMap.get(name).add(bxSalesClient);
                } else {
                    List<BXSalesClient> tempList = new ArrayList<>();
                    tempList.add(bxSalesClient);
                    consummateMap.put(name, tempList);
                }
            } else if (type == 5002) {
                if (!unconsummateNames.contains(name)) {
                    unconsummateNames.add(name);
                }
                // Each name-only client is wrapped with its selected flag already set to true.
                CustomerMergeItemModel customerMergeItem = new CustomerMergeItemModel();
                customerMergeItem.setBxSalesClient(bxSalesClient);
                customerMergeItem.setIsSelected(true);
                if (unconsummateMap.containsKey(name)) {
                    unconsummateMap.get(name).add(customerMergeItem);
                } else {
                    List<CustomerMergeItemModel> tempList = new ArrayList<>();
                    tempList.add(customerMergeItem);
                    unconsummateMap.put(name, tempList);
                }
            }
        }
        // With no name-only clients there is nothing to pair, so the result stays empty even if
        // complete clients exist.
        if (unconsummateMap.size() != 0) {
            // retainAll keeps only names found in both groups; the pinyin sort then fixes the
            // output order whatever the input order was.
            consummateNames.retainAll(unconsummateNames);
            Collections.sort(consummateNames, customerNameComparator);
            for (int i = 0; i < consummateNames.size(); i++) {
                String name = consummateNames.get(i);
                // Skips any name missing from either map, so the two get calls below return
                // non-null lists.
                if (consummateMap.get(name) == null || unconsummateMap.get(name) == null) {
                    continue;
                }
                List<BXSalesClient> consummateClientList = consummateMap.get(name);
                List<CustomerMergeItemModel> unConsummateClientList = unconsummateMap.get(name);
                // Every complete client with this name yields its own model, each given the list
                // taken from unconsummateMap for that name; with a single client the else branch
                // builds that one model directly.
                if (consummateClientList.size() > 1) {
                    for (BXSalesClient bxSalesClient : consummateClientList) {
                        CustomerMergeDateModel customerMergeDateModel = new CustomerMergeDateModel();
                        customerMergeDateModel.setConsummateClient(bxSalesClient);
                        customerMergeDateModel.setUnConsummateClientList(unConsummateClientList);
                        lists.add(customerMergeDateModel);
                    }
                } else {
                    CustomerMergeDateModel customerMergeDateModel = new CustomerMergeDateModel();
                    customerMergeDateModel.setConsummateClient(consummateClientList.get(0));
                    customerMergeDateModel.setUnConsummateClientList(unConsummateClientList);
                    lists.add(customerMergeDateModel);
                }
            }
        }
        return lists;
    }

    /**
     * Time of the last accepted checkInterval call in epoch milliseconds; 0 means none yet, which
     * lets the first call pass at once.
     */
    private static long lastPraiseMoment = 0;
    /**
     * 30 * 1000 is 30000, well within int range, and is widened to long when added to
     * lastPraiseMoment.
     */
    private static int PRAISE_INTERVAL = 30 * 1000; // 表扬的最小间隔（毫秒）

    /**
     * Throttle shared by every caller: returns true and records the time when at least 30 s have
     * passed since the last accepted call, else false. Example: accepted at t, a call at t+10 s
     * gets false, one at exactly t+30 s gets true and moves the stamp to t+30 s.
     */
    public static boolean checkInterval() {
        boolean isAvail = false;
        if (0 == lastPraiseMoment) {
            lastPraiseMoment = System.currentTimeMillis();
            isAvail = true;
        } else {
            long currentMoment = System.currentTimeMillis();
            //未超过间隔
            if (currentMoment < lastPraiseMoment + PRAISE_INTERVAL) {
                isAvail = false;
            }
            //已超过间隔
            else {
                lastPraiseMoment = currentMoment;
                isAvail = true;
            }
        }
        return isAvail;
    }

    //讲师等级图片展示
    public static int chooseHostLvImage(Integer lv) {
        // Starts at the level 1 image so a null lv, skipped by the check below, still returns it;
        // the switch maps 1–10 to lv1–lv10 and the default sends zero, negatives and values above
        // 10 back to lv1.
        int id = R.mipmap.live_host_lv1;
        if (lv != null) {
            switch (lv) {
                case 1:
                    id = R.mipmap.live_host_lv1;
                    break;
                case 2:
                    id = R.mipmap.live_host_lv2;
                    break;
                case 3:
                    id = R.mipmap.live_host_lv3;
                    break;
                case 4:
                    id = R.mipmap.live_host_lv4;
                    break;
                case 5:
                    id = R.mipmap.live_host_lv5;
                    break;
                case 6:
                    id = R.mipmap.live_host_lv6;
                    break;
                case 7:
                    id = R.mipmap.live_host_lv7;
                    break;
                case 8:
                    id = R.mipmap.live_host_lv8;
                    break;
                case 9:
                    id = R.mipmap.live_host_lv9;
                    break;
                case 10:
                    id = R.mipmap.live_host_lv10;
                    break;
                default:
                    id = R.mipmap.live_host_lv1;
            }
        }
        return id;
    }

    //清除缓存的用户
    public static void clearUser() {
        // The next getUserBean call fetches the user again from BXSalesUserManager.
        userBean = null;
    }

    /**
     * Converts by a JSON round trip, so fields are matched by name and fields BXSalesClientExtends
     * lacks are dropped.
     */
    public static List<BXSalesClientExtends> getBXSalesClientToBXSalesClientExtends(List<BXSalesClient> list) {
        return JSON.parseArray(JSON.toJSONString(list), BXSalesClientExtends.class);
    }

    /**
     * Case-insensitive substring filter on names. A null or empty searchStr returns the given list
     * object itself, null included; otherwise a new list of matches is built, skipping null
     * entries and empty names, and a null list then yields an empty list. Example: "li" keeps "Li
     * Lei" and "ALICE" but not "Lucy".
     */
    public static List<BXSalesClientExtends> getBxlSalesClientExtendsList(String searchStr, List<BXSalesClientExtends> list) {
        List<BXSalesClientExtends> customerContacts = new ArrayList<>();
        if (!TextUtils.isEmpty(searchStr)) {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) { if (!TextUtils.isEmpty(list.get(i).getName())) {
                            if (list.get(i).getName().toLowerCase().contains(searchStr.toLowerCase())) {
                                customerContacts.add(list.get(i));
                            }
                        }
                    }
                }
            }
            list = customerContacts;
        }
        return list;
    }

    /**
     * Counts with the same filter as getBxlSalesClientExtendsList, except that a null list gives 0
     * and an empty searchStr counts every entry, null entries included. The matching list is built
     * only to take its size.
     */
    public static int getBxlSalesClientExtendsListNum(String searchStr, List<BXSalesClientExtends> salesClientExtendsList) {
        int sum = 0;
        List<BXSalesClientExtends> customerContacts = new ArrayList<>();
        if (salesClientExtendsList != null) {
            if (TextUtils.isEmpty(searchStr)) {
                sum = salesClientExtendsList.size();
            } else {
                if (salesClientExtendsList != null) {
                    for (int i = 0; i < salesClientExtendsList.size(); i++) {
                        if (salesClientExtendsList.get(i) != null) { if (!TextUtils.isEmpty(salesClientExtendsList.get(i).getName())) {
                                if (salesClientExtendsList.get(i).getName().toLowerCase().contains(searchStr.toLowerCase())) {
                                    customerContacts.add(salesClientExtendsList.get(i));
                                }
                            }
                        }
                    }
                }
                sum = customerContacts.size();
            }
        }
        return sum;
    }

    /**
     * Picks one of ten head backgrounds from the last character of name: toUnicode turns it into
     * its hex UTF-16 code, and a final hex digit 0–9 chooses customer_head_shape_0 to _9. Hex
     * letters a–f and an empty name use shape_9. Example: "A" is 0x41, so "1" gives shape_1; "J"
     * is 0x4a, so "a" gives shape_9. The same name always gives the same shape.
     */
    public static Drawable getCRMHeadDrawable(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return context.getResources().getDrawable(R.drawable.customer_head_shape_9);
        } else {
            // name is non-empty here, so the last index is in range; a character outside the BMP
            // ends in its low surrogate, and that unit's code decides the shape.
            String substring = name.substring(name.length() - 1);
            if (!TextUtils.isEmpty(substring)) {
                String mStr = toUnicode(substring);
                if (!TextUtils.isEmpty(mStr)) {
                    String index = mStr.substring(mStr.length() - 1);
                    if ("0".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_0);
                    } else if ("1".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_1);
                    } else if ("2".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_2);
                    } else if ("3".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_3);
                    } else if ("4".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_4);
                    } else if ("5".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_5);
                    } else if ("6".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_6);
                    } else if ("7".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_7);
                    } else if ("8".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_8);
                    } else if ("9".equals(index)) {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_9);
                    } else {
                        return context.getResources().getDrawable(R.drawable.customer_head_shape_9);
                    }
                } else {
                    return context.getResources().getDrawable(R.drawable.customer_head_shape_9);
                }
            } else {
                return context.getResources().getDrawable(R.drawable.customer_head_shape_9);
            }
        }
    }

    /**
     * Applies the same last-character rule as getCRMHeadDrawable but returns customer_color_0 to
     * _9, so a name's colour and head shape always carry the same index.
     */
    public static int getCRMHeadInt(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return context.getResources().getColor(R.color.customer_color_9);
        } else {
            String substring = name.substring(name.length() - 1);
            if (!TextUtils.isEmpty(substring)) {
                String mStr = toUnicode(substring);
                if (!TextUtils.isEmpty(mStr)) {
                    String index = mStr.substring(mStr.length() - 1);
                    if ("0".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_0);
                    } else if ("1".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_1);
                    } else if ("2".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_2);
                    } else if ("3".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_3);
                    } else if ("4".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_4);
                    } else if ("5".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_5);
                    } else if ("6".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_6);
                    } else if ("7".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_7);
                    } else if ("8".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_8);
                    } else if ("9".equals(index)) {
                        return context.getResources().getColor(R.color.customer_color_9);
                    } else {
                        return context.getResources().getColor(R.color.customer_color_9);
                    }
                } else {
                    return context.getResources().getColor(R.color.customer_color_9);
                }
            } else {
                return context.getResources().getColor(R.color.customer_color_9);
            }
        }
    }

    /**
     * For codes 1–10 returns the label at STR_CARD_TYPE[code − 1]; null, 0, negatives and values
     * above 10 all give 其他, the same label as code 5.
     */
    public static String getCardType(Integer cardCode) {
        return null != cardCode ? (( 1 == cardCode ) ? "身份证" : (( 2 == cardCode ) ? "护照"
                : ((3 == cardCode) ? "军官证" : ((4 == cardCode) ? "台胞证"
                        : (( 5 == cardCode ) ? "其他" : (( 6 == cardCode ) ? "驾驶证"
                                : (( 7 == cardCode ) ? "港澳通行证" : (( 8 == cardCode ) ? "出生证明"
                                        : (( 9 == cardCode ) ? "户口簿" : (( 10 == cardCode )
                                                ? "在华居住证" : "其他")))))))))) : "其他";
    }

    /**
     * Returns the label's position in STR_CARD_TYPE plus one, so 身份证 gives 1 and 在华居住证 gives 10.
     * Any other non-empty label gives 5 and a null or empty one gives -1, which getCardType turns
     * into 其他. For each label in STR_CARD_TYPE, getCardType(getCardTypeInt(label)) returns that
     * label.
     */
    public static Integer getCardTypeInt(String cardType) {
        return !TextUtils.isEmpty(cardType) ? (( STR_CARD_TYPE[0].equals(cardType) ) ? 1
                : (( STR_CARD_TYPE[1].equals(cardType) ) ? 2 : (( STR_CARD_TYPE[2].equals(cardType) ) ? 3
                        : (( STR_CARD_TYPE[3].equals(cardType) ) ? 4 : (( STR_CARD_TYPE[4].equals(cardType) ) ? 5
                                : (( STR_CARD_TYPE[5].equals(cardType) ) ? 6 : (( STR_CARD_TYPE[6].equals(cardType) )
                                        ? 7 : (( STR_CARD_TYPE[7].equals(cardType) ) ? 8 : (( STR_CARD_TYPE[8]
                                                .equals(cardType) ) ? 9 : (( STR_CARD_TYPE[9].equals(cardType) )
                                                        ? 10 : 5)))))))))) : -1;
    }

    //身份证号第7到14位用*遮挡
    public static String getIdCard(String idCard) {
        // Keeps the first 6 characters and everything from index 14 on, replacing indexes 6 to 13
        // with eight asterisks. An 18-character number keeps its last 4 characters, a 15-character
        // one only its last. Input must be non-null and at least 14 characters long, or substring
        // throws.
        String format = idCard.substring(0, 6) + "********" +
                idCard.substring(14, idCard.length());
        return format;
    }

    //联系人关系编码转文字，1-17 与 getRelationList() 的顺序一致，其余为"其他"
    public static String getRelation(Integer relationCode) {
        // Null and any code outside 1–17 give 其他; a relation added here must also be added at the
        // same position in getRelationList.
        return null != relationCode ?
                ((1 == relationCode) ? "妻子" : ((2 == relationCode) ? "丈夫" : (
                        (3 == relationCode) ? "儿子" : ((4 == relationCode) ?
                                "女儿" : ((5 == relationCode) ? "父亲" : (
                                        (6 == relationCode) ? "母亲" : ((7 == relationCode) ?
                                                "兄弟" : ((8 == relationCode) ? "姐妹" : (
                                                        (9 == relationCode) ? "祖父／祖母／外祖父／外祖母" : ((10 == relationCode) ?
                                                                "孙子／孙女／外孙／外孙女" : ( (11 == relationCode) ?
                                                                        "叔父／伯父／舅舅" : ((12 == relationCode) ?
                                                                                        "婶／姨／姑" : ((13 == relationCode) ? "侄子／侄女／外甥／外甥女" : (
                                                                                                (14 == relationCode) ? "堂兄／堂姐妹／表兄弟／表姐妹" : ((15 == relationCode) ?
                                                                                                        "岳父" : ((16 == relationCode) ? "岳母" :
                                                                                                                ((17 == relationCode) ? "法定监护人" : "其他")))))))))))))))))
                : "其他";
    }

    /**
     * Builds a fresh list on each call, so callers may modify it. The entry at index i matches
     * code i + 1 in getRelation; the final 其他 at index 17 round-trips as code 18 only because
     * getRelation's default is also 其他.
     */
    public static List<String> getRelationList() {
        List<String> relationList = new ArrayList<>();
        relationList.add("妻子");
        relationList.add("丈夫");
        relationList.add("儿子");
        relationList.add("女儿");
        relationList.add("父亲");
        relationList.add("母亲");
        relationList.add("兄弟");
        relationList.add("姐妹");
        relationList.add("祖父／祖母／外祖父／外祖母");
        relationList.add("孙子／孙女／外孙／外孙女");
        relationList.add("叔父／伯父／舅舅");
        relationList.add("婶／姨／姑");
        relationList.add("侄子／侄女／外甥／外甥女");
        relationList.add("堂兄／堂姐妹／表兄弟／表姐妹");
        relationList.add("岳父");
        relationList.add("岳母");
        relationList.add("法定监护人");
        relationList.add("其他");
        return relationList;
    }

    /**
     * 1 gives 男 and 2 gives 女; null or any other value gives an empty string rather than null.
     */
    public static String getSexString(Integer sex) {
        if (null != sex) {
            if (1 == sex)
                return "男";
            else if (2 == sex)
                return "女";
        }
        return "";
    }

    /**
     * Caches the manager's user on first use. Later calls return the cached object even if the
     * manager's user changes, until clearUser resets it; a null from the manager leaves the cache
     * empty, so the next call asks again.
     */
    public static BXSalesUser getUserBean() {
        if (null == userBean) {
            userBean = BXSalesUserManager.getInstance().getBXSalesUser();
        }
        return userBean;
    }

    /**
     * Returns a new list of greetings for a festival label or 生日: three per festival except 妇女节
     * with four, and ten for 生日. A String switch calls hashCode on its argument, so a null label
     * throws NullPointerException.
     */
    public static List<String> getWishList(String customerFestival) {
        List<String> wishList = new ArrayList<>();
        if ("".equals(customerFestival)) {
        }
        switch (customerFestival) {

            case "元旦":
                wishList.add("收获鲜花与荣誉，笑容要不早不晚；携手健康与平安，幸福要不早不晚；快快乐乐迎元旦，祝福要不早不晚；祝元旦快乐！");
                wishList.add("365次日出是你给我希望，365次日落是你给我感动，365次转身回眸你依旧站在原地给我鼓励，谢谢您的支持!元旦快乐！");
                wishList.add("有些事并不因时光流逝而褪去，有些人不因不常见面而忘记。在这迎新年之际，恭祝你事业蒸蒸日上！");
                break;
            case "情人节":
                wishList.add("一个拥抱，寂静无声却胜过海誓山盟；一份体贴，不够浪漫却胜过甜言蜜语；一次守候，或许平淡却透着真切的爱。祝情人节幸福！");
                wishList.add("送你三个情人：一个是陪你终生，叫健康，一个伴你左右，叫平安，还有一个永留你心中，叫快乐。情人节快乐！");
                wishList.add("快乐送给开朗的人，爱情送给懂爱的人，幸福送给有情的人，希望送给等待的人，成功送给奋斗的人。情人节日快乐！");
                break;
            case "妇女节":
                wishList.add("健康生活甜如蜜，温柔关爱齐欢笑，坚韧不拔豁开朗，幸福生活长久享。祝妇女节快乐行四方、吉祥如意更安康。");
                wishList.add("朝阳刚刚露面，你就在准备早餐；顶着烈日寒风，你接送孩子上学；月亮渐渐上岗，你还在打理家务。辛苦了，妇女节快乐！");
                wishList.add("不管房子多小，不管票子多少，不管爱人多老，只要幸福就好，祝妇女节快乐！");
                wishList.add("别让忙碌充满你的生活，别让工作占据你的空间，别让琐事排满你的时间，别让自己没有喘气的时间。记得多休息，照顾好自己。");
                break;
            case "劳动节":
                wishList.add("太阳暖暖升起，风儿沙沙作响；鸟儿哼哼唱唱，祝你心情阳光；长假匆匆忙忙，笑容依然绽放；祝你五一节日快乐。");
                wishList.add("送走忙碌，忘掉烦恼，脱去疲惫，丢弃压力。让微笑始终围绕，让轻松成为主调，五一劳动节快乐！");
                wishList.add("送一份平安，愿你驾车一路安全。送一份喜悦，愿你同家人相聚快乐。送一份心情，愿你在五一的假期过的轻松自然。");
                break;
            case "母亲节":
                wishList.add("走遍千山万水，历经风吹雨打，尝尽酸甜苦辣，无论身在何方，心中永恒眷恋的，还是亲爱的妈妈。母亲，愿您永远快乐。");
                wishList.add("夜空因星星格外美丽，沙漠因绿洲富有生机，鲜花因绿叶呈现精彩，生命因母亲更富意义，天下母亲节日快乐！");
                wishList.add("树苗茁壮，是因为雨露的浇灌；花儿灿烂，是因为太阳的萦绕；我的快乐，是因为您爱的付出。祝：母亲节日快东！");
                break;
            case "儿童节":
                wishList.add("当你回忆童年时笑了，说明长大了；当你回忆童年时哭了，说明怀念了；当你回忆童年时感慨了，说明成熟了。儿童节，祝你童心永葆！");
                wishList.add("纯真的笑脸，定格在童年的一瞬间，曾经的莽撞少年，早已把青涩完全蜕变，放下负担，找回儿时的快乐，祝节日愉快！");
                wishList.add("当世界越来越复杂时，内心最需保持一份简单一份纯真；在儿童节来临之际：愿你像孩童般开心，像孩童般幸福！");
                break;
            case "父亲节":
                wishList.add("我想把那份牵挂倒进您的酒杯，记得每天让自己开心。我想把那份叮咛放进您的外衣，记得时刻保重身体，祝天下父亲节日快乐。");
                wishList.add("想念不用时常挂在嘴边；祝福无需点缀华丽语言；孝敬不论间隔如何遥远。父亲节让爸爸们感受我们深深的祝福！");
                wishList.add("小时候，少了几分欢笑，多了几分严厉；长大了，少了几分斥责，多了几分关怀。给我鼓励，伴我成长。爸爸，父亲节快乐！");
                break;
            case "抗战纪念日":
                wishList.add("抗战胜利纪念日，让我们默默祈祷：白鸽衔来绿色的橄榄枝，地球每个角落都洋溢着和平的氛围，世界处处都充满着幸福的阳光。");
                wishList.add("今天是抗日战争胜利纪念日,让我们每一个中华儿女,都记住历史的艰苦卓绝.让每一个华夏子孙,都拥有团结的信念.共建美好的家园!");
                wishList.add("一片砖瓦一片恩情，一方水土一方安宁。愿生者铭记不忘，愿英魂换得安息——请每位爱国人士铭记这伟大的抗日战争胜利纪念日。");
                break;
            case "教师节":
                wishList.add("送您一盒金嗓子，轻言细语护喉咙；送您一朵胖大海，乐乐呵呵高声诵；再来一颗口含片，愿您笑声更灿烂。祝您教师节快乐！");
                wishList.add("您不是明星，胜过明星，三尺讲台焕发您的风采；您不是伟人，却堪比伟人，方寸课堂塑造您的伟大。教师节快乐！");
                wishList.add("读万卷书，读懂你高尚的情怀，行万里路，明白你无私的精神，老师，人类灵魂的工程师。教师节，祝你幸福无边！");
                break;
            case "国庆节":
                wishList.add("把每个睡醒后的早晨当一件礼物，把每个开心后的微笑当一个习惯。愿您微笑每天，快乐永远！国庆节快乐！");
                wishList.add("慈悲是温柔美好的世界，尊重是祥和欢喜的妙方，感恩是幸福安乐的泉源，平安快乐是我十一必送的祝福。");
                wishList.add("打开心灵的窗户，让喜庆的气息飘进来；打开孤单的枷锁，让喜悦的情绪动起来。美好的祝愿，悄悄来到你身边：国庆快乐！");
                break;
            case "圣诞节":
                wishList.add("我预定了圣诞的第一缕阳光给你愿健康幸福！第一声鹊鸣给你愿好运不停！第一个晨曦给你愿吉祥如意！祝你圣诞快乐！");
                wishList.add("温暖的是平安夜，快乐的是圣诞节，悠扬的是鹿铃声，璀璨的是五彩灯，忙碌的是短信响，幸福的是祝福到。圣诞愉快！");
                wishList.add("我的祝福，不是最早最好，但是最诚；我的祝福，不求最美最全，但求最灵。献上最诚挚的祝福：祝你圣诞快乐！");
                break;
            case "春节":
                wishList.add("我把幸福铸成车厢，把平安铺成轨道，制作开心快乐，抛弃忧郁烦恼，装满温馨甜蜜，春节向你报道，请你一定收好！");
                wishList.add("春节到，愿每一个字，都是一朵温暖的火花，融化寒冷的心脏，愿每一次祝福，都是一个温馨的怀抱，温暖彼此的心房，春节快乐！");
                wishList.add("平安搭上春节的快车道，让快乐与你轻轻拥抱，让烦恼低头悄悄走掉，让吉祥对你格外关照，让幸福对你永远微笑！祝春节快乐！");
                break;
            case "元宵节":
                wishList.add("元宵到到到，福星照照照，收入高高高，烦恼少少少，喜讯报报报，圆梦早早早，全家笑笑笑，好事全到来！");
                wishList.add("元宵节到了，送你一轮圆月，带上我的祝福，明月生辉度佳节。愿你在新的一年里，事事顺心，愿“梦”圆圆！");
                wishList.add("元宵节到了，愿你一切的烦恼都“宵”去，一切的厄运都“宵”去，一切的苦难都“宵”去，生活自在又“宵”遥。");
                break;
            case "端午节":
                wishList.add("一句平淡如水的问候，很轻；一声平常如纸的祝福，很真；采一片清香的粽叶，包一颗香甜的粽子，送给你：祝端午节快乐！");
                wishList.add("端午节到了，祝福“粽”动员，薪水“粽”是涨，干活“粽”不忙，前途“粽”辉煌，身体“粽”健康！端午快乐！");
                wishList.add("端午节到了，祝你：事业过“午”关斩六将，家庭“午”谷丰登，生活“午”彩缤纷，人生“午”味俱全！");
                break;
            case "中秋节":
                wishList.add("祝福，句句斟酌；关心，声声真切；问候，字字温暖；友情，浓浓醇厚。祝中秋节快乐！");
                wishList.add("天上最美的是月亮；人间最美的是真情。忙碌的日子别忘了与家人团聚！祝中秋节快乐！");
                wishList.add("愿秋的芬芳带去节日的喜悦，愿秋的洒脱带去中秋的快乐，愿秋的惬意带去佳节的幸福，祝您中秋节快乐！");
                break;
            case "生日":
                wishList.add("远方的钟声叮咛，我在晨曦清醒；写下的祝福音，送给你快乐轻盈；想起的特殊情，是你生日在今；至上生日祝福：快乐永久，甜蜜相随。");
                wishList.add("虽然只是一个小小的问候，但那是我的挂念；虽然只是一句轻轻的祝福，但那是我的心声；虽然只是一首心曲，但那系着我们的真情，祝生日快乐！");
                wishList.add("岁月老是愈来愈短，生日老是愈来愈快，友情老是愈来愈浓，我的祝福也就愈来愈深。愿你的每一天都幸福甜蜜，生日快乐！");
                wishList.add("事业正如烈日当午，钞票永远数不胜数，身体胜过健壮猛虎，做事不觉劳累辛苦，悠闲彷如过街老鼠，生活快乐非你莫属！祝生日快乐。");
                wishList.add("你想要开心，那就把快乐给你；你想要发财，那就把钞票给你，你想要客户，我把资源给你。今天是你的生日，那我把祝福给你！");
                wishList.add("鸟语花香，欢声笑语，在这属于你的日子，舞出欢乐的节拍，唱出快乐的音符，乐出甜美的欢笑；祈福你生日快乐，青春常驻。");
                wishList.add("暖暖冬阳，带来我的思念；柔柔清风，送来我的祝福。我真挚的祝福，送给特别的你，衷心祝愿您生日快乐，天天快乐！");
                wishList.add("祝福送清凉，心情会清爽；问候散忧愁，烦恼叶渐黄；友情用心赏，甜蜜温馨长，牵挂刻心上，幸福请珍藏；祝生日快乐！");
                wishList.add("祝你生日快乐，笑口常开！虽然你不能改变天气，但你可以改变心情；你不能预支明天，但你必须用好今天！加油！");
                wishList.add("总有一份思念萦绕心头，总有一个梦想展翅飞翔，总有一股愿望正在期待。今天，烛光为你而燃放美丽，祝你生日快乐！");
                break;

            // Unknown labels, including the empty string, land here and get the empty list.
            default:

                break;
        }
        return wishList;
    }

    /**
     * Checks only the length: true for 15 or 18 characters, false for null or empty; the
     * characters themselves are not examined.
     */
    public static boolean idCardAvail(String idCard) {
        if (null != idCard && !"".equals(idCard)) {
            return (idCard.length() == 15 || idCard.length() == 18);//15位和18位身份证号码的检测
        } else {
            return false;
        }
    }

    /**
     * 判断广告是否在有效期
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static boolean isAvailAdversing(Long startDate, Long endDate) {

        // Both bounds are epoch milliseconds, compared with Date.getTime, and both are exclusive:
        // now equal to startDate or endDate gives false, as does a null bound.
        if (null != startDate && null != endDate) {
            boolean isAvail = false;
            long now = new Date().getTime();
            if (now > startDate && now < endDate) {
                isAvail = true;
            }
            return isAvail;
        } else {
            return false;
        }
    }

    /**
     * 两次刷新时间是否大于30秒，即能否进行刷新
     *
     * @param context
     * @return
     */
    public static boolean isCouldToLoading(Context context) {
        // A null stored time, as before the first refresh, lets the call through.
        Long oldTime = DataKeeper.getCurrentRefreshTime(context);
        Long newTime = System.currentTimeMillis();
        // The new time is stored before deciding, so every call, allowed or not, restarts the 30 s
        // window. Example: calls at 0 s, 20 s and 45 s give true, false, false, because the last
        // gap is measured from 20 s and is only 25 s.
        DataKeeper.storeCurrentRefreshTime(context, newTime);
        // The gap is cut to whole seconds before the > 30 test, so at least 31 s must pass: a 30.9
        // s gap gives 30 and false.
        return oldTime == null || (newTime - oldTime) / 1000 > 30;
    }

    /**
     * Classifies a client for merging: 5001 when name and mobile are both present. 5002 when the
     * name is present and mobile, logo, address, mail, birthday, province, city, county and card
     * number are all empty or null. 5003 otherwise, including every client with an empty name.
     */
    public static int isMergeClientConsummate(BXSalesClient dataBean) {
        if (!TextUtils.isEmpty(dataBean.getMobile()) && !TextUtils.isEmpty(dataBean.getName())) {
            return 5001;
        } else if (!TextUtils.isEmpty(dataBean.getName()) && TextUtils.isEmpty(dataBean.getMobile()) && TextUtils.isEmpty
                (dataBean.getLogoImg()) && TextUtils.isEmpty(dataBean.getAddress()) && TextUtils.isEmpty(dataBean
                .getMail()) && null == dataBean.getBirthday() && null == dataBean.getProvince() && null == dataBean
                .getCity() && null == dataBean.getCounty() && TextUtils.isEmpty(dataBean.getCardNo())) {
            return 5002;
        } else {
            return 5003;
        }
    }

    /**
     * Returns true when the lists differ: different sizes, or at some index a different cid on the
     * consummate client or a different size of name-only list. Returns false when they agree on
     * those points or when either list is null. Comparison is by position, so the same models in
     * another order count as different.
     */
    public static boolean isMergeCustomerSame(List<CustomerMergeDateModel> dataList,
                                              List<CustomerMergeDateModel> newDataList) {

        if (dataList != null && newDataList != null) {
            if (dataList.size() == newDataList.size()) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (!dataList.get(i).getConsummateClient().getCid().equals(newDataList.get(i)
                            .getConsummateClient()
                            .getCid())) {
                        return true;
                    }
                    if (dataList.get(i).getUnConsummateClientList().size() != newDataList.get(i)
                            .getUnConsummateClientList()
                            .size()) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }

    }

    /**
     * True only for a non-empty string of ASCII digits: "007" passes, while "-1", "1.5" and ""
     * fail.
     */
    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && str.matches(NUMBER_REGEX);
    }

    /**
     * Returns true unless the client is name-only in the 5002 sense of isMergeClientConsummate, so
     * it is exactly the negation of that case. A client with no name counts as complete, as does
     * one with a name and only an address.
     */
    public static boolean isSalesClientConsummate(BXSalesClient salesClient) {
        if (!TextUtils.isEmpty(salesClient.getMobile()) && !TextUtils.isEmpty(salesClient.getName())) {
            return true;
        } else
            return TextUtils.isEmpty(salesClient.getName()) || !(TextUtils.isEmpty(salesClient.getMobile())
                    && TextUtils.isEmpty(salesClient.getLogoImg())
                    && TextUtils.isEmpty(salesClient.getAddress())
                    && TextUtils.isEmpty(salesClient.getMail())
                    && null == salesClient.getBirthday()
                    && null == salesClient.getProvince()
                    && null == salesClient.getCity()
                    && null == salesClient.getCounty()
                    && TextUtils.isEmpty(salesClient.getCardNo()));
    }

    /**
     * Applies the same rule as the BXSalesClient overload, to the extended type.
     */
    public static boolean isSalesClientConsummate(BXSalesClientExtends salesClientExtends) {
        if (!TextUtils.isEmpty(salesClientExtends.getMobile())
                && !TextUtils.isEmpty(salesClientExtends.getName())) {
            return true;
        } else
            return TextUtils.isEmpty(salesClientExtends.getName()) || !(TextUtils.isEmpty(salesClientExtends
                    .getMobile())
                    && TextUtils.isEmpty(salesClientExtends.getLogoImg())
                    && TextUtils.isEmpty(salesClientExtends.getAddress())
                    && TextUtils.isEmpty(salesClientExtends.getMail())
                    && null == salesClientExtends.getBirthday()
                    && null == salesClientExtends.getProvince()
                    && null == salesClientExtends.getCity()
                    && null == salesClientExtends.getCounty()
                    && TextUtils.isEmpty(salesClientExtends.getCardNo()));
    }

    /**
     * Reads BXSalesUserManager on each call instead of the cached userBean; true when there is no
     * user or its token is empty.
     */
    public static boolean isTokenEmpty(Context context) {
        BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
        return (user == null || TextUtils.isEmpty(user.getToken()));
    }

    //打开短信发送编辑界面
    public static void sendShortMessage(Context context, String message) {
        // The smsto: URI carries no recipient, so the composer opens with only the body prefilled
        // from the sms_body extra.
        Uri uri = Uri.parse("smsto:");
        Intent shortMessageIntent = new Intent(Intent.ACTION_SENDTO, uri);
        shortMessageIntent.putExtra("sms_body", message);
        context.startActivity(shortMessageIntent);
    }

    //设置二维码
    public static void setQRImage(final Context context, String url, final ImageView iv) {
        // Encoding runs in doInBackground off the main thread and onPostExecute sets the image on
        // the main thread; url reaches doInBackground as params[0] through execute.
        new AsyncTask<String, Void, Bitmap>() {
            // Holds the bitmap built in doInBackground; it stays null when encoding throws, so
            // null is returned and the ImageView is left unchanged.
            Bitmap bitmap;

            @Override
            protected Bitmap doInBackground(String... params) {
                String qrContent = params[0];
                // Side length of the square in pixels, from the qr_code_width_and_height dimension
                // passed through SizeUtils.dp2px; the same value sizes the matrix, the pixel array
                // and the bitmap.
                int QR = SizeUtils.dp2px((int) context.getResources()
                        .getDimension(R.dimen.qr_code_width_and_height));
                try {
                    BitMatrix matrix = null;
                    // Empty content returns null before any encoding, so nothing is shown.
                    if (TextUtils.isEmpty(qrContent) || qrContent.length() < 1) {
                        return null;
                    }
                    Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
                    // Tells zxing to encode the content as UTF-8 so non-ASCII text is kept.
                    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                /* 图像数据转换，使用了矩阵转换 */
                    matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(qrContent, BarcodeFormat.QR_CODE,
                            QR, QR, hints);
                    // One int per pixel in row-major order, index y * QR + x, which matches the
                    // stride QR given to setPixels.
                    int[] pixels = new int[QR * QR];
                /* 下面这里按照二维码的算法，逐个生成二维码的图片， */
                /* 两个for循环是图片横列扫描的结果 */
                    for (int y = 0; y < QR; y++) {
                        for (int x = 0; x < QR; x++) {
                            if (matrix.get(x, y)) {
                                // Set modules become opaque black; the others become fully
                                // transparent white (alpha 0), so the view's background shows
                                // through.
                                pixels[y * QR + x] = 0xff000000;
                            } else {
                                pixels[y * QR + x] = 0x00ffffff;
                            }
                        }
                    }
                /* 生成二维码图片的格式，使用ARGB_8888 */
                    bitmap = Bitmap.createBitmap(QR, QR, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, QR, 0, 0, QR, QR);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null iv or null bitmap leaves the view untouched.
                if (null != iv) {
                    if (null != bitmap) {
                        iv.setImageBitmap(bitmap);
                    }
                }
            }
        }.execute(url);
    }

    /**
     * Appends the lowercase hex of each UTF-16 char with no padding or separators: "A" gives "41",
     * "中" gives "4e2d", and codes below 0x10 give one digit, so a tab gives "9". An empty string
     * gives an empty result; the avatar methods use only the final digit.
     */
    public static String toUnicode(String s) {
        String str = "";
        String[] strArr = new String[s.length()]; //每个字符的十六进制编码
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i); //取出每一个字符的内码，并转换为10进制整数
            // A char is already within 0–FFFF, so masking leaves its value unchanged before the
            // hex conversion.
            strArr[i] = Integer.toHexString(ch & 0xFFFF);
            str = str + strArr[i];
        }
        return str;
    }
}
