package com.sollevia.wybx.utils.wyutils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.customer.model.CustomerContact;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.guidecheck.WyGuideStaticDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WyAppUtils {
    // 联系人显示名称
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;

    // 电话号码
    private static final int PHONES_NUMBER_INDEX = 1;

    private static final String[] PHONES_PROJECTION = new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID};
    private ArrayList<String> mContactsName = new ArrayList<>();
    private ArrayList<String> mContactsNumber = new ArrayList<>();


    /**
     * Converts clients to CustomerContact through a JSON round trip, so only fields with matching
     * names carry over. Every result is marked selected (isSelect 1). If parsing throws, a new
     * empty list is returned.
     */
    public static List<CustomerContact> getBXSalesClientExtends(Context context, List<BXSalesClient> client) {
        List<CustomerContact> list = new ArrayList<>();
        String s = JSON.toJSONString(client);
        try {
            list.addAll(JSON.parseArray(s, CustomerContact.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsSelect(1);
        }

        return list;
    }

    public static String getLocation() {
        // 上传位置坐标
        LocationManager.LocationInfo locationInfo = BxsApplication.getInstance().getLocationManager().getLocationInfo();
        // Format is "position_<longitude>_<latitude>", e.g. "position_121.47_31.23". Null when no
        // location info exists.
        String position = (locationInfo == null ? null : "position" + "_"
                + locationInfo.getLongitude() + "_" + locationInfo.getLatitude());
        return position;
    }

    /**
     * 扫描手机通讯录
     */
    public static List<CustomerContact> getPhoneContacts(Context context, List<BXSalesClient> list) {
        ContentResolver resolver = context.getContentResolver();
        // 获取手机联系人
        List<CustomerContact> list1 = new ArrayList<CustomerContact>();
        Set<String> set = new HashSet<String>();
        Set<String> nameSet = new HashSet<String>();

        // Collects client mobiles and names for the lookup below. Blank values are skipped, but
        // non-blank ones are stored untrimmed.
        if (list != null && list.size() > 0 && !"[]".equals(String.valueOf(list))) {
            for (BXSalesClient bxSalesClient : list) {
                if (bxSalesClient != null) {
                    String number = bxSalesClient.getMobile();
                    if (number != null && !TextUtils.isEmpty(number.trim())) {
                        set.add(bxSalesClient.getMobile());
                    }
                    String name = bxSalesClient.getName();
                    if (name != null && !TextUtils.isEmpty(name.trim())) {
                        nameSet.add(bxSalesClient.getName());
                    }
                }
            }
        }

        // One row per phone number, so a contact with several numbers yields several entries.
        Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, PHONES_PROJECTION,
                null, null, null);
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                // 得到手机号码
                String phoneNumber = phoneCursor
                        .getString(PHONES_NUMBER_INDEX);

                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Normalized so the number can be compared with client mobiles.
                    phoneNumber = isValuePhoneString(phoneNumber);
                    // 得到联系人名称
                    String contactName = phoneCursor
                            .getString(PHONES_DISPLAY_NAME_INDEX);

                    // Rows whose name is blank after trimming are skipped; a null name is kept.
                    if (contactName != null
                            && (TextUtils.isEmpty(contactName = contactName.trim()))) {
                        continue;
                    }

                    CustomerContact customerContact = new CustomerContact();
                    // Only a row whose number and name both occur among the clients is unselected
                    // (0). The two sets are checked independently, so the number and name may come
                    // from different clients.
                    if (set.contains(phoneNumber)) {
                        if (nameSet.contains(contactName)) {
                            customerContact.setIsSelect(0);
                        } else {
                            customerContact.setIsSelect(1);
                        }
                    } else {
                        customerContact.setIsSelect(1);
                    }
                    customerContact.setName(contactName);
                    customerContact.setMobile(phoneNumber);
                    list1.add(customerContact);
                }
            }
            // The cursor is closed only when the loop completes without throwing.
            phoneCursor.close();
        }
        return list1;
    }


    /**
     * 是否是email
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }


    //引导是否通过
    public static boolean isGuideShown(Context context, String className) {
        // Guides not flagged by the checker count as already shown. The stored key is class name
        // plus app version name, so each new version shows flagged guides again.
        boolean isOk = true;
        if (WyGuideStaticDelegate.getGuideCheckImpl(context).checkFlag(className)) {
            String methodName = className + AppUtils.getAppVersionName(context.getPackageName());
            isOk = (boolean) GlobalPreferencesManager.getInstance().isGuideShow(methodName).get();
        }
        return isOk;
    }

    public static String isValuePhoneString(String str) {
        // E.g. "+86 138-0000-0000" becomes "13800000000". Anything over 20 characters after
        // stripping becomes "".
        String phoneNumber = str.replaceAll("-", "").replaceAll(" ", "").replace("+86", "");
        return phoneNumber.length() > 20 ? "" : phoneNumber;
    }

    public static void setIsGuideShown(Context context, String mGuideFlag, boolean isShown) {
        // The key must be built exactly as in isGuideShown, or the flag is never read back.
        String methodName = mGuideFlag + AppUtils.getAppVersionName(context.getPackageName());
        GlobalPreferencesManager.getInstance().isGuideShow(methodName).set(isShown);
    }


}
