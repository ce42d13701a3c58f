/*
 * Static helpers that derive request values from app state: a city code from the current
 * location's province and city names, looked up through DBUtil, and the company of the stored
 * sales user.
 */
package com.sollevia.wybx.utils;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.location.LocationManager;

public class BXSalesUserUtils {

    private static final String TAG = "BXSalesUserUtils";

    /**
     * 根据地址信息获取城市ID
     */
    public static Long getCityCode() {
        // Stays null when there is no location manager or no location info.
        Long cityCode = null;
        LocationManager locationManager = BxsApplication.getInstance().getLocationManager();
        if (locationManager != null) {
            LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
            if (locationInfo != null) {
                String province = locationInfo.getProvince();
                String city = locationInfo.getCity();
                String district = locationInfo.getDistrict();

                LogUtils.d(TAG, "Location province: " + province +
                        " city: " + city +
                        " district: " + district);

                // The district is only logged and not used in the lookup. If the city name is not
                // found, DBUtil falls back to the province's code, and it gives null when the
                // province is unknown.
                cityCode = DBUtil.getCityCode(province, city);

                LogUtils.d(TAG, "Location cityCode: " + cityCode);
            }
        }
        return cityCode;
    }

    public static Long getCompanyId() {
        Long company = null;
        BXSalesUserManager bxSalesUserManager = BXSalesUserManager.getInstance();
        // Null when no sales user is stored.
        if (bxSalesUserManager != null && bxSalesUserManager.getBXSalesUser() != null) {
            company = bxSalesUserManager.getBXSalesUser().getCompany();
        }
        return company;
    }
}
